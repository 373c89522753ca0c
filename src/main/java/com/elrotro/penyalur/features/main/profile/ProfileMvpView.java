/*
 * Callbacks that ProfilePresenter uses to push the fetched user, the loading state and fetch
 * failures into the profile screen.
 */
package com.elrotro.penyalur.features.main.profile;

import com.elrotro.penyalur.data.model.response.UserResult;
import com.elrotro.penyalur.features.base.MvpView;

public interface ProfileMvpView extends MvpView {

    void showData(UserResult responseProfile);

    void showProgress(boolean show);

    void showError(Throwable e);
}
