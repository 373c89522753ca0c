package com.elrotro.penyalur.features.login;

import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginPresenter on every get(), taking the Saklik data manager from its provider at
 * that moment.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManagerSaklik> dataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManagerSaklik> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(dataManagerProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<DataManagerSaklik> dataManagerProvider) {
    return new LoginPresenter_Factory(dataManagerProvider);
  }
}
