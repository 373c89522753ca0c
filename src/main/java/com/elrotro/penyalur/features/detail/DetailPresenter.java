/*
 * Presenter for the order detail screen: it reads the order from a bundle and hands it straight to
 * the view, fetches the driver's position by order id through DataManager, and asks
 * DataManagerMaps for a route between two points. Network results are delivered on the main thread
 * through ioToMain. Each public method first checks that a view is attached before it calls
 * getView().
 */
package com.elrotro.penyalur.features.detail;

import android.os.Bundle;
import android.util.Log;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerMaps;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

@ConfigPersistent public class DetailPresenter extends BasePresenter<DetailMvpView> {

  private final DataManager dataManager;
  private final DataManagerMaps dataManagerMaps;

  @Inject public DetailPresenter(DataManager dataManager, DataManagerMaps dataManagerMaps) {
    this.dataManager = dataManager;
    this.dataManagerMaps = dataManagerMaps;
  }

  @Override public void attachView(DetailMvpView mvpView) {
    super.attachView(mvpView);
  }

  /**
   * Shows the OrderHistory stored under key EXTRA_DATA; there is no network call, so the progress
   * indicator is turned on and off in the same pass.
   */
  public void getDetail(Bundle bundle) {
    checkViewAttached();
    getView().showProgress(true);
    OrderHistory history = bundle.getParcelable("EXTRA_DATA");
    getView().showDetail(history);
    getView().showProgress(false);
  }

  public void getDriverLocation(String orderId) {
    checkViewAttached();
    getView().showProgress(true);
    // Progress is cleared in both the success and the error branch, so the indicator does not stay
    // visible after the request ends.
    dataManager.getDriverPosition(orderId)
        .compose(SchedulerUtils.ioToMain())
        .subscribe(result -> {
          getView().showProgress(false);
          getView().showLocation(result);
        }, e -> {
          getView().showProgress(false);
          getView().showError(e);
        });
  }

  /**
   * Unlike getDriverLocation, no progress is shown; a successful result goes to showMapsETA and is
   * also logged.
   */
  public void getMaps(String origin, String dest, String apiKey) {
    checkViewAttached();
    dataManagerMaps.getMaps(origin, dest, apiKey)
        .compose(SchedulerUtils.ioToMain())
        .subscribe(result -> {
          getView().showMapsETA(result);
          Log.d("resultMap", String.valueOf(result));
        }, error -> {
        });
  }
}
