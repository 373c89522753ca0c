/*
 * Dagger component scoped with ConfigPersistent that depends on AppComponent and creates the
 * activity and fragment subcomponents, each from the module passed to it.
 */
package com.elrotro.penyalur.injection.component;

import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.injection.module.ActivityModule;
import com.elrotro.penyalur.injection.module.FragmentModule;

import dagger.Component;

@ConfigPersistent
@Component(dependencies = AppComponent.class)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);

    FragmentComponent fragmentComponent(FragmentModule fragmentModule);

}
