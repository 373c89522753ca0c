package com.elrotro.penyalur.features.main;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MainPresenter on every get(), taking both data managers from their providers at
 * that moment. The component wraps this factory in DoubleCheck to keep one presenter.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerSaklik> dataManagerSaklikProvider;

  public MainPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerSaklikProvider = dataManagerSaklikProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(dataManagerProvider.get(), dataManagerSaklikProvider.get());
  }

  public static Factory<MainPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    return new MainPresenter_Factory(dataManagerProvider, dataManagerSaklikProvider);
  }
}
