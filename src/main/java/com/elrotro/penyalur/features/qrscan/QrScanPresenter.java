/*
 * Sends a received quantity and the scanned QR text to DataManager.doCompleteOrder through
 * SchedulerUtils.ioToMain. It drives the attached view's progress, result and error callbacks from
 * the reply.
 */
package com.elrotro.penyalur.features.qrscan;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

@ConfigPersistent
public class QrScanPresenter extends BasePresenter<QrScanMvpView> {

    private final DataManager dataManager;

    @Inject
    public QrScanPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(QrScanMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void doConfirmOrder(int qty, String qrcode) {
        // Progress is shown before subscribing and hidden in both the success and the error
        // callback, so it does not stay visible after a reply.
        checkViewAttached();
        getView().showProgress(true);
        dataManager.doCompleteOrder(qty, qrcode)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(baseResult -> {
                    getView().showProgress(false);
                    getView().showResult(baseResult.getMsg());
                }, throwable -> {
                    getView().showProgress(false);
                    getView().showError(throwable);
                });
    }
}
