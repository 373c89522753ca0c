/*
 * Fills TransactionBoothActivity's two injected fields, the adapter and the presenter, from
 * Providers held since construction; each injectMembers call asks both providers again.
 */
package com.elrotro.penyalur.features.transaction_booth;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TransactionBoothActivity_MembersInjector
    implements MembersInjector<TransactionBoothActivity> {
  private final Provider<TransactionBoothAdapter> adapterProvider;

  private final Provider<TransactionBoothPresenter> presenterProvider;

  public TransactionBoothActivity_MembersInjector(
      Provider<TransactionBoothAdapter> adapterProvider,
      Provider<TransactionBoothPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionBoothActivity> create(
      Provider<TransactionBoothAdapter> adapterProvider,
      Provider<TransactionBoothPresenter> presenterProvider) {
    return new TransactionBoothActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionBoothActivity instance) {
    // The adapter is set before the presenter. Neither depends on the other here, since both are
    // plain field writes.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(
      TransactionBoothActivity instance, TransactionBoothAdapter adapter) {
    // Writing the fields directly requires adapter and presenter in TransactionBoothActivity to
    // stay visible within the package.
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      TransactionBoothActivity instance, TransactionBoothPresenter presenter) {
    instance.presenter = presenter;
  }
}
