/*
 * Callbacks the order-booth screen offers its presenter: filling the province and city spinners,
 * reporting a message or an error, and moving to the main screen.
 */
package com.elrotro.penyalur.features.orderbooth;

import com.elrotro.penyalur.data.model.response.CityResult;
import com.elrotro.penyalur.data.model.response.ProvinceResult;
import com.elrotro.penyalur.features.base.MvpView;

import java.util.List;

public interface OrderBoothMvpView extends MvpView {

    void setUpSpinner();

    void openMain();

    void showProvince(List<ProvinceResult> result);

    void showCity(List<CityResult> result);

    void showResult(String message);

    void showError(Throwable e);

}
