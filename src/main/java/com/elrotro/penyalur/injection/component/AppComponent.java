/*
 * Root Dagger component with Singleton scope. Its provision methods are the only bindings that
 * ConfigPersistentComponent, which depends on it, can see.
 */
package com.elrotro.penyalur.injection.component;

import android.app.Application;
import android.content.Context;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerEMoney;
import com.elrotro.penyalur.data.DataManagerGlem;
import com.elrotro.penyalur.data.DataManagerMaps;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.injection.ApplicationContext;
import com.elrotro.penyalur.injection.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    // Only a Context request qualified with ApplicationContext matches this method; an unqualified
    // Context request does not.
    @ApplicationContext
    Context context();

    Application application();

    DataManager dataManager();

    DataManagerSaklik dataManagerSaklik();

    DataManagerEMoney dataManagerEMoney();

    DataManagerMaps dataManagerMaps();

    DataManagerGlem dataManagerGlem();

}
