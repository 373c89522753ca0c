/*
 * Supplies the ChuckInterceptor by calling NetworkModule.provideChuckInterceptor. That method
 * takes no arguments, so this factory holds only the module.
 */
package com.elrotro.penyalur.injection.module;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChuckInterceptorFactory implements Factory<ChuckInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideChuckInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ChuckInterceptor get() {
    // The module is called again on each get(), since no interceptor is stored here. A null return
    // throws NullPointerException before it can reach the OkHttpClient factory, which pulls this
    // interceptor through chuckInterceptorProvider.
    return Preconditions.checkNotNull(
        module.provideChuckInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChuckInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideChuckInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideChuckInterceptor()}. */
  public static ChuckInterceptor proxyProvideChuckInterceptor(NetworkModule instance) {
    // A null from the module is returned as is.
    return instance.provideChuckInterceptor();
  }
}
