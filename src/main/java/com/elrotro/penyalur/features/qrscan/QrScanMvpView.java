/*
 * Callbacks QrScanPresenter uses to report progress, a result message or a failure.
 */
package com.elrotro.penyalur.features.qrscan;

import com.elrotro.penyalur.features.base.MvpView;

public interface QrScanMvpView extends MvpView {

    void showResult(String result);

    void showProgress(boolean show);

    void showError(Throwable throwable);

}
