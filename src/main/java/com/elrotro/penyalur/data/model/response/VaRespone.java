package com.elrotro.penyalur.data.model.response;

/**
 * Answer of the e-money va call: the virtual account and a message.
 */
public class VaRespone {
    private String va;
    private String msg;
}
