/*
 * Turns a length in milliseconds into clock text. The hours field counts whole hours, while
 * minutes and seconds take the remainder modulo 60 so they stay within 0 to 59.
 */
package com.zallalor.timber.helpers;

import java.util.concurrent.TimeUnit;

/**
 * The length a video row shows.
 */
public class DurationFormatter {

    /**
     * Minutes and seconds, with hours in front from one hour on: 205000 gives "03:25" and
     * 3725000 gives "01:02:05".
     */
    public static String format(long milliseconds) {
        // Fractions of a second are dropped, so 1999 ms shows as 00:01.
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }
}
