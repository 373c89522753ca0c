package com.elrotro.penyalur.data.model.response;

/**
 * A city of the Saklik kabupaten list; id "0" is the "choose" row.
 */
public class CityResult {
    private String id;
    private String nama;

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }
}
