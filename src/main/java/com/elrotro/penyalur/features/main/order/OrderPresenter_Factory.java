/*
 * Dagger factory that builds an OrderPresenter from two dependency providers. Both the constructor
 * and create only store the providers; nothing is fetched until get() is called.
 */
package com.elrotro.penyalur.features.main.order;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerSaklik> dataManagerSaklikProvider;

  public OrderPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerSaklikProvider = dataManagerSaklikProvider;
  }

  @Override
  public OrderPresenter get() {
    // Every call constructs a new presenter, asking each provider for its dependency at that
    // moment.
    return new OrderPresenter(dataManagerProvider.get(), dataManagerSaklikProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without touching them.
   */
  public static Factory<OrderPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    return new OrderPresenter_Factory(dataManagerProvider, dataManagerSaklikProvider);
  }
}
