/*
 * Callbacks the presenter uses to drive the order history screen: toggle loading, deliver the
 * loaded list, or report a failure.
 */
package com.elrotro.penyalur.features.main.orderhistory;

import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.base.MvpView;

import java.util.List;

public interface OrderHistoryMvpView extends MvpView {

    void showData(List<OrderHistory> data);

    void showProgress(boolean visible);

    void showError(Throwable error);

}
