/*
 * Posts one booth through DataManagerSaklik and reports back to the attached view, showing
 * progress while the request runs. The request runs on an io thread and its outcome arrives on the
 * main thread, where progress is hidden before the result or error is handed to the view.
 */
package com.elrotro.penyalur.features.addbooth;

import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.data.model.post.OrderBoothData;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
public class AddLocationBoothPresenter extends BasePresenter<AddLocationBoothMvpView> {

    private final DataManagerSaklik dataManagerSaklik;

    @Inject
    public AddLocationBoothPresenter(DataManagerSaklik dataManagerSaklik) {
        this.dataManagerSaklik = dataManagerSaklik;
    }

    @Override
    public void attachView(AddLocationBoothMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void doInsertBooth(OrderBoothData data) {
        // A view must be attached before a booth is posted, because getView is used both here and
        // on the reply.
        checkViewAttached();
        getView().showProgress(true);

        dataManagerSaklik.doOrderBooth(data)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(
                        result -> {
                            // Progress is hidden before showResult, because showResult may post
                            // the next booth, which shows progress again.
                            getView().showProgress(false);
                            getView().showResult(result);
                        },
                        throwable -> {
                            // Since the next post starts from showResult, no further booths
                            // are sent until the user taps next again.
                            Timber.e(throwable);
                            getView().showProgress(false);
                            getView().showError(throwable);
                        }
                );
    }


}
