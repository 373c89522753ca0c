/*
 * Fills TopUpActivity's injected presenter field from a Provider held since construction;
 * injectMembers asks the provider again on each call, and any reuse of one presenter across calls
 * depends on that provider.
 */
package com.elrotro.penyalur.features.topup;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TopUpActivity_MembersInjector implements MembersInjector<TopUpActivity> {
  private final Provider<TopUpPresenter> topUpPresenterProvider;

  public TopUpActivity_MembersInjector(Provider<TopUpPresenter> topUpPresenterProvider) {
    this.topUpPresenterProvider = topUpPresenterProvider;
  }

  public static MembersInjector<TopUpActivity> create(
      Provider<TopUpPresenter> topUpPresenterProvider) {
    return new TopUpActivity_MembersInjector(topUpPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    injectTopUpPresenter(instance, topUpPresenterProvider.get());
  }

  public static void injectTopUpPresenter(
      TopUpActivity instance, TopUpPresenter topUpPresenter) {
    // The field is set directly, so TopUpActivity.topUpPresenter must stay visible within the
    // package and must not become private.
    instance.topUpPresenter = topUpPresenter;
  }
}
