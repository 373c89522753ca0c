/*
 * Callbacks through which the detail presenter pushes an order, a progress flag, failures, a
 * driver location result and a maps ETA result to the screen.
 */
package com.elrotro.penyalur.features.detail;

import com.elrotro.penyalur.data.model.response.BaseResult;
import com.elrotro.penyalur.data.model.response.MapsResult;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.base.MvpView;

public interface DetailMvpView extends MvpView {

  void showDetail(OrderHistory result);

  void showProgress(boolean show);

  void showError(Throwable throwable);

  void showLocation(BaseResult result);

  void showMapsETA(MapsResult result);
}
