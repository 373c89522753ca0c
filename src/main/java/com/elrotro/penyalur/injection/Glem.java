/*
 * Runtime-retained Dagger qualifier separating one binding from others that share its type.
 */
package com.elrotro.penyalur.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Glem {
}
