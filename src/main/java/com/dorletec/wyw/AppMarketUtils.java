package com.dorletec.wyw;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppMarketUtils {
    /**
     * True while expire, a date "yyyy-MM-dd", is still ahead of now. "" or a value that does not
     * parse counts as expired.
     */
    public static boolean isNotExpired(String expire) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            return format.parse(expire).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
