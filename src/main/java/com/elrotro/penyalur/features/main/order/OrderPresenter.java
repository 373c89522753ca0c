/*
 * Presenter that fetches the configuration option list from DataManagerSaklik on an IO thread. It
 * delivers the unwrapped result list on the main thread to the view's getOption, or any error to
 * showError.
 */
package com.elrotro.penyalur.features.main.order;

import android.annotation.SuppressLint;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

/**
 * Silences the lint warning about the subscribe result being discarded in getOption.
 */
@SuppressLint("CheckResult")
public class OrderPresenter extends BasePresenter<OrderMvpView> {

    private final DataManager dataManager;
    private final DataManagerSaklik dataManagerSaklik;

    @Inject
    public OrderPresenter(DataManager dataManager, DataManagerSaklik dataManagerSaklik) {
        this.dataManager = dataManager;
        this.dataManagerSaklik = dataManagerSaklik;
    }

    @Override
    public void attachView(OrderMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void getOption() {
        // The view must be attached before fetching, since both callbacks go through getView.
        checkViewAttached();

        // The response is unwrapped through getData().getResult() before it reaches the view.
        dataManagerSaklik.getOption()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(
                        optionBaseResultResponse -> getView().getOption(optionBaseResultResponse.getData().getResult()),
                        error -> getView().showError(error)
                );
    }
}
