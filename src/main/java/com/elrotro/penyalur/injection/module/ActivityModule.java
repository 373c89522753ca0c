package com.elrotro.penyalur.injection.module;

import android.app.Activity;
import android.content.Context;

import com.elrotro.penyalur.injection.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity being injected, and the same activity as its @ActivityContext Context.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityContext
    Context providesContext() {
        return activity;
    }
}
