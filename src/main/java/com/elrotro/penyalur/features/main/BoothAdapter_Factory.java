package com.elrotro.penyalur.features.main;

import com.elrotro.penyalur.features.main.booth.BoothAdapter;

/**
 * The component injects MainActivity through this name; the adapter is the booth package's
 * one, made by its own factory.
 */
public final class BoothAdapter_Factory {

  public static BoothAdapter newBoothAdapter() {
    return com.elrotro.penyalur.features.main.booth.BoothAdapter_Factory.newBoothAdapter();
  }
}
