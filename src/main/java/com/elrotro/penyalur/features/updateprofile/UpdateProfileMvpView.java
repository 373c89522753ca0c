/*
 * Callbacks the presenter uses to report progress, success, errors and navigation.
 */
package com.elrotro.penyalur.features.updateprofile;

import com.elrotro.penyalur.features.base.MvpView;

public interface UpdateProfileMvpView extends MvpView {
    void openMain();
    void showResult(String message);
    void showProgress(boolean show);
    void showError(Throwable error);
}
