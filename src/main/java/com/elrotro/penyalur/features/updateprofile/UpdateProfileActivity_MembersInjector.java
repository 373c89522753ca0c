/*
 * Sets the activity's presenter field from a Provider. injectMembers takes a fresh value from the
 * provider on each call and passes it to injectPresenter, which writes the package-private field
 * directly; this is why the class sits in the same package as the activity.
 */
package com.elrotro.penyalur.features.updateprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileActivity_MembersInjector
    implements MembersInjector<UpdateProfileActivity> {
  private final Provider<UpdateProfilePresenter> presenterProvider;

  public UpdateProfileActivity_MembersInjector(
      Provider<UpdateProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateProfileActivity> create(
      Provider<UpdateProfilePresenter> presenterProvider) {
    return new UpdateProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UpdateProfileActivity instance, UpdateProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
