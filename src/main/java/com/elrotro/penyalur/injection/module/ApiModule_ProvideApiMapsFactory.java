/*
 * Supplies MapsService by handing the Retrofit from retrofitProvider to ApiModule.provideApiMaps
 * and checking the result for null. create just stores its inputs. proxyProvideApiMaps calls the
 * module with a Retrofit supplied directly.
 */
package com.elrotro.penyalur.injection.module;

import com.elrotro.penyalur.data.remote.MapsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiMapsFactory implements Factory<MapsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiMapsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapsService get() {
    // The provider and the module method both run on every call, because this factory keeps no
    // instance. A null result fails with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideApiMaps(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsService> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiMapsFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideApiMaps(Retrofit)}. */
  public static MapsService proxyProvideApiMaps(ApiModule instance, Retrofit retrofit) {
    // Returns whatever the module gives, null included.
    return instance.provideApiMaps(retrofit);
  }
}
