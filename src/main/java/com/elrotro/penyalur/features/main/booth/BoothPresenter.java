package com.elrotro.penyalur.features.main.booth;

import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

/**
 * Loads the logged-in distributor's booths from the Saklik API.
 */
@ConfigPersistent
public class BoothPresenter extends BasePresenter<BoothMvpView> {

    private final DataManagerSaklik dataManager;

    @Inject
    public BoothPresenter(DataManagerSaklik dataManager) {
        this.dataManager = dataManager;
    }

    public void getBooth() {
        // Needs an attached view, so call it only between attachView and detachView.
        checkViewAttached();
        getView().showProgress(true);
        addDisposable(dataManager.getBooth()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    getView().showProgress(false);
                    // A missing data object or result list ends as an error; a list, even an
                    // empty one, goes to showData.
                    if (result.getData() == null || result.getData().getResult() == null) {
                        getView().showError(new Throwable("Belum ada booth"));
                    } else {
                        getView().showData(result.getData().getResult());
                    }
                }, throwable -> {
                    getView().showProgress(false);
                    getView().showError(throwable);
                }));
    }
}
