/*
 * Callbacks HomePresenter uses to hand results to the home screen: the balance, the order list, a
 * progress on/off flag shared by both loads, and errors.
 */
package com.elrotro.penyalur.features.main.home;

import com.elrotro.penyalur.data.model.response.EMoneyResponse;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.base.MvpView;

import java.util.List;

public interface HomeMvpView extends MvpView {

    void showBalance(EMoneyResponse emoney);

    void showOrderHistory(List<OrderHistory> orderHistories);

    void showProgress(boolean show);

    void showError(Throwable e);

}
