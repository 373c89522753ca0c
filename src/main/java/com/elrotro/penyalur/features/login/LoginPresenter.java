/*
 * Handles login: checkLogin skips the form when a LoginResult is already saved in Hawk under
 * KEY_USER, and doLogin sends the phone and password through DataManagerSaklik and reacts to the
 * response. A successful response is stored under that same key, which is what makes the next
 * checkLogin open the main screen.
 */
package com.elrotro.penyalur.features.login;

import android.annotation.SuppressLint;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

@ConfigPersistent @SuppressLint("CheckResult") public class LoginPresenter
    extends BasePresenter<LoginMvpView> {

  private final DataManagerSaklik dataManager;

  @Inject public LoginPresenter(DataManagerSaklik dataManager) {
    this.dataManager = dataManager;
  }

  @Override public void attachView(LoginMvpView mvpView) {
    super.attachView(mvpView);
  }

  public void checkLogin() {
    LoginResult result = Hawk.get(Constants.Key.KEY_USER, null);
    if (result != null) {
      getView().openMain();
    }
  }

  public void doLogin(String phone, String password) {
    checkViewAttached();
    getView().showProgress(true);

    dataManager.doLogin(phone, password)
        .compose(SchedulerUtils.ioToMain())
        .subscribe(result -> {

          getView().showProgress(false);

          // The server signals success with the exact string "FALSE" in error; any other value is
          // treated as a failure, and its error_msg is shown.
          if (result.getError().equals("FALSE")) {
            // Only role "1" may use this app
            if (result.getRole().equalsIgnoreCase("1")) {
              Hawk.put(Constants.Key.KEY_USER, result);
              getView().openMain();
            } else {
              getView().showResult("Maaf, Silahkan login di aplikasi yang sesuai.");
            }
          } else {
            getView().showResult(result.getError_msg());
          }
        }, error -> {
          // Transport failures go to showError, separate from the server-reported errors shown
          // through showResult.
          getView().showProgress(false);
          getView().showError(error);
        });
  }
}
