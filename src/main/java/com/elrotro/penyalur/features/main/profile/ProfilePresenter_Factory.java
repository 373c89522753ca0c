/*
 * Builds a new ProfilePresenter on each get call, taking its DataManagerSaklik from the provider
 * at that moment rather than at construction.
 */
package com.elrotro.penyalur.features.main.profile;

import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<DataManagerSaklik> dataManagerProvider;

  public ProfilePresenter_Factory(Provider<DataManagerSaklik> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    return new ProfilePresenter(dataManagerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ProfilePresenter> create(Provider<DataManagerSaklik> dataManagerProvider) {
    return new ProfilePresenter_Factory(dataManagerProvider);
  }
}
