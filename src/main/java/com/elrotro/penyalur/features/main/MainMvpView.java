package com.elrotro.penyalur.features.main;

import com.elrotro.penyalur.features.base.MvpView;

/**
 * Callbacks the main screen's presenter drives. Only failures are reported: storing the booth id
 * and registering the push token have nothing to show.
 */
public interface MainMvpView extends MvpView {

    void showError(Throwable e);

}
