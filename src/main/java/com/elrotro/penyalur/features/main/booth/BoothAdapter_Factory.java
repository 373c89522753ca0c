package com.elrotro.penyalur.features.main.booth;

/**
 * Makes a new adapter on each call; used for BoothFragment and, through
 * features.main.BoothAdapter_Factory, for MainActivity.
 */
public final class BoothAdapter_Factory {

  /** Proxies {@link BoothAdapter#BoothAdapter()}. */
  public static BoothAdapter newBoothAdapter() {
    return new BoothAdapter();
  }
}
