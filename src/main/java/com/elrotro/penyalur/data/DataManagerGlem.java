/*
 * Fetches a booth's transaction history from GlemService. The token from the login result stored
 * in Hawk under KEY_USER is read when the method is called. That token, page and limit go into one
 * string map passed to the service, and boothId is sent as a string.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.data.model.response.TransactionResponse;
import com.elrotro.penyalur.data.remote.GlemService;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManagerGlem {
    private GlemService apiServices;

    @Inject
    public DataManagerGlem(GlemService apiServices) {
        this.apiServices = apiServices;
    }

    public Single<List<TransactionResponse>> getTransactionBoothHistory(int boothId, int page, int limit) {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        // The map holds only strings, so the numbers are converted first: page 2 and limit 10
        // become "2" and "10".
        Map<String, String> header = new HashMap<>();
        header.put("token", result.getToken());
        header.put("page", String.valueOf(page));
        header.put("limit", String.valueOf(limit));
        return apiServices.getTransactionBooth(String.valueOf(boothId), header);
    }

}
