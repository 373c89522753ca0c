package com.elrotro.penyalur.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks provideSaklikUrl for the URL on every get(). The result is a plain String, so only the
 * wiring links it to the Saklik Retrofit.
 */
public final class NetworkModule_ProvideSaklikUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideSaklikUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null URL throws NullPointerException here, with the message below.
    return Preconditions.checkNotNull(
        module.provideSaklikUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideSaklikUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideSaklikUrl()}. */
  public static String proxyProvideSaklikUrl(NetworkModule instance) {
    return instance.provideSaklikUrl();
  }
}
