/*
 * Defines the calls TransactionBoothPresenter makes on its screen: turning progress on or off,
 * reporting a failure, and delivering a page of transactions.
 */
package com.elrotro.penyalur.features.transaction_booth;

import com.elrotro.penyalur.data.model.response.TransactionResponse;
import com.elrotro.penyalur.features.base.MvpView;

import java.util.List;

public interface TransactionBoothMvpView extends MvpView {

    void showProgress(boolean active);

    void showError(Throwable error);

    void showData(List<TransactionResponse> data);

}
