/*
 * Builds presenters for injection. Each get call takes a DataManagerSaklik from the provider and
 * passes it to a new presenter, and create wraps a provider in a new factory.
 */
package com.elrotro.penyalur.features.addbooth;

import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationBoothPresenter_Factory
    implements Factory<AddLocationBoothPresenter> {
  private final Provider<DataManagerSaklik> dataManagerSaklikProvider;

  public AddLocationBoothPresenter_Factory(
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    this.dataManagerSaklikProvider = dataManagerSaklikProvider;
  }

  @Override
  public AddLocationBoothPresenter get() {
    return new AddLocationBoothPresenter(dataManagerSaklikProvider.get());
  }

  public static Factory<AddLocationBoothPresenter> create(
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    return new AddLocationBoothPresenter_Factory(dataManagerSaklikProvider);
  }
}
