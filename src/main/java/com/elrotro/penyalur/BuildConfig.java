package com.elrotro.penyalur;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elrotro.penyalur";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "4.0.5";
  // Fields from build type: release
  public static final String API_URL = "https://main-api.example/";
  public static final String EMONEY_API_URL = "https://emoney-api.example/";
  public static final String GLEM_API_URL = "https://203.0.113.10/";
  public static final String MAPS_API_URL = "https://maps.googleapis.com/maps/api/distancematrix/";
  public static final String SAKLIK_API_URL = "https://203.0.113.20/app/api/";
}
