/*
 * Callbacks the booth presenter drives: showing or hiding progress, delivering a posted booth's
 * result, and reporting a failure.
 */
package com.elrotro.penyalur.features.addbooth;

import com.elrotro.penyalur.data.model.response.SaklikBaseResult;
import com.elrotro.penyalur.features.base.MvpView;

public interface AddLocationBoothMvpView extends MvpView {
    void showProgress(boolean show);

    void showResult(SaklikBaseResult data);

    void showError(Throwable throwable);
}
