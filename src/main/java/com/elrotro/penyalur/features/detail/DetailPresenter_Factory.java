/*
 * Builds a DetailPresenter by taking one DataManager and one DataManagerMaps from its providers
 * each time get() is called, so each call yields a new presenter; keeping a single instance has to
 * happen outside this class.
 */
package com.elrotro.penyalur.features.detail;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerMaps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<DataManagerMaps> dataManagerMapsProvider;

  public DetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerMaps> dataManagerMapsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerMapsProvider = dataManagerMapsProvider;
  }

  @Override
  public DetailPresenter get() {
    return new DetailPresenter(dataManagerProvider.get(), dataManagerMapsProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<DetailPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerMaps> dataManagerMapsProvider) {
    return new DetailPresenter_Factory(dataManagerProvider, dataManagerMapsProvider);
  }
}
