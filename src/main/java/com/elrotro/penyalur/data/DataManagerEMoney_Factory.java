/*
 * Dagger factory for DataManagerEMoney. Each get() takes a service from the EMoneyService provider
 * and constructs a new manager with it. The factory caches nothing, so any single-instance reuse
 * must come from whatever holds the factory.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.data.remote.EMoneyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerEMoney_Factory implements Factory<DataManagerEMoney> {
  private final Provider<EMoneyService> eMoneyServiceProvider;

  public DataManagerEMoney_Factory(Provider<EMoneyService> eMoneyServiceProvider) {
    this.eMoneyServiceProvider = eMoneyServiceProvider;
  }

  @Override
  public DataManagerEMoney get() {
    return new DataManagerEMoney(eMoneyServiceProvider.get());
  }

  public static Factory<DataManagerEMoney> create(Provider<EMoneyService> eMoneyServiceProvider) {
    return new DataManagerEMoney_Factory(eMoneyServiceProvider);
  }
}
