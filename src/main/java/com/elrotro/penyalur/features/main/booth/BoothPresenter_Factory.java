/*
 * Builds a BoothPresenter on every get() call by taking a DataManagerSaklik from the held provider
 * at that moment. The provider is stored untouched until then, so creating the factory builds no
 * data manager.
 */
package com.elrotro.penyalur.features.main.booth;

import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoothPresenter_Factory implements Factory<BoothPresenter> {
  private final Provider<DataManagerSaklik> dataManagerProvider;

  public BoothPresenter_Factory(Provider<DataManagerSaklik> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BoothPresenter get() {
    return new BoothPresenter(dataManagerProvider.get());
  }

  public static Factory<BoothPresenter> create(Provider<DataManagerSaklik> dataManagerProvider) {
    return new BoothPresenter_Factory(dataManagerProvider);
  }
}
