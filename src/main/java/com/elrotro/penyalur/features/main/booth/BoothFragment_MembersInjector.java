package com.elrotro.penyalur.features.main.booth;

/**
 * Static setters that DaggerConfigPersistentComponent calls to fill BoothFragment's fields.
 */
public final class BoothFragment_MembersInjector {

  public static void injectBoothAdapter(BoothFragment instance, BoothAdapter boothAdapter) {
    instance.boothAdapter = boothAdapter;
  }

  public static void injectBoothPresenter(BoothFragment instance, BoothPresenter boothPresenter) {
    instance.boothPresenter = boothPresenter;
  }
}
