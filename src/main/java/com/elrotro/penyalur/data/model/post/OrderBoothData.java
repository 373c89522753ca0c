package com.elrotro.penyalur.data.model.post;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One booth of the order-booths flow, kept in the local store until it is posted. type is
 * "non_booth" for an old booth and "booth" for a new one; lat and lng stay 0 until a place is
 * picked.
 */
public class OrderBoothData extends RealmObject {
    @PrimaryKey
    private long id;
    private String cityId;
    private String label;
    private int totalNew;
    private int totalOld;
    private double lat;
    private double lng;
    private String type;
    private String address;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getTotalNew() {
        return totalNew;
    }

    public void setTotalNew(int totalNew) {
        this.totalNew = totalNew;
    }

    public int getTotalOld() {
        return totalOld;
    }

    public void setTotalOld(int totalOld) {
        this.totalOld = totalOld;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
