package com.elrotro.penyalur.features.main.booth;

import com.elrotro.penyalur.data.model.response.BoothResponse;
import com.elrotro.penyalur.features.base.MvpView;

import java.util.List;

/**
 * Callbacks the booth presenter drives, on the main thread.
 */
public interface BoothMvpView extends MvpView {

    void showData(List<BoothResponse> data);

    void showProgress(boolean visible);

    void showError(Throwable error);

}
