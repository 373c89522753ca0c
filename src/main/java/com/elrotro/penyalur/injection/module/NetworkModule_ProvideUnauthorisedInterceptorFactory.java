package com.elrotro.penyalur.injection.module;

import com.elrotro.penyalur.data.remote.interceptor.UnauthorisedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideUnauthorisedInterceptor on every get(); the module supplies the Context it needs.
 * Without an outer scope, each request for it yields a separately built interceptor.
 */
public final class NetworkModule_ProvideUnauthorisedInterceptorFactory
    implements Factory<UnauthorisedInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideUnauthorisedInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UnauthorisedInterceptor get() {
    // A null from the module method throws NullPointerException here, with the message below.
    return Preconditions.checkNotNull(
        module.provideUnauthorisedInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnauthorisedInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideUnauthorisedInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideUnauthorisedInterceptor()}. */
  public static UnauthorisedInterceptor proxyProvideUnauthorisedInterceptor(
      NetworkModule instance) {
    // This path skips the null check.
    return instance.provideUnauthorisedInterceptor();
  }
}
