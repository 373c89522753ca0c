package com.elrotro.penyalur.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Saklik orderbbm call. Unlike the login, error is a boolean here; msg is set on
 * success and error_msg on failure.
 */
public class OrderResult {
    private boolean error;
    private String msg;
    @SerializedName("error_msg")
    private String errorMsg;

    public boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getError_msg() {
        return errorMsg;
    }
}
