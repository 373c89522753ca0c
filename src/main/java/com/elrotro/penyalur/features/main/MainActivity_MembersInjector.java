package com.elrotro.penyalur.features.main;

import com.elrotro.penyalur.features.main.booth.BoothAdapter;

/**
 * Static setters that DaggerConfigPersistentComponent calls to fill MainActivity's fields, so
 * those fields must stay non-private.
 */
public final class MainActivity_MembersInjector {

  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectBoothAdapter(MainActivity instance, BoothAdapter boothAdapter) {
    instance.boothAdapter = boothAdapter;
  }
}
