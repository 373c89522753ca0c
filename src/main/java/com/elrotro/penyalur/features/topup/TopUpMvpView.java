/*
 * Defines the calls TopUpPresenter makes on its screen: turning progress on or off, reporting a
 * failure, and delivering the balance response.
 */
package com.elrotro.penyalur.features.topup;

import com.elrotro.penyalur.data.model.response.EMoneyResponse;
import com.elrotro.penyalur.features.base.MvpView;

public interface TopUpMvpView extends MvpView{

    void showProgress(boolean active);

    void showError(Throwable error);

    void showData(EMoneyResponse response);
}
