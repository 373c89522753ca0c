/*
 * Supplies a base URL string from NetworkModule.provideGlemUrl, which takes no inputs. Its type is
 * the same String as the other URL factories.
 */
package com.elrotro.penyalur.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGlemUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideGlemUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module method runs on every call, with no stored value. A null URL throws
    // NullPointerException before a Retrofit factory receives it.
    return Preconditions.checkNotNull(
        module.provideGlemUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideGlemUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideGlemUrl()}. */
  public static String proxyProvideGlemUrl(NetworkModule instance) {
    // Returns the module's string without checking it for null.
    return instance.provideGlemUrl();
  }
}
