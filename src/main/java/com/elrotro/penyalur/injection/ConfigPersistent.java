/*
 * Runtime-retained Dagger scope on ConfigPersistentComponent: each component instance holds one
 * instance of every binding with this scope.
 */
package com.elrotro.penyalur.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
