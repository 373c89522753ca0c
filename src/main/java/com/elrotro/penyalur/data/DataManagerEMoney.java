/*
 * Wraps EMoneyService for the e-money endpoints. checkBalance reads the login result stored in
 * Hawk under KEY_USER at call time and sends only its token. checkVa needs no stored login and
 * forwards its four account and customer fields exactly as given.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.data.model.response.EMoneyResponse;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.data.model.response.VaRespone;
import com.elrotro.penyalur.data.remote.EMoneyService;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManagerEMoney {
    private EMoneyService apiServices;

    @Inject
    public DataManagerEMoney(EMoneyService apiServices) {
        this.apiServices = apiServices;
    }

    public Single<EMoneyResponse> checkBalance() {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        return apiServices.checkBalance(result.getToken());
    }

    public Single<VaRespone> checkVa(String virtualAccount, String customerName, String customerEmail,
                                 String customerPhone) {
        return apiServices.checkVa(virtualAccount, customerName, customerEmail, customerPhone);
    }
}
