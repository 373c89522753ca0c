/*
 * Runtime-retained Dagger scope on ActivityComponent, so bindings with this scope live as long as
 * that subcomponent instance.
 */
package com.elrotro.penyalur.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
