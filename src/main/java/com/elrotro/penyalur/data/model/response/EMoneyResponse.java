package com.elrotro.penyalur.data.model.response;

/**
 * Balance answer of the e-money API: the saldo and the user's virtual account number.
 */
public class EMoneyResponse {
    private Double saldo;
    private String va;

    public Double getSaldo() {
        return saldo;
    }

    public String getVa() {
        return va;
    }
}
