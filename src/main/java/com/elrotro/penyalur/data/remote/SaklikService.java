/*
 * Declares the calls for login, fuel and booth orders, reading and updating the profile, province,
 * city and option lists, and order and booth listings. Writes go to the post path and reads to the
 * list path, with the model query parameter choosing the operation. A token or a caller-built
 * query map carries the session. Every list read wraps its rows in DataResult inside
 * SaklikBaseResult.
 */
package com.elrotro.penyalur.data.remote;

import com.elrotro.penyalur.data.model.response.BoothResponse;
import com.elrotro.penyalur.data.model.response.CityResult;
import com.elrotro.penyalur.data.model.response.DataResult;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.data.model.response.OptionResult;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.data.model.response.OrderResult;
import com.elrotro.penyalur.data.model.response.ProvinceResult;
import com.elrotro.penyalur.data.model.response.SaklikBaseResult;
import com.elrotro.penyalur.data.model.response.UserResult;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SaklikService {
    /**
     * The map's entries go into the URL next to the fixed model parameter, while the credentials
     * travel in the form body.
     */
    @FormUrlEncoded
    @POST("post/?model=login")
    Single<LoginResult> doLogin(@QueryMap Map<String, String> options,
                                @Field("username") String username,
                                @Field("password") String password);

    /**
     * Retrofit turns qty and booth_id from ints into form text.
     */
    @FormUrlEncoded
    @POST("post/?model=orderbbm&type=android")
    Single<OrderResult> doOrder(@Field("token") String token,
                                @Field("tipe") String tipe,
                                @Field("qty") int qty,
                                @Field("metode_pembayaran") String metode_pembayaran,
                                @Field("booth_id") int booth_id);

    /**
     * Every map entry becomes a form field, so the caller decides which fields are sent.
     */
    @FormUrlEncoded
    @POST("post/?model=update_user&type=android")
    Single<SaklikBaseResult> doUpdateProfile(@FieldMap Map<String, String> options);

    @GET("list/lesson?model=my_profile")
    Single<SaklikBaseResult<DataResult<UserResult>>> getProfile(@QueryMap Map<String, String> options);

    /**
     * The map goes into the URL while the coordinates, region id (idkabupaten) and address
     * (alamat) go in the form body.
     */
    @FormUrlEncoded
    @POST("post/?model=booth&type=android")
    Single<SaklikBaseResult> doOrderBooth(@QueryMap Map<String, String> options,
                                          @Field("lat") double lat,
                                          @Field("lng") double lng,
                                          @Field("idkabupaten") String region,
                                          @Field("alamat") String address,
                                          @Field("type") String type);

    @GET("list/lesson?model=provinsi")
    Single<SaklikBaseResult<DataResult<ProvinceResult>>> getProvince(@Query("token") String token);

    /**
     * id_prov narrows the result to the cities of one province.
     */
    @GET("list/lesson?model=kabupaten")
    Single<SaklikBaseResult<DataResult<CityResult>>> getCities(@Query("token") String token,
                                                               @Query("id_prov") String id_prov);

    /**
     * Same endpoint as doUpdateProfile but sent as multipart, so the text fields must be wrapped
     * as RequestBody parts and the image sent as a file part.
     */
    @Multipart
    @POST("post/?model=update_user&type=android")
    Single<SaklikBaseResult> doUpdateProfileWithImage(@PartMap Map<String, RequestBody> options,
                                                      @Part MultipartBody.Part image);

    @GET("list/lesson?model=option")
    Single<SaklikBaseResult<DataResult<OptionResult>>> getOption(@Query("token") String token);

    /**
     * Paging and filters come entirely from the caller's map.
     */
    @GET("list/lesson?model=order")
    Single<SaklikBaseResult<DataResult<OrderHistory>>> getOrderHistory(@QueryMap Map<String, String> options);

    @GET("list/lesson?model=booth")
    Single<SaklikBaseResult<DataResult<BoothResponse>>> getBooth(@QueryMap Map<String, String> options);
}
