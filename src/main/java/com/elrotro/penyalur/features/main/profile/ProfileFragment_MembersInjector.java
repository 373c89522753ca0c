/*
 * Fills ProfileFragment's injected presenter field. On each call, injectMembers asks the provider
 * for a ProfilePresenter and hands it to the static injectProfilePresenter, which assigns the
 * field directly.
 */
package com.elrotro.penyalur.features.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> profilePresenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> profilePresenterProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> profilePresenterProvider) {
    return new ProfileFragment_MembersInjector(profilePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  public static void injectProfilePresenter(ProfileFragment instance,
      ProfilePresenter profilePresenter) {
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.profilePresenter = profilePresenter;
  }
}
