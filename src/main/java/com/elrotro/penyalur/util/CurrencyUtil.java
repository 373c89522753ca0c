package com.elrotro.penyalur.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Rupiah amounts as the screens write them.
 */
public final class CurrencyUtil {

    private CurrencyUtil() {
    }

    /**
     * 45000000.0 gives "Rp. 45.000.000": dots between thousands, no decimals. Null counts as 0.
     */
    public static String priceToString(Double price) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        symbols.setMinusSign('-');
        DecimalFormat format = new DecimalFormat("#,##0", symbols);
        return "Rp. " + format.format(price == null ? 0d : price);
    }
}
