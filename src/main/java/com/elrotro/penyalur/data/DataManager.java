/*
 * Builds requests for the main ApiService from the caller's arguments and the stored login result,
 * and returns the service's Single unchanged. Every method except getDriverPosition reads the
 * LoginResult saved in Hawk under KEY_USER. That read happens when the method is called, not when
 * the Single is subscribed, so a login result must already be stored.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.data.model.post.CompleteOrder;
import com.elrotro.penyalur.data.model.post.RegisterToken;
import com.elrotro.penyalur.data.model.response.BaseResult;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.data.remote.ApiService;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager {
    private ApiService apiService;

    @Inject
    public DataManager(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The username from the stored user is paired with the given token, so the token is registered
     * against whoever is logged in at call time.
     */
    public Single<BaseResult> doRegisterToken(String token) {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        String email = result.getUser().getUsername();
        RegisterToken registerToken = new RegisterToken(email, token);
        return apiService.doRegisterToken(registerToken);
    }

    /**
     * qrcode and qty come from the caller, but the auth token comes from the stored login.
     */
    public Single<BaseResult> doCompleteOrder(int qty, String qrcode) {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        String token = result.getToken();
        CompleteOrder order = new CompleteOrder(qrcode, qty, token);
        return apiService.doCompleteOrder(order);
    }

    public Single<List<OrderHistory>> getTaskHistory(String status, int page) {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER, null);
        // Page size is fixed at 20, and page is passed through unchanged, so callers step it to
        // load later pages.
        return apiService.getTaskHistory(result.getUser().getUsername(), status, 20, page);
    }

    public Single<BaseResult> getDriverPosition(String orderId) {
        return apiService.getDriverPosition(orderId);
    }
}
