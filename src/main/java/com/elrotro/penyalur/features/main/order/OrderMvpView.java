/*
 * Contract between the order screen and its presenter: fetched option entries, load errors, and
 * button setup.
 */
package com.elrotro.penyalur.features.main.order;

import com.elrotro.penyalur.data.model.response.OptionResult;
import com.elrotro.penyalur.features.base.MvpView;

import java.util.List;

public interface OrderMvpView extends MvpView {

    void showError(Throwable error);

    void setupButtonState();

    void getOption(List<OptionResult> options);
}
