/*
 * Builds the OkHttpClient by handing four interceptors, each drawn from its own provider, to
 * NetworkModule.provideOkHttpClient. The Stetho and Chuck interceptors come from the factories of
 * those names in this package. Logging and UnauthorisedInterceptor come through providers passed
 * in from outside. The resulting client is the kind of object the Retrofit factories here take
 * through okHttpClientProvider, so every interceptor chosen here affects their calls.
 */
package com.elrotro.penyalur.injection.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.elrotro.penyalur.data.remote.interceptor.UnauthorisedInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * There is one provider per interceptor, held in the order of provideOkHttpClient's parameters.
   * Because all four interceptor types differ, passing them in the wrong order fails to compile
   * rather than silently swapping interceptors.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckInterceptorProvider;

  private final Provider<UnauthorisedInterceptor> unauthorisedInterceptorProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no interceptor is built
   * until get().
   */
  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider,
      Provider<UnauthorisedInterceptor> unauthorisedInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.unauthorisedInterceptorProvider = unauthorisedInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are called in argument order: logging, Stetho, Chuck, then unauthorised. If
    // one throws, the later providers and the module method never run. This factory caches
    // nothing, so a second get() fetches four interceptors again and builds a second client. A
    // null client throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            httpLoggingInterceptorProvider.get(),
            stethoInterceptorProvider.get(),
            chuckInterceptorProvider.get(),
            unauthorisedInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same argument order. It also defers every
   * provider call until get().
   */
  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider,
      Provider<UnauthorisedInterceptor> unauthorisedInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, stethoInterceptorProvider, chuckInterceptorProvider, unauthorisedInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient(HttpLoggingInterceptor, StethoInterceptor, ChuckInterceptor, UnauthorisedInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, StethoInterceptor stethoInterceptor,
      ChuckInterceptor chuckInterceptor, UnauthorisedInterceptor unauthorisedInterceptor) {
    // The caller supplies the four interceptors ready-made. Unlike get(), this does no null check
    // on the returned client.
    return instance.provideOkHttpClient(httpLoggingInterceptor, stethoInterceptor, chuckInterceptor, unauthorisedInterceptor);
  }
}
