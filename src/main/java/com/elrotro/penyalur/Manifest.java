/*
 * Holds the app's custom permission name as a string constant.
 */
package com.elrotro.penyalur;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.elrotro.penyalur.permission.C2D_MESSAGE";
    }
}
