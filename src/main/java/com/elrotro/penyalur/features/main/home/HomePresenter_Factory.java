/*
 * Creates a HomePresenter on each get() call by taking one DataManagerSaklik and one
 * DataManagerEMoney from the held providers, in constructor order. create is a static shortcut for
 * the constructor. The providers are only called inside get, so building the factory builds
 * neither data manager.
 */
package com.elrotro.penyalur.features.main.home;

import com.elrotro.penyalur.data.DataManagerEMoney;
import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManagerSaklik> dataManagerProvider;

  private final Provider<DataManagerEMoney> dataManagerEMoneyProvider;

  public HomePresenter_Factory(
      Provider<DataManagerSaklik> dataManagerProvider,
      Provider<DataManagerEMoney> dataManagerEMoneyProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerEMoneyProvider = dataManagerEMoneyProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(dataManagerProvider.get(), dataManagerEMoneyProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<DataManagerSaklik> dataManagerProvider,
      Provider<DataManagerEMoney> dataManagerEMoneyProvider) {
    return new HomePresenter_Factory(dataManagerProvider, dataManagerEMoneyProvider);
  }
}
