/*
 * Sends a profile update through DataManagerSaklik and reports the outcome to the attached view.
 * Whether an image is present decides which upload is used. The work runs through
 * SchedulerUtils.ioToMain, so view callbacks happen on the main thread. A response counts as
 * success only when its message is null; a non-null message is wrapped in a Throwable and shown as
 * an error. In both result paths and in the error path, the progress bar is hidden before the
 * outcome is shown.
 */
package com.elrotro.penyalur.features.updateprofile;

import android.annotation.SuppressLint;

import com.esafirm.imagepicker.model.Image;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

@ConfigPersistent
@SuppressLint("CheckResult")
public class UpdateProfilePresenter extends BasePresenter<UpdateProfileMvpView> {

    private final DataManagerSaklik dataManager;

    @Inject
    public UpdateProfilePresenter(DataManagerSaklik dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(UpdateProfileMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void doUpdateProfile(String name, String email, String phone, String pass, String confirmPass, String address, Image image) {
        // attachView must run before this; the later getView calls depend on it.
        checkViewAttached();
        getView().showProgress(true);

        // A null image means the form was submitted with no picture picked, so the upload without
        // an image is used.
        if (image == null) {
            dataManager.doUpdateProfile(name, email, phone, pass, confirmPass, address)
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe(result -> {
                        getView().showProgress(false);
                        // For example, a response whose message reads "wrong password" goes to
                        // showError, while a response with no message shows "Success".
                        if (result.getMessage() == null) {
                            getView().showResult("Success");
                        } else {
                            getView().showError(new Throwable(result.getMessage()));
                        }
                    }, error -> {
                        getView().showProgress(false);
                        getView().showError(error);
                    });
        } else {
            dataManager.doUpdateProfileWithImage(name, email, phone, pass, confirmPass, address, image)
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe(result -> {
                        getView().showProgress(false);
                        if (result.getMessage() == null) {
                            getView().showResult("Success");
                        } else {
                            getView().showError(new Throwable(result.getMessage()));
                        }
                    }, error -> {
                        getView().showProgress(false);
                        getView().showError(error);
                    });
        }
    }
}
