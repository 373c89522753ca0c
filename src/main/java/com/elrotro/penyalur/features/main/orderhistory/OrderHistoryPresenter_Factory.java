/*
 * Builds OrderHistoryPresenter for Dagger by taking a DataManagerSaklik from the stored provider
 * and passing it to the constructor. create wraps a given provider in a new factory.
 */
package com.elrotro.penyalur.features.main.orderhistory;

import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  private final Provider<DataManagerSaklik> dataManagerProvider;

  public OrderHistoryPresenter_Factory(Provider<DataManagerSaklik> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // get caches nothing: every call builds a new presenter and asks the provider again.
    return new OrderHistoryPresenter(dataManagerProvider.get());
  }

  public static Factory<OrderHistoryPresenter> create(
      Provider<DataManagerSaklik> dataManagerProvider) {
    return new OrderHistoryPresenter_Factory(dataManagerProvider);
  }
}
