/*
 * Assembles a Retrofit from a base URL, an OkHttpClient and a Gson through
 * NetworkModule.provideRetrofitSaklik. The three values are drawn from providers only when get()
 * is called. create just records them. The static proxy skips the providers for a caller that
 * already holds the three values.
 */
package com.elrotro.penyalur.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Saklik Retrofit from a base URL, a client and Gson. Every URL binding is a plain
 * String, so supplying the wrong URL provider here would still compile.
 */
public final class NetworkModule_ProvideRetrofitSaklikFactory implements Factory<Retrofit> {
  /**
   * The module instance whose provideRetrofitSaklik method does the actual building; this factory
   * adds only the null check.
   */
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  /**
   * It shares this client type with the other Retrofit factories, so interceptors added in the
   * OkHttpClient factory also apply to requests made through this Retrofit.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitSaklikFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // URL, client and Gson are requested in that order on every call. If the URL provider throws,
    // neither the client nor Gson is fetched. Because nothing is cached, two get() calls yield two
    // Retrofit instances. A null Retrofit throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofitSaklik(baseUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // Only records the providers; building is deferred until get().
    return new NetworkModule_ProvideRetrofitSaklikFactory(module, baseUrlProvider, okHttpClientProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofitSaklik(String, OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideRetrofitSaklik(NetworkModule instance, String baseUrl,
      OkHttpClient okHttpClient, Gson gson) {
    // Unlike get(), a null from the module is returned to the caller unchanged.
    return instance.provideRetrofitSaklik(baseUrl, okHttpClient, gson);
  }
}
