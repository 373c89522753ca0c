/*
 * Loads the home screen's data. getOrderHistory and checkBalance each check for an attached view,
 * turn progress on, and run their request through SchedulerUtils.ioToMain. Each then turns
 * progress off and passes the result or the error to the view. The balance response's virtual
 * account is also stored in Hawk under KEY_VA.
 */
package com.elrotro.penyalur.features.main.home;

import android.annotation.SuppressLint;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.data.DataManagerEMoney;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

@ConfigPersistent
@SuppressLint("CheckResult")
public class HomePresenter extends BasePresenter<HomeMvpView> {

    private final DataManagerSaklik dataManager;
    private final DataManagerEMoney dataManagerEMoney;

    @Inject
    public HomePresenter(DataManagerSaklik dataManager, DataManagerEMoney dataManagerEMoney) {
        this.dataManager = dataManager;
        this.dataManagerEMoney = dataManagerEMoney;
    }

    @Override
    public void attachView(HomeMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void getOrderHistory() {
        // Must run after attachView, since getView() is used on the next line.
        checkViewAttached();
        getView().showProgress(true);
        dataManager.getOrderHistory()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(saklikBaseResult -> {
                    getView().showProgress(false);

                    // A missing data object and a missing result list lead to the same error text.
                    // Only a non-null list reaches showOrderHistory, so an empty list is shown as
                    // empty data and not as an error.
                    if (saklikBaseResult.getData() == null) {
                        getView().showError(new Throwable("Silahkan order glite"));
                    } else {
                        if (saklikBaseResult.getData().getResult() != null) {
                            getView().showOrderHistory(saklikBaseResult.getData().getResult());
                        } else {
                            getView().showError(new Throwable("Silahkan order glite"));
                        }
                    }

                }, throwable -> {
                    // Both the success and the error paths turn progress off first, so each
                    // showProgress(true) is matched once per request.
                    getView().showProgress(false);
                    getView().showError(throwable);
                });
    }

    public void checkBalance() {

        checkViewAttached();
        getView().showProgress(true);
        dataManagerEMoney.checkBalance()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(emoneyResponse -> {
                    getView().showProgress(false);

                    getView().showBalance(emoneyResponse);
                    // HomeFragment.showBalance has already written this key with the same value
                    // just before.
                    Hawk.put(Constants.Key.KEY_VA, emoneyResponse.getVa());

                }, throwable -> {
                    getView().showProgress(false);
                    getView().showError(throwable);
                });

    }

}
