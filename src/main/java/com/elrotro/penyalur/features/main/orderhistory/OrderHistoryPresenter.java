/*
 * Loads the order history from the injected data manager through SchedulerUtils.ioToMain and
 * reports to the attached view. It turns progress on, then turns progress off and passes on either
 * the list or an error.
 */
package com.elrotro.penyalur.features.main.orderhistory;

import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

@ConfigPersistent
public class OrderHistoryPresenter extends BasePresenter<OrderHistoryMvpView> {

    private final DataManagerSaklik dataManager;

    @Inject
    public OrderHistoryPresenter(DataManagerSaklik dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(OrderHistoryMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void getOrderHistory() {
        checkViewAttached();
        getView().showProgress(true);
        dataManager.getOrderHistory()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(orderHistorySaklikBaseResult -> {
                    // Progress is turned off first on both success and failure, so the view can
                    // then show its data or error.
                    getView().showProgress(false);
                    // A missing data object and a missing result list are both reported as an
                    // error with the same message, not as an empty list. Only a non-null list
                    // reaches showData, and that list may still be empty.
                    if(orderHistorySaklikBaseResult.getData() == null) {
                        getView().showError(new Throwable("Silahkan order glite"));
                    } else {
                        if(orderHistorySaklikBaseResult.getData().getResult() == null) {
                            getView().showError(new Throwable("Silahkan order glite"));
                        } else {
                            getView().showData(orderHistorySaklikBaseResult.getData().getResult());
                        }
                    }
                }, throwable -> {
                    getView().showProgress(false);
                    getView().showError(throwable);
                });
    }



}
