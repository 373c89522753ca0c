/*
 * Holds shared string constants and the preference file name. KEY_USER is the key under which the
 * data managers read the stored login result from Hawk.
 */
package com.elrotro.penyalur;

public interface Constants {

    class TaskStatus {
        public static String STATUS_ORDER = "order";
        public static String STATUS_COMPLETE = "complete";

    }

    class Key {
        public static String KEY_TOKEN = "TOKEN";
        public static String KEY_ID_BOOT = "BOOTH";
        public static String KEY_FCM_TOKEN = "FCM_TOKEN";
        public static String KEY_USER = "USER";

        public static String KEY_PRICE_GLITE = "GLITE";
        public static String KEY_PRICE_GMAX = "GMAX";
        public static String KEY_VA = "VA";
    }

    public static final String PREF_FILE_NAME = "glite_booth_pref_file";
}
