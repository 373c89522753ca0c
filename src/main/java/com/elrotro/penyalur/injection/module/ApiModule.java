/*
 * Turns Retrofit instances into the app's five HTTP service interfaces through Retrofit.create.
 * Each service is offered for injection under @Singleton scope, so a component keeps one instance
 * per service. Each method except the first takes a Retrofit bound under its own qualifier, which
 * ties the service to that binding's base URL and setup.
 */
package com.elrotro.penyalur.injection.module;

import com.elrotro.penyalur.data.remote.ApiService;
import com.elrotro.penyalur.data.remote.EMoneyService;
import com.elrotro.penyalur.data.remote.GlemService;
import com.elrotro.penyalur.data.remote.MapsService;
import com.elrotro.penyalur.data.remote.SaklikService;
import com.elrotro.penyalur.injection.EMoney;
import com.elrotro.penyalur.injection.Glem;
import com.elrotro.penyalur.injection.MapsApi;
import com.elrotro.penyalur.injection.Saklik;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Including NetworkModule makes its Retrofit bindings reachable from any component that installs
 * this module.
 */
@dagger.Module(includes = NetworkModule.class)
public class ApiModule {

    /**
     * This is the only method here whose Retrofit parameter carries no qualifier, so it receives
     * the unqualified Retrofit binding.
     */
    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    SaklikService provideApiSaklik(@Saklik Retrofit retrofit) {
        return retrofit.create(SaklikService.class);
    }

    @Provides
    @Singleton
    EMoneyService provideApiEMoney(@EMoney Retrofit retrofit) {
        return retrofit.create(EMoneyService.class);
    }

    @Provides
    @Singleton
    MapsService provideApiMaps(@MapsApi Retrofit retrofit) {
        return retrofit.create(MapsService.class);
    }

    @Provides
    @Singleton
    GlemService provideApiGlem(@Glem Retrofit retrofit) {
        return retrofit.create(GlemService.class);
    }
}
