/*
 * Fills the activity's presenter and adapter fields. injectMembers takes one instance from each
 * provider and hands it to the static setters, which assign the package-visible fields directly,
 * so those fields cannot be made private.
 */
package com.elrotro.penyalur.features.addbooth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocationBoothActivity_MembersInjector
        implements MembersInjector<AddLocationBoothActivity> {
  private final Provider<AddLocationBoothPresenter> presenterProvider;

  private final Provider<AddLocationBoothAdapter> adapterProvider;

  public AddLocationBoothActivity_MembersInjector(
      Provider<AddLocationBoothPresenter> presenterProvider,
      Provider<AddLocationBoothAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddLocationBoothActivity> create(
      Provider<AddLocationBoothPresenter> presenterProvider,
      Provider<AddLocationBoothAdapter> adapterProvider) {
    return new AddLocationBoothActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AddLocationBoothActivity instance) {
    // Each get call asks the provider for an instance; whether that instance is new or shared is
    // decided by the provider.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      AddLocationBoothActivity instance, AddLocationBoothPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      AddLocationBoothActivity instance, AddLocationBoothAdapter adapter) {
    instance.adapter = adapter;
  }
}
