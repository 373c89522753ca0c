/*
 * Builds TransactionBoothPresenter instances for Dagger, each around the DataManagerGlem its
 * provider returns at the time of the call.
 */
package com.elrotro.penyalur.features.transaction_booth;

import com.elrotro.penyalur.data.DataManagerGlem;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TransactionBoothPresenter_Factory implements Factory<TransactionBoothPresenter> {
  private final Provider<DataManagerGlem> dataManagerProvider;

  public TransactionBoothPresenter_Factory(Provider<DataManagerGlem> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransactionBoothPresenter get() {
    // Each get() creates a new presenter; sharing one instance across a scope has to happen where
    // this factory is wrapped.
    return new TransactionBoothPresenter(dataManagerProvider.get());
  }

  public static Factory<TransactionBoothPresenter> create(
      Provider<DataManagerGlem> dataManagerProvider) {
    return new TransactionBoothPresenter_Factory(dataManagerProvider);
  }
}
