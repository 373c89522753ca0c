package com.elrotro.penyalur.data.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the main API's task-complete call. oil_type carries the scanned code (the order id
 * as text) and id the quantity received.
 */
public class CompleteOrder {
    @SerializedName("oil_type")
    private String oilType;
    private int id;
    private String token;

    public CompleteOrder(String oilType, int id, String token) {
        this.oilType = oilType;
        this.id = id;
        this.token = token;
    }
}
