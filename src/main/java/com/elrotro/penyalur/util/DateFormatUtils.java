package com.elrotro.penyalur.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") turned into text for the screens.
 */
public final class DateFormatUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DISPLAY_PATTERN = "dd MMM yyyy HH:mm";
    private static final Locale INDONESIA = new Locale("in", "ID");

    private DateFormatUtils() {
    }

    /**
     * "2019-03-07 14:05:00" gives "07 Mar 2019 14:05" (Indonesian month names). Text that is not in
     * the server's form is returned unchanged; null gives "".
     */
    public static String formatDate(String serverDate) {
        if (serverDate == null) {
            return "";
        }
        SimpleDateFormat parser = new SimpleDateFormat(SERVER_PATTERN, Locale.US);
        parser.setLenient(false);
        try {
            Date date = parser.parse(serverDate.trim());
            return new SimpleDateFormat(DISPLAY_PATTERN, INDONESIA).format(date);
        } catch (ParseException e) {
            return serverDate;
        }
    }
}
