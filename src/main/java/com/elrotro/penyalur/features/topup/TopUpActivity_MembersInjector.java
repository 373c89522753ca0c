package com.elrotro.penyalur.features.topup;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills TopUpActivity's injected presenter field. This must happen before attachView uses it.
 */
@SuppressWarnings("unchecked")
public final class TopUpActivity_MembersInjector implements MembersInjector<TopUpActivity> {
  private final Provider<TopUpPresenter> qrScanPresenterProvider;

  public TopUpActivity_MembersInjector(Provider<TopUpPresenter> qrScanPresenterProvider) {
    this.qrScanPresenterProvider = qrScanPresenterProvider;
  }

  public static MembersInjector<TopUpActivity> create(
      Provider<TopUpPresenter> qrScanPresenterProvider) {
    return new TopUpActivity_MembersInjector(qrScanPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    // Asks the provider on every call. Whether the same presenter comes back depends on its scope.
    injectQrScanPresenter(instance, qrScanPresenterProvider.get());
  }

  public static void injectQrScanPresenter(
      TopUpActivity instance, TopUpPresenter qrScanPresenter) {
    instance.qrScanPresenter = qrScanPresenter;
  }
}
