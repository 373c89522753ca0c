package com.elrotro.penyalur.data.model.response;

/**
 * One fuel transaction of a booth, from the Glem API. time is "yyyy-MM-dd HH:mm:ss".
 */
public class TransactionResponse {
    private int qty;
    private String time;

    public int getQty() {
        return qty;
    }

    public String getTime() {
        return time;
    }
}
