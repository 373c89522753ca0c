/*
 * Dagger factory for DataManager. Each get() builds a fresh manager around the ApiService the
 * provider returns, and the factory holds no instance itself.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<ApiService> apiServiceProvider;

  public DataManager_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(apiServiceProvider.get());
  }

  public static Factory<DataManager> create(Provider<ApiService> apiServiceProvider) {
    return new DataManager_Factory(apiServiceProvider);
  }
}
