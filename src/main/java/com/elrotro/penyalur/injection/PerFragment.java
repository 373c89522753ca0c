/*
 * Runtime-retained Dagger scope: each component that carries it keeps one instance per binding
 * with this scope.
 */
package com.elrotro.penyalur.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
