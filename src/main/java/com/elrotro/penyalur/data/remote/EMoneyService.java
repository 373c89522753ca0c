/*
 * Declares two form-encoded POST calls, one checking a virtual account together with customer
 * name, email and phone, the other reading a balance by token; each field goes in the URL-encoded
 * body and the reply arrives as a Single.
 */
package com.elrotro.penyalur.data.remote;

import com.elrotro.penyalur.data.model.response.EMoneyResponse;
import com.elrotro.penyalur.data.model.response.VaRespone;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EMoneyService {
    @FormUrlEncoded
    @POST("va")
    Single<VaRespone> checkVa(@Field("virtual_account") String virtual_account,
                              @Field("customer_name") String customer_name,
                              @Field("customer_email") String customer_email,
                              @Field("customer_phone") String customer_phone);

    @FormUrlEncoded
    @POST("check_saldo")
    Single<EMoneyResponse> checkBalance(@Field("token") String token);
}
