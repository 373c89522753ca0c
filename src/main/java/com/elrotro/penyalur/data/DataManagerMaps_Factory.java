/*
 * Dagger factory for DataManagerMaps. Each get() pulls a MapsService from the provider and wraps
 * it in a new manager, and no instance is kept between calls.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.data.remote.MapsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerMaps_Factory implements Factory<DataManagerMaps> {
  private final Provider<MapsService> mapsServiceProvider;

  public DataManagerMaps_Factory(Provider<MapsService> mapsServiceProvider) {
    this.mapsServiceProvider = mapsServiceProvider;
  }

  @Override
  public DataManagerMaps get() {
    return new DataManagerMaps(mapsServiceProvider.get());
  }

  public static Factory<DataManagerMaps> create(Provider<MapsService> mapsServiceProvider) {
    return new DataManagerMaps_Factory(mapsServiceProvider);
  }
}
