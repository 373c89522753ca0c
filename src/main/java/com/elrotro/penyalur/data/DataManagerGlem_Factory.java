/*
 * Dagger factory for DataManagerGlem. Each get() builds a new manager from the GlemService
 * provider's current instance, and the factory itself caches nothing.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.data.remote.GlemService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerGlem_Factory implements Factory<DataManagerGlem> {
  private final Provider<GlemService> serviceProvider;

  public DataManagerGlem_Factory(Provider<GlemService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataManagerGlem get() {
    return new DataManagerGlem(serviceProvider.get());
  }

  public static Factory<DataManagerGlem> create(Provider<GlemService> serviceProvider) {
    return new DataManagerGlem_Factory(serviceProvider);
  }
}
