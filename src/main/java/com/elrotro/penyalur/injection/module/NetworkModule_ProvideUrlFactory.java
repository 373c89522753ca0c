package com.elrotro.penyalur.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks provideUrl for the main API's URL on every get(). The result is a plain String, so only the
 * wiring links it to the unqualified Retrofit.
 */
public final class NetworkModule_ProvideUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null URL throws NullPointerException here, with the message below.
    return Preconditions.checkNotNull(
        module.provideUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideUrl()}. */
  public static String proxyProvideUrl(NetworkModule instance) {
    return instance.provideUrl();
  }
}
