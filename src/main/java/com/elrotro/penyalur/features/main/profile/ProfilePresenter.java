/*
 * Fetches the current user's profile and keeps the cached login record in step with it. getProfile
 * shows progress and runs the data manager's request on the I/O scheduler, delivering the reply on
 * the main thread. On success it stores the first returned user into the LoginResult held in Hawk
 * and shows that user. On failure it hides progress and reports the error.
 */
package com.elrotro.penyalur.features.main.profile;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.data.model.response.UserResult;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

@ConfigPersistent
public class ProfilePresenter extends BasePresenter<ProfileMvpView> {

    private final DataManagerSaklik dataManager;

    @Inject
    public ProfilePresenter(DataManagerSaklik dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ProfileMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void getProfile() {
        checkViewAttached();
        getView().showProgress(true);
        dataManager.getProfile()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(baseResultSaklik -> {
                    getView().showProgress(false);

                    // Only the first element of the result list is used, so the list must not be
                    // empty. The cached LoginResult is changed in place and written back, so the
                    // next ProfileFragment start shows this fresh user from the cache.
                    UserResult user = baseResultSaklik.getData().getResult().get(0);
                    LoginResult loginResult = Hawk.get(Constants.Key.KEY_USER);
                    loginResult.setUser(user);
                    Hawk.put(Constants.Key.KEY_USER, loginResult);

                    getView().showData(user);
                }, e -> {
                    getView().showProgress(false);
                    getView().showError(e);
                });
    }
}
