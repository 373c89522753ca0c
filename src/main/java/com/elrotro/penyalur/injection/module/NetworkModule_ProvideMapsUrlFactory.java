/*
 * Supplies a base URL string by calling NetworkModule.provideMapsUrl with no arguments. It shares
 * the String type with the other URL factories.
 */
package com.elrotro.penyalur.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMapsUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideMapsUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call re-runs the module method and keeps nothing. A null result ends in
    // NullPointerException instead of an empty base URL reaching Retrofit.
    return Preconditions.checkNotNull(
        module.provideMapsUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideMapsUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideMapsUrl()}. */
  public static String proxyProvideMapsUrl(NetworkModule instance) {
    // No null check is applied on this path.
    return instance.provideMapsUrl();
  }
}
