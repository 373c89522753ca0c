/*
 * Declares the fragment-scoped Dagger subcomponent, built with FragmentModule and marked
 * PerFragment, whose inject overloads fill the four main-screen fragments. The overload is chosen
 * by the argument's static type.
 */
package com.elrotro.penyalur.injection.component;

import com.elrotro.penyalur.features.main.booth.BoothFragment;
import com.elrotro.penyalur.features.main.home.HomeFragment;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryFragment;
import com.elrotro.penyalur.features.main.profile.ProfileFragment;
import com.elrotro.penyalur.injection.PerFragment;
import com.elrotro.penyalur.injection.module.FragmentModule;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(
  modules = {
    FragmentModule.class
  }
)

public interface FragmentComponent {

    void inject(OrderHistoryFragment orderHistoryFragment);

    void inject(HomeFragment homeFragment);

    void inject(BoothFragment boothFragment);

    void inject(ProfileFragment profileFragment);
}
