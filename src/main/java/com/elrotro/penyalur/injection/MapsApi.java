/*
 * Runtime-retained Dagger qualifier that tells one binding apart from other bindings of the same
 * type.
 */
package com.elrotro.penyalur.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MapsApi {
}
