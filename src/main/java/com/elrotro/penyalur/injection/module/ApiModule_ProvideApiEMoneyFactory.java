/*
 * Supplies EMoneyService by calling ApiModule.provideApiEMoney with a Retrofit taken from
 * retrofitProvider, and rejects a null result. create only stores the two inputs.
 * proxyProvideApiEMoney calls the module method directly with a Retrofit the caller already holds.
 */
package com.elrotro.penyalur.injection.module;

import com.elrotro.penyalur.data.remote.EMoneyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiEMoneyFactory implements Factory<EMoneyService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiEMoneyFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMoneyService get() {
    // Each call asks the provider for a Retrofit and runs the module method again, since this
    // factory stores no result. A null from the module throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideApiEMoney(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EMoneyService> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiEMoneyFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideApiEMoney(Retrofit)}. */
  public static EMoneyService proxyProvideApiEMoney(ApiModule instance, Retrofit retrofit) {
    // Unlike get(), this passes a null from the module straight back to the caller.
    return instance.provideApiEMoney(retrofit);
  }
}
