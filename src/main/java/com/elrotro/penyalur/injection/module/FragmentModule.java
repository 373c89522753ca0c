package com.elrotro.penyalur.injection.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.elrotro.penyalur.injection.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the fragment being injected; its @ActivityContext Context is the hosting activity, so ask
 * for it only once the fragment is attached.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment providesFragment() {
        return fragment;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return fragment.getActivity();
    }
}
