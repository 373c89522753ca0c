package com.elrotro.penyalur.features.base;

/**
 * Marker for the views (activities and fragments) a presenter drives.
 */
public interface MvpView {
}
