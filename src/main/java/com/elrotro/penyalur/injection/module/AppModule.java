package com.elrotro.penyalur.injection.module;

import android.app.Application;
import android.content.Context;

import com.elrotro.penyalur.injection.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the Application to the graph, both as itself and as the application-wide Context.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }
}
