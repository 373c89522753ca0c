/*
 * Dagger members injector that writes an OrderPresenter, taken from its provider on each
 * injectMembers call, into OrderActivity's injected field.
 */
package com.elrotro.penyalur.features.main.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPresenter> orderPresenterProvider;

  public OrderActivity_MembersInjector(Provider<OrderPresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<OrderPresenter> orderPresenterProvider) {
    return new OrderActivity_MembersInjector(orderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }

  public static void injectOrderPresenter(
      OrderActivity instance, OrderPresenter orderPresenter) {
    // A direct write to the package-private field, which works because this class shares the
    // activity's package.
    instance.orderPresenter = orderPresenter;
  }
}
