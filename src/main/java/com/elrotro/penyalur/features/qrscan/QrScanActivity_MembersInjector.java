/*
 * Sets the QrScanPresenter field of a QrScanActivity from a Provider. injectMembers takes one
 * presenter from the provider on each call and assigns it through the static helper.
 */
package com.elrotro.penyalur.features.qrscan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrScanActivity_MembersInjector implements MembersInjector<QrScanActivity> {
  private final Provider<QrScanPresenter> qrScanPresenterProvider;

  public QrScanActivity_MembersInjector(Provider<QrScanPresenter> qrScanPresenterProvider) {
    this.qrScanPresenterProvider = qrScanPresenterProvider;
  }

  public static MembersInjector<QrScanActivity> create(
      Provider<QrScanPresenter> qrScanPresenterProvider) {
    return new QrScanActivity_MembersInjector(qrScanPresenterProvider);
  }

  @Override
  public void injectMembers(QrScanActivity instance) {
    injectQrScanPresenter(instance, qrScanPresenterProvider.get());
  }

  public static void injectQrScanPresenter(QrScanActivity instance,
      QrScanPresenter qrScanPresenter) {
    // Direct field assignment is why the activity's qrScanPresenter field cannot be private.
    instance.qrScanPresenter = qrScanPresenter;
  }
}
