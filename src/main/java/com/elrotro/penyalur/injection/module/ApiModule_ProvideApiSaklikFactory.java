/*
 * Supplies SaklikService by passing the Retrofit from retrofitProvider to
 * ApiModule.provideApiSaklik and refusing a null result. create only stores the module and
 * provider. proxyProvideApiSaklik takes a ready Retrofit and calls the module method directly.
 */
package com.elrotro.penyalur.injection.module;

import com.elrotro.penyalur.data.remote.SaklikService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiSaklikFactory implements Factory<SaklikService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiSaklikFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaklikService get() {
    // Every call fetches a fresh Retrofit from the provider and re-runs the module method, since
    // nothing is stored. A null service throws NullPointerException rather than reaching the
    // consumer.
    return Preconditions.checkNotNull(
        module.provideApiSaklik(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaklikService> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiSaklikFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideApiSaklik(Retrofit)}. */
  public static SaklikService proxyProvideApiSaklik(ApiModule instance, Retrofit retrofit) {
    // This path does no null check, unlike get().
    return instance.provideApiSaklik(retrofit);
  }
}
