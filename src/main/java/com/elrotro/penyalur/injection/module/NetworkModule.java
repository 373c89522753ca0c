/*
 * Builds the network stack. Each @Named base URL feeds the Retrofit with the matching qualifier,
 * and the unqualified Retrofit serves api_url. Every Retrofit comes from buildRetrofit with the
 * one @Singleton OkHttpClient and Gson, so every backend shares the same interceptors, connection
 * pool and JSON rules. The scoped providers run once per component; the URL providers are unscoped
 * but are read when each scoped Retrofit is first built.
 */
package com.elrotro.penyalur.injection.module;

import android.content.Context;

import com.elrotro.penyalur.BuildConfig;
import com.elrotro.penyalur.data.remote.interceptor.UnauthorisedInterceptor;
import com.elrotro.penyalur.injection.EMoney;
import com.elrotro.penyalur.injection.Glem;
import com.elrotro.penyalur.injection.MapsApi;
import com.elrotro.penyalur.injection.Saklik;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The five backends share one OkHttpClient and one Gson; each has its own base URL and Retrofit.
 * A base URL is read from a system property when it is set (so a run can point the app at a local
 * server) and otherwise is the BuildConfig constant.
 */
@Module
public class NetworkModule {
    /**
     * System property keys. Each one is read through baseUrl whenever its URL provider runs.
     */
    static final String PROPERTY_API_URL = "penyalur.api.url";
    static final String PROPERTY_SAKLIK_URL = "penyalur.saklik.url";
    static final String PROPERTY_EMONEY_URL = "penyalur.emoney.url";
    static final String PROPERTY_GLEM_URL = "penyalur.glem.url";
    static final String PROPERTY_MAPS_URL = "penyalur.maps.url";

    /** Needed by Chuck's interceptor and by UnauthorisedInterceptor, which opens the login screen. */
    private final Context context;

    /**
     * The Context is kept only for the Chuck and unauthorised interceptors below.
     */
    public NetworkModule(Context context) {
        this.context = context;
    }

    /**
     * Base URL of the main API, used by the unqualified Retrofit.
     */
    @Provides
    @Named("api_url")
    String provideUrl() {
        return baseUrl(PROPERTY_API_URL, BuildConfig.API_URL);
    }

    @Provides
    @Named("saklik_url")
    String provideSaklikUrl() {
        return baseUrl(PROPERTY_SAKLIK_URL, BuildConfig.SAKLIK_API_URL);
    }

    @Provides
    @Named("emoney_url")
    String provideEMoneyUrl() {
        return baseUrl(PROPERTY_EMONEY_URL, BuildConfig.EMONEY_API_URL);
    }

    @Provides
    @Named("maps_url")
    String provideMapsUrl() {
        return baseUrl(PROPERTY_MAPS_URL, BuildConfig.MAPS_API_URL);
    }

    @Provides
    @Named("glem_url")
    String provideGlemUrl() {
        return baseUrl(PROPERTY_GLEM_URL, BuildConfig.GLEM_API_URL);
    }

    /**
     * Retrofit resolves the service paths against the base URL, which must end with "/".
     */
    private static String baseUrl(String property, String fallback) {
        // Example: a property value with surrounding spaces and no trailing slash is trimmed and
        // gets "/" appended. A blank value counts as unset. The fallback is returned as it stands,
        // without the slash check.
        String url = System.getProperty(property);
        if (url == null || url.trim().isEmpty()) {
            return fallback;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Bodies are logged only in debug builds: they carry tokens and passwords.
     */
    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // The level is fixed once, when the singleton is created.
        interceptor.setLevel(BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    StethoInterceptor provideStethoInterceptor() {
        return new StethoInterceptor();
    }

    @Provides
    @Singleton
    ChuckInterceptor provideChuckInterceptor() {
        // Chuck records the calls that pass through it, which is why it needs the Context.
        return new ChuckInterceptor(context);
    }

    @Provides
    @Singleton
    UnauthorisedInterceptor provideUnauthorisedInterceptor() {
        return new UnauthorisedInterceptor(context);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     StethoInterceptor stethoInterceptor,
                                     ChuckInterceptor chuckInterceptor,
                                     UnauthorisedInterceptor unauthorisedInterceptor) {
        // OkHttp runs application interceptors in the order they are added, so logging sees each
        // request first and each response last. UnauthorisedInterceptor sits nearest the network.
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(stethoInterceptor)
                .addInterceptor(chuckInterceptor)
                .addInterceptor(unauthorisedInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Default Gson settings: JSON keys map straight onto field names, with no naming policy.
        return new Gson();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(@Named("api_url") String baseUrl, OkHttpClient okHttpClient,
                             Gson gson) {
        // The main API's Retrofit; ApiModule_ProvideApiServiceFactory builds ApiService from it.
        return buildRetrofit(baseUrl, okHttpClient, gson);
    }

    @Provides
    @Singleton
    @Saklik
    Retrofit provideRetrofitSaklik(@Named("saklik_url") String baseUrl,
                                   OkHttpClient okHttpClient, Gson gson) {
        return buildRetrofit(baseUrl, okHttpClient, gson);
    }

    @Provides
    @Singleton
    @EMoney
    Retrofit provideRetrofitEMoney(@Named("emoney_url") String baseUrl, OkHttpClient okHttpClient,
                                   Gson gson) {
        return buildRetrofit(baseUrl, okHttpClient, gson);
    }

    @Provides
    @Singleton
    @MapsApi
    Retrofit provideRetrofitMapsApi(@Named("maps_url") String baseUrl, OkHttpClient okHttpClient,
                                    Gson gson) {
        return buildRetrofit(baseUrl, okHttpClient, gson);
    }

    @Provides
    @Singleton
    @Glem
    Retrofit provideRetrofitGlemApi(@Named("glem_url") String baseUrl, OkHttpClient okHttpClient,
                                    Gson gson) {
        return buildRetrofit(baseUrl, okHttpClient, gson);
    }

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL ends with "/", which
     * is why baseUrl appends one. The RxJava2 adapter lets services return Rx types; the calls run
     * on whatever scheduler the caller subscribes on, such as SchedulerUtils.ioToMain.
     */
    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
