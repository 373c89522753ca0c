/*
 * Supplies GlemService by passing the Retrofit from retrofitProvider to ApiModule.provideApiGlem
 * and refusing a null result. create only stores its inputs, and proxyProvideApiGlem bypasses the
 * providers for a caller that already has a Retrofit.
 */
package com.elrotro.penyalur.injection.module;

import com.elrotro.penyalur.data.remote.GlemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiGlemFactory implements Factory<GlemService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiGlemFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlemService get() {
    // Nothing is cached here, so every get() fetches a Retrofit and calls the module again. A null
    // service is turned into NullPointerException instead of being handed to the consumer.
    return Preconditions.checkNotNull(
        module.provideApiGlem(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlemService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiGlemFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideApiGlem(Retrofit)}. */
  public static GlemService proxyProvideApiGlem(ApiModule instance, Retrofit retrofit) {
    // No null check is applied on this path.
    return instance.provideApiGlem(retrofit);
  }
}
