/*
 * Builds the application-wide object graph that AppComponent declares. It has five parallel
 * chains, each running from a base URL to a Retrofit instance, then to a service interface, then
 * to a data manager, and all five Retrofit instances share one OkHttpClient and one Gson.
 * initialize wires every Provider once, in dependency order, without building any provided object;
 * objects appear on the first get call. Most providers are wrapped in DoubleCheck, so each yields
 * one instance for the life of this component. Instances come only from Builder, which must be
 * given an AppModule and a NetworkModule before build.
 */
package com.elrotro.penyalur.injection.component;

import android.app.Application;
import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerEMoney;
import com.elrotro.penyalur.data.DataManagerEMoney_Factory;
import com.elrotro.penyalur.data.DataManagerGlem;
import com.elrotro.penyalur.data.DataManagerGlem_Factory;
import com.elrotro.penyalur.data.DataManagerMaps;
import com.elrotro.penyalur.data.DataManagerMaps_Factory;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.data.DataManagerSaklik_Factory;
import com.elrotro.penyalur.data.DataManager_Factory;
import com.elrotro.penyalur.data.remote.ApiService;
import com.elrotro.penyalur.data.remote.EMoneyService;
import com.elrotro.penyalur.data.remote.GlemService;
import com.elrotro.penyalur.data.remote.MapsService;
import com.elrotro.penyalur.data.remote.SaklikService;
import com.elrotro.penyalur.data.remote.interceptor.UnauthorisedInterceptor;
import com.elrotro.penyalur.injection.module.ApiModule;
import com.elrotro.penyalur.injection.module.ApiModule_ProvideApiEMoneyFactory;
import com.elrotro.penyalur.injection.module.ApiModule_ProvideApiGlemFactory;
import com.elrotro.penyalur.injection.module.ApiModule_ProvideApiMapsFactory;
import com.elrotro.penyalur.injection.module.ApiModule_ProvideApiSaklikFactory;
import com.elrotro.penyalur.injection.module.ApiModule_ProvideApiServiceFactory;
import com.elrotro.penyalur.injection.module.AppModule;
import com.elrotro.penyalur.injection.module.AppModule_ProvideApplicationFactory;
import com.elrotro.penyalur.injection.module.AppModule_ProvideContextFactory;
import com.elrotro.penyalur.injection.module.NetworkModule;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideChuckInterceptorFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideEMoneyUrlFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideGlemUrlFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideGsonFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideMapsUrlFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideRetrofitEMoneyFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideRetrofitFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideRetrofitGlemApiFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideRetrofitMapsApiFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideRetrofitSaklikFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideStethoInterceptorFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideSaklikUrlFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideUnauthorisedInterceptorFactory;
import com.elrotro.penyalur.injection.module.NetworkModule_ProvideUrlFactory;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept so that context() and application() can call the module on every request; neither of
   * their results is cached.
   */
  private AppModule appModule;

  /**
   * Each Provider field is assigned exactly once in initialize, and the ones wrapped in
   * DoubleCheck there hand out a single shared instance.
   */
  private Provider<ChuckInterceptor> provideChuckInterceptorProvider;

  private Provider<UnauthorisedInterceptor> provideUnauthorisedInterceptorProvider;

  /**
   * Not wrapped in DoubleCheck, so every get calls the module again. Its only caller here is the
   * cached Retrofit provider, so in practice it runs once, and the same holds for the other four
   * URL providers.
   */
  private Provider<String> provideUrlProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<StethoInterceptor> provideStethoInterceptorProvider;

  /**
   * One client shared by all five Retrofit providers, so every service call goes through this same
   * OkHttpClient and its interceptors are built once.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<String> provideSaklikUrlProvider;

  private Provider<Retrofit> provideRetrofitSaklikProvider;

  private Provider<SaklikService> provideApiSaklikProvider;

  private Provider<DataManagerSaklik> dataManagerSaklikProvider;

  private Provider<String> provideEMoneyUrlProvider;

  private Provider<Retrofit> provideRetrofitEMoneyProvider;

  private Provider<EMoneyService> provideApiEMoneyProvider;

  private Provider<DataManagerEMoney> dataManagerEMoneyProvider;

  private Provider<String> provideMapsUrlProvider;

  private Provider<Retrofit> provideRetrofitMapsApiProvider;

  private Provider<MapsService> provideApiMapsProvider;

  private Provider<DataManagerMaps> dataManagerMapsProvider;

  private Provider<String> provideGlemUrlProvider;

  private Provider<Retrofit> provideRetrofitGlemApiProvider;

  private Provider<GlemService> provideApiGlemProvider;

  private Provider<DataManagerGlem> dataManagerGlemProvider;

  /**
   * Private, so the only way in is builder().build(), which checks the required modules first.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each field is read at the moment it is passed to a factory, so a
   * provider must be set before any line that passes it, or the later factory would receive null.
   * For example, provideOkHttpClientProvider is built only after the four interceptor providers it
   * takes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.provideUrlProvider =
        NetworkModule_ProvideUrlFactory.create(builder.networkModule);
    // DoubleCheck defers the module call to the first get and caches that result under a lock, so
    // concurrent callers all receive the same instance.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.networkModule));
    this.provideStethoInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideStethoInterceptorFactory.create(
                builder.networkModule));
    this.provideChuckInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChuckInterceptorFactory.create(
                builder.networkModule));
    this.provideUnauthorisedInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUnauthorisedInterceptorFactory.create(
                builder.networkModule));
    // The first request for the client also builds the four interceptors, each of them once.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideHttpLoggingInterceptorProvider,
                provideStethoInterceptorProvider,
                provideChuckInterceptorProvider,
                provideUnauthorisedInterceptorProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideUrlProvider,
                provideOkHttpClientProvider,
                provideGsonProvider));
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    // Trace of the first dataManager() call: this provider asks provideApiServiceProvider, which
    // asks provideRetrofitProvider, which pulls the URL, the OkHttpClient (and with it the four
    // interceptors) and Gson. A second call returns the cached DataManager without touching any of
    // them.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(provideApiServiceProvider));
    // The Saklik chain mirrors the default one but has its own URL, Retrofit and service. If
    // dataManager() ran earlier, it reuses the already built OkHttpClient and Gson and builds only
    // these three and its data manager.
    this.provideSaklikUrlProvider =
        NetworkModule_ProvideSaklikUrlFactory.create(builder.networkModule);
    this.provideRetrofitSaklikProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitSaklikFactory.create(
                builder.networkModule,
                provideSaklikUrlProvider,
                provideOkHttpClientProvider,
                provideGsonProvider));
    this.provideApiSaklikProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiSaklikFactory.create(
                builder.apiModule, provideRetrofitSaklikProvider));
    this.dataManagerSaklikProvider =
        DoubleCheck.provider(
            DataManagerSaklik_Factory.create(provideApiSaklikProvider));
    // The EMoney, Maps and Glem chains below follow the same URL, Retrofit, service and data
    // manager pattern; only the factories differ.
    this.provideEMoneyUrlProvider =
        NetworkModule_ProvideEMoneyUrlFactory.create(builder.networkModule);
    this.provideRetrofitEMoneyProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitEMoneyFactory.create(
                builder.networkModule,
                provideEMoneyUrlProvider,
                provideOkHttpClientProvider,
                provideGsonProvider));
    this.provideApiEMoneyProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiEMoneyFactory.create(
                builder.apiModule, provideRetrofitEMoneyProvider));
    this.dataManagerEMoneyProvider =
        DoubleCheck.provider(
            DataManagerEMoney_Factory.create(provideApiEMoneyProvider));
    this.provideMapsUrlProvider =
        NetworkModule_ProvideMapsUrlFactory.create(builder.networkModule);
    this.provideRetrofitMapsApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitMapsApiFactory.create(
                builder.networkModule,
                provideMapsUrlProvider,
                provideOkHttpClientProvider,
                provideGsonProvider));
    this.provideApiMapsProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiMapsFactory.create(
                builder.apiModule, provideRetrofitMapsApiProvider));
    this.dataManagerMapsProvider =
        DoubleCheck.provider(
            DataManagerMaps_Factory.create(provideApiMapsProvider));
    this.provideGlemUrlProvider =
        NetworkModule_ProvideGlemUrlFactory.create(builder.networkModule);
    this.provideRetrofitGlemApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitGlemApiFactory.create(
                builder.networkModule,
                provideGlemUrlProvider,
                provideOkHttpClientProvider,
                provideGsonProvider));
    this.provideApiGlemProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiGlemFactory.create(
                builder.apiModule, provideRetrofitGlemApiProvider));
    this.dataManagerGlemProvider =
        DoubleCheck.provider(
            DataManagerGlem_Factory.create(provideApiGlemProvider));
  }

  /**
   * Calls the module directly on every request, with no caching; if the module returns null,
   * checkNotNull throws a NullPointerException carrying the message shown.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        AppModule_ProvideContextFactory.proxyProvideContext(appModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like context(): the result is not cached, and a null from the module fails at once.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        AppModule_ProvideApplicationFactory.proxyProvideApplication(appModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same DataManager on every call, building the whole default chain on the first one.
   */
  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  /**
   * Like dataManager(), this and the three getters below each return one cached instance per
   * component, building only the parts of the shared network setup that do not exist yet.
   */
  @Override
  public DataManagerSaklik dataManagerSaklik() {
    return dataManagerSaklikProvider.get();
  }

  @Override
  public DataManagerEMoney dataManagerEMoney() {
    return dataManagerEMoneyProvider.get();
  }

  @Override
  public DataManagerMaps dataManagerMaps() {
    return dataManagerMapsProvider.get();
  }

  @Override
  public DataManagerGlem dataManagerGlem() {
    return dataManagerGlemProvider.get();
  }

  /**
   * Collects modules before building. The component keeps no reference to the builder, so a
   * builder can be reused, and each build call creates a new component with its own separate
   * caches.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing module if AppModule or
     * NetworkModule was not set. ApiModule is optional and defaults to a new instance, which then
     * stays on this builder for later builds.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException at once for a null module, so the mistake shows
     * up here rather than later; calling a setter twice keeps the last value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
