/*
 * Dagger factory for DataManagerSaklik. Each get() constructs a new manager from the SaklikService
 * provider, and no instance is kept between calls.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.data.remote.SaklikService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerSaklik_Factory implements Factory<DataManagerSaklik> {
  private final Provider<SaklikService> saklikServiceProvider;

  public DataManagerSaklik_Factory(Provider<SaklikService> saklikServiceProvider) {
    this.saklikServiceProvider = saklikServiceProvider;
  }

  @Override
  public DataManagerSaklik get() {
    return new DataManagerSaklik(saklikServiceProvider.get());
  }

  public static Factory<DataManagerSaklik> create(Provider<SaklikService> saklikServiceProvider) {
    return new DataManagerSaklik_Factory(saklikServiceProvider);
  }
}
