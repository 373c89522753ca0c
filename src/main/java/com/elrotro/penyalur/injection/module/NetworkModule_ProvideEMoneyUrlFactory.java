/*
 * Supplies a base URL string by calling NetworkModule.provideEMoneyUrl with no inputs. It is one
 * of several factories with the same String type.
 */
package com.elrotro.penyalur.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEMoneyUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideEMoneyUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null URL fails here with NullPointerException, before any Retrofit factory that reads this
    // string through baseUrlProvider can use it.
    return Preconditions.checkNotNull(
        module.provideEMoneyUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideEMoneyUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideEMoneyUrl()}. */
  public static String proxyProvideEMoneyUrl(NetworkModule instance) {
    // Bypasses the null check done in get().
    return instance.provideEMoneyUrl();
  }
}
