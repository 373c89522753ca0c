/*
 * Submits an order through DataManagerSaklik, running the request on the I/O scheduler and
 * handling the reply on the main thread. If the reply's error flag is false, its message goes to
 * both doOrder and showSuccess. If the flag is set, its error_msg is shown in a dialog. A failed
 * request goes to showError.
 */
package com.elrotro.penyalur.features.orderPay;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

public class OrderPayPresenter extends BasePresenter<OrderPayMvpView> {

    private final DataManager dataManager;
    private final DataManagerSaklik dataManagerSaklik;


    @Inject
    public OrderPayPresenter(DataManager dataManager, DataManagerSaklik dataManagerSaklik) {
        this.dataManager = dataManager;
        this.dataManagerSaklik = dataManagerSaklik;
    }

    @Override
    public void attachView(OrderPayMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void doOrder(String tipe, int qty, String metode, int id) {
        // The view must be attached before this call, and the result callbacks read it again when
        // the reply arrives.
        checkViewAttached();
        dataManagerSaklik.doOrder(tipe, qty, metode, id)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    if (!result.getError()) {
                        getView().doOrder(result.getMsg());
                        getView().showSuccess(result.getMsg());
                    } else {
                        getView().showErrorDialog(result.getError_msg());
                    }
                }, throwable -> {
                    getView().showError(throwable);
                });
    }
}
