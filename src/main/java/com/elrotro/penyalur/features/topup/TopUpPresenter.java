/*
 * Loads the user's e-money balance response from DataManagerEMoney for the top-up screen.
 * doCheckSaldo needs an attached view. It turns progress on, then hands the result or the error
 * back through TopUpMvpView. Its subscription goes through addDisposable, so it is tied to the
 * presenter's view lifetime.
 */
package com.elrotro.penyalur.features.topup;

import com.elrotro.penyalur.data.DataManagerEMoney;
import com.elrotro.penyalur.data.model.response.EMoneyResponse;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@ConfigPersistent
public class TopUpPresenter extends BasePresenter<TopUpMvpView> {

    private final DataManagerEMoney dataManager;

    @Inject
    public TopUpPresenter(DataManagerEMoney dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Each call starts a new request; calls made while one is still running are not merged, so the
     * view may get showData more than once.
     */
    public void doCheckSaldo() {
        checkViewAttached();
        getView().showProgress(true);
        // ioToMain runs the request off the main thread and delivers the result back on it. The
        // subscription is disposed when the view detaches.
        addDisposable(dataManager.checkBalance()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new Consumer<EMoneyResponse>() {
                    @Override
                    public void accept(EMoneyResponse response) {
                        // Both outcomes turn progress off before passing on the result, so the
                        // indicator is cleared even when the response or error is then ignored by
                        // the view.
                        getView().showProgress(false);
                        getView().showData(response);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        getView().showProgress(false);
                        getView().showError(error);
                    }
                }));
    }
}
