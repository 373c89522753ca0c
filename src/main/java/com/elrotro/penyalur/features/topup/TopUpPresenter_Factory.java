/*
 * Builds TopUpPresenter instances for Dagger. Each get() creates a new presenter around whatever
 * dataManagerProvider returns at that moment.
 */
package com.elrotro.penyalur.features.topup;

import com.elrotro.penyalur.data.DataManagerEMoney;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TopUpPresenter_Factory implements Factory<TopUpPresenter> {
  private final Provider<DataManagerEMoney> dataManagerProvider;

  public TopUpPresenter_Factory(Provider<DataManagerEMoney> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TopUpPresenter get() {
    // No caching happens here; keeping one presenter per scope is left to how this factory is
    // wrapped.
    return new TopUpPresenter(dataManagerProvider.get());
  }

  public static Factory<TopUpPresenter> create(Provider<DataManagerEMoney> dataManagerProvider) {
    return new TopUpPresenter_Factory(dataManagerProvider);
  }
}
