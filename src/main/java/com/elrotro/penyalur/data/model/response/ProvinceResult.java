package com.elrotro.penyalur.data.model.response;

/**
 * A province of the Saklik provinsi list; id "0" is the "choose" row.
 */
public class ProvinceResult {
    private String id;
    private String nama;

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }
}
