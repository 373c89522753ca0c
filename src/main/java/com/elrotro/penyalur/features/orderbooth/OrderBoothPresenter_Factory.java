/*
 * Builds OrderBoothPresenter for Dagger. Each get call asks the provider for a DataManagerSaklik
 * and constructs a new presenter with it, and create wraps a provider in a new factory.
 */
package com.elrotro.penyalur.features.orderbooth;

import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderBoothPresenter_Factory implements Factory<OrderBoothPresenter> {
  private final Provider<DataManagerSaklik> dataManagerProvider;

  public OrderBoothPresenter_Factory(Provider<DataManagerSaklik> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderBoothPresenter get() {
    return new OrderBoothPresenter(dataManagerProvider.get());
  }

  public static Factory<OrderBoothPresenter> create(Provider<DataManagerSaklik> dataManagerProvider) {
    return new OrderBoothPresenter_Factory(dataManagerProvider);
  }
}
