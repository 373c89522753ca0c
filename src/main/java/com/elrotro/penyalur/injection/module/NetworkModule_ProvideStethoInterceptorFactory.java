/*
 * Supplies the StethoInterceptor from NetworkModule.provideStethoInterceptor, which needs no
 * inputs. The OkHttpClient factory draws this interceptor through its stethoInterceptorProvider.
 */
package com.elrotro.penyalur.injection.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStethoInterceptorFactory implements Factory<StethoInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideStethoInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    // Each get() calls the module again, since nothing is stored. A null interceptor throws
    // NullPointerException with the message below, before the OkHttpClient factory receives it.
    return Preconditions.checkNotNull(
        module.provideStethoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StethoInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideStethoInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideStethoInterceptor()}. */
  public static StethoInterceptor proxyProvideStethoInterceptor(NetworkModule instance) {
    // Returns the module's interceptor without the null check done in get().
    return instance.provideStethoInterceptor();
  }
}
