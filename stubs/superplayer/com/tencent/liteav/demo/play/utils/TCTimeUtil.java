// Stand-in for Tencent's SuperPlayer demo module, written for this app: seconds as "mm:ss", or
// "hh:mm:ss" from an hour up.
package com.tencent.liteav.demo.play.utils;

import java.util.Locale;

public class TCTimeUtil {

    public static String formattedTime(long second) {
        long h = second / 3600;
        long m = second % 3600 / 60;
        long s = second % 60;
        return h > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }
}
