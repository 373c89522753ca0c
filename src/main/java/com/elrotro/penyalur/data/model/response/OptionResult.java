package com.elrotro.penyalur.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One configuration entry of the Saklik option list, e.g. harga_glite with the price as text.
 */
public class OptionResult {
    @SerializedName("key_config")
    private String keyConfig;
    private String value;

    public String getKey_config() {
        return keyConfig;
    }

    public String getValue() {
        return value;
    }
}
