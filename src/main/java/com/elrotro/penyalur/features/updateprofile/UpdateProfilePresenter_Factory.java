/*
 * Builds a new UpdateProfilePresenter each time get is called, taking the DataManagerSaklik from
 * its provider at that moment. create is a static shortcut for the constructor.
 */
package com.elrotro.penyalur.features.updateprofile;

import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfilePresenter_Factory implements Factory<UpdateProfilePresenter> {
  private final Provider<DataManagerSaklik> dataManagerProvider;

  public UpdateProfilePresenter_Factory(Provider<DataManagerSaklik> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateProfilePresenter get() {
    return new UpdateProfilePresenter(dataManagerProvider.get());
  }

  public static Factory<UpdateProfilePresenter> create(Provider<DataManagerSaklik> dataManagerProvider) {
    return new UpdateProfilePresenter_Factory(dataManagerProvider);
  }
}
