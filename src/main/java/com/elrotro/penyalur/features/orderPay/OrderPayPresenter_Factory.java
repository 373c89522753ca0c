/*
 * Creates a new OrderPayPresenter on every get, pulling a DataManager and a DataManagerSaklik from
 * their providers at that moment and passing them in constructor order.
 */
package com.elrotro.penyalur.features.orderPay;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerSaklik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerSaklik> dataManagerSaklikProvider;

  public OrderPayPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerSaklikProvider = dataManagerSaklikProvider;
  }

  @Override
  public OrderPayPresenter get() {
    return new OrderPayPresenter(dataManagerProvider.get(), dataManagerSaklikProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order as the presenter's
   * constructor parameters.
   */
  public static Factory<OrderPayPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    return new OrderPayPresenter_Factory(dataManagerProvider, dataManagerSaklikProvider);
  }
}
