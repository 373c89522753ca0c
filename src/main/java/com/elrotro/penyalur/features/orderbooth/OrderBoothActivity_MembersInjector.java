/*
 * Injects the presenter into OrderBoothActivity for Dagger: each injectMembers call asks the
 * provider for a presenter and assigns it to the activity's field.
 */
package com.elrotro.penyalur.features.orderbooth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBoothActivity_MembersInjector implements MembersInjector<OrderBoothActivity> {
  private final Provider<OrderBoothPresenter> orderBoothPresenterProvider;

  public OrderBoothActivity_MembersInjector(Provider<OrderBoothPresenter> orderBoothPresenterProvider) {
    this.orderBoothPresenterProvider = orderBoothPresenterProvider;
  }

  public static MembersInjector<OrderBoothActivity> create(Provider<OrderBoothPresenter> orderBoothPresenterProvider) {
    return new OrderBoothActivity_MembersInjector(orderBoothPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBoothActivity instance) {
    injectOrderBoothPresenter(instance, orderBoothPresenterProvider.get());
  }

  /**
   * Assigning the field directly requires orderBoothPresenter to be at least package-visible in
   * the activity.
   */
  public static void injectOrderBoothPresenter(OrderBoothActivity instance, OrderBoothPresenter orderBoothPresenter) {
    instance.orderBoothPresenter = orderBoothPresenter;
  }
}
