/*
 * Callbacks that OrderPayPresenter uses to report an order outcome: a success message, a
 * server-side error message, or a failed request.
 */
package com.elrotro.penyalur.features.orderPay;

import com.elrotro.penyalur.features.base.MvpView;

public interface OrderPayMvpView extends MvpView {

    void doOrder(String message);

    void showError(Throwable e);

    void showSuccess(String message);

    void showErrorDialog(String message);

}
