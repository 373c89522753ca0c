package com.elrotro.penyalur.data.model.response;

/**
 * Answer of the main API. msg is set by every call; lat and lng only by track, where they are the
 * driver's current position.
 */
public class BaseResult {
    private String msg;
    private double lat;
    private double lng;

    public String getMsg() {
        return msg;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
