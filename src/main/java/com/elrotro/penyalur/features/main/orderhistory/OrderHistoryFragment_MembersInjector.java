/*
 * Fills OrderHistoryFragment's @Inject fields. injectMembers takes one adapter and one presenter
 * from the providers on each call and assigns them straight to the fragment's package-private
 * fields, which is why those fields cannot be private. The static inject methods set a single
 * field without needing an instance of this class.
 */
package com.elrotro.penyalur.features.main.orderhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<OrderHistoryAdapter> orderHistoryAdapterProvider;

  private final Provider<OrderHistoryPresenter> orderHistoryPresenterProvider;

  public OrderHistoryFragment_MembersInjector(
      Provider<OrderHistoryAdapter> orderHistoryAdapterProvider,
      Provider<OrderHistoryPresenter> orderHistoryPresenterProvider) {
    this.orderHistoryAdapterProvider = orderHistoryAdapterProvider;
    this.orderHistoryPresenterProvider = orderHistoryPresenterProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<OrderHistoryAdapter> orderHistoryAdapterProvider,
      Provider<OrderHistoryPresenter> orderHistoryPresenterProvider) {
    return new OrderHistoryFragment_MembersInjector(
        orderHistoryAdapterProvider, orderHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // The adapter is set before the presenter. Both providers are asked again on every call, so
    // whether instances are shared depends on how the providers are scoped.
    injectOrderHistoryAdapter(instance, orderHistoryAdapterProvider.get());
    injectOrderHistoryPresenter(instance, orderHistoryPresenterProvider.get());
  }

  public static void injectOrderHistoryAdapter(OrderHistoryFragment instance,
      OrderHistoryAdapter orderHistoryAdapter) {
    instance.orderHistoryAdapter = orderHistoryAdapter;
  }

  public static void injectOrderHistoryPresenter(OrderHistoryFragment instance,
      OrderHistoryPresenter orderHistoryPresenter) {
    instance.orderHistoryPresenter = orderHistoryPresenter;
  }
}
