/*
 * Fills OrderPayActivity's injected presenter field. On each call, injectMembers asks the provider
 * for an OrderPayPresenter and passes it to the static injectOrderPayPresenter, which assigns the
 * package-access field directly from within the same package.
 */
package com.elrotro.penyalur.features.orderPay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<OrderPayPresenter> orderPayPresenterProvider;

  public OrderPayActivity_MembersInjector(Provider<OrderPayPresenter> orderPayPresenterProvider) {
    this.orderPayPresenterProvider = orderPayPresenterProvider;
  }

  public static MembersInjector<OrderPayActivity> create(
      Provider<OrderPayPresenter> orderPayPresenterProvider) {
    return new OrderPayActivity_MembersInjector(orderPayPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    injectOrderPayPresenter(instance, orderPayPresenterProvider.get());
  }

  /**
   * Static, so a caller can set the field with a presenter it already holds, without a provider.
   */
  public static void injectOrderPayPresenter(OrderPayActivity instance,
      OrderPayPresenter orderPayPresenter) {
    instance.orderPayPresenter = orderPayPresenter;
  }
}
