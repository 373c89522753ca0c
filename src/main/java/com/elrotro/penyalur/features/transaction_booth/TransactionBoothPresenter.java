/*
 * Loads a page of a booth's transaction history from DataManagerGlem and reports it to
 * TransactionBoothMvpView. A view must be attached first. A request turns progress on. On success
 * it either delivers a non-empty list or reports an empty one as an error, and on failure it
 * passes the error on.
 */
package com.elrotro.penyalur.features.transaction_booth;

import com.elrotro.penyalur.data.DataManagerGlem;
import com.elrotro.penyalur.data.model.response.TransactionResponse;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@ConfigPersistent
public class TransactionBoothPresenter extends BasePresenter<TransactionBoothMvpView> {

    private final DataManagerGlem dataManager;

    @Inject
    public TransactionBoothPresenter(DataManagerGlem dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TransactionBoothMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Page and size are passed straight to the data manager; the activity asks for page 1 and size
     * 20.
     */
    public void getTransactionBoothHistory(int boothId, int page, int size) {
        checkViewAttached();
        getView().showProgress(true);
        dataManager.getTransactionBoothHistory(boothId, page, size)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new Consumer<List<TransactionResponse>>() {
                    @Override
                    public void accept(List<TransactionResponse> data) {
                        getView().showProgress(false);
                        // An empty list is turned into an error with a fixed message, so this path
                        // calls showData only with at least one item.
                        if (!data.isEmpty()) {
                            getView().showData(data);
                        } else {
                            getView().showError(new Throwable("Silahkan order glite"));
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // Progress goes off before the error is shown, matching the success path.
                        getView().showProgress(false);
                        getView().showError(error);
                    }
                });
    }
}
