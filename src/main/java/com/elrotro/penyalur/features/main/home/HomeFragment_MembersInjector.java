/*
 * Sets HomeFragment's two @Inject fields from providers. injectMembers asks each provider for an
 * instance and assigns it straight to the field, which works because the fields are
 * package-visible in this package. The static inject methods let each field be set on its own.
 * Every injectMembers call asks the providers again, so whether the fragment shares a presenter
 * depends on how the provider is scoped.
 */
package com.elrotro.penyalur.features.main.home;

import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<OrderHistoryAdapter> orderHistoryAdapterProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<OrderHistoryAdapter> orderHistoryAdapterProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.orderHistoryAdapterProvider = orderHistoryAdapterProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<OrderHistoryAdapter> orderHistoryAdapterProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(orderHistoryAdapterProvider, homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectOrderHistoryAdapter(instance, orderHistoryAdapterProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  public static void injectOrderHistoryAdapter(
      HomeFragment instance, OrderHistoryAdapter orderHistoryAdapter) {
    instance.orderHistoryAdapter = orderHistoryAdapter;
  }

  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
