/*
 * Formats timestamps, or the current time, with a SimpleDateFormat pattern in the Chinese locale.
 * It also compresses a bitmap into bytes small enough for a share thumbnail.
 */
package com.dalnelix.studentonline.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具（另有微信分享缩略图的 Bitmap 转字节）
 */
public class DateUtil {

    /** 小于该值的时间戳按秒处理（毫秒时间戳在 1973 年以后都大于它） */
    private static final long SECONDS_LIMIT = 100000000000L;

    /** 微信分享缩略图不能超过 32KB */
    private static final int WX_THUMB_LIMIT = 32 * 1024;

    /**
     * 时间戳转字符串
     *
     * @param time    时间戳，毫秒（秒也可以，自动识别）
     * @param pattern 格式，如 "yyyy-MM-dd"
     */
    public static String getDateToString(long time, String pattern) {
        // A ten-digit value falls below the limit, so it is read as seconds and multiplied by
        // 1000. Zero and negative values are left unchanged.
        if (time > 0 && time < SECONDS_LIMIT) {
            time = time * 1000;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** 当前时间按格式输出，如 getCurDate("yyyy-MM-dd") */
    public static String getCurDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Bitmap 转字节（PNG；超过 32KB 时改用 JPEG 逐步降低质量）
     *
     * @param needRecycle 转完是否回收 bitmap
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int quality = 90;
        // After PNG, JPEG is tried at quality 90, 80 and so on down to 20, stopping at the first
        // output within 32 KB. If quality 20 is still larger, those bytes are returned anyway.
        while (output.size() > WX_THUMB_LIMIT && quality > 10) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
