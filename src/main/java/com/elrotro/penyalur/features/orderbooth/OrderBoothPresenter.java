/*
 * Loads provinces, and the cities of a chosen province, through DataManagerSaklik and passes each
 * result list, or the error, to the attached view. Each request is composed with
 * SchedulerUtils.ioToMain before subscribing, and its callbacks reach the view through getView
 * when the response arrives.
 */
package com.elrotro.penyalur.features.orderbooth;

import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

@ConfigPersistent
public class OrderBoothPresenter extends BasePresenter<OrderBoothMvpView> {

    private final DataManagerSaklik dataManager;

    @Inject
    public OrderBoothPresenter(DataManagerSaklik dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(OrderBoothMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void getProvince() {
        checkViewAttached();
        dataManager.getProvince()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    // Only the inner result list is passed on; the response wrapper is unwrapped
                    // here, so the view receives a plain list.
                    getView().showProvince(result.getData().getResult());
                }, error -> {
                    getView().showError(error);
                });
    }

    /**
     * Called on each province selection, with the id taken from the ProvinceResult at the selected
     * position.
     */
    public void getCities(String provinceId) {
        checkViewAttached();
        dataManager.getCities(provinceId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    getView().showCity(result.getData().getResult());
                }, error -> {
                    getView().showError(error);
                });
    }
}
