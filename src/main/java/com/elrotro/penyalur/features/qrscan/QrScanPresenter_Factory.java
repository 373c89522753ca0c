/*
 * Builds a new QrScanPresenter on each get call, taking its DataManager from the given provider at
 * that moment; create is a static shorthand for the constructor.
 */
package com.elrotro.penyalur.features.qrscan;

import com.elrotro.penyalur.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScanPresenter_Factory implements Factory<QrScanPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QrScanPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QrScanPresenter get() {
    return new QrScanPresenter(dataManagerProvider.get());
  }

  public static Factory<QrScanPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new QrScanPresenter_Factory(dataManagerProvider);
  }
}
