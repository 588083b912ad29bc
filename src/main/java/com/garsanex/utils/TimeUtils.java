/*
 * Formats millisecond timestamps into fixed date-time patterns, all through timeFormat. The path
 * variant first reads the file's last-modified time.
 */
package com.garsanex.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *时间格式化
 */
public class TimeUtils {
    /**
     * 解析指定格式的时间
     */
    public static String timeFormat(long time,String style) {
        // A new formatter is made on each call, so no SimpleDateFormat, which isn't thread-safe,
        // is shared between callers. The output uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(style, Locale.CHINA);
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     *格式化拍照时间为2010-02-02 12:00:00
     */
    public static String formatPhotoDate(long time){
        return timeFormat(time,"yyyy-MM-dd HH:mm:ss");
    }
    /**
     *格式化文件修改时间为2010-02-02 12:00:00,文件不存在时返回1970-01-01
     */
    public static String formatPhotoDate(String path){
        File file = new File(path);
        if(file.exists()){
            return formatPhotoDate(file.lastModified());
        }else{
            // A missing file gives a date-only string, shorter than the normal date-time result.
            return "1970-01-01";
        }
    }
    /**
     * 格式化时间为2010年 02月02日 12:05
     *
     */
    public static String formatData1(long time){
        return timeFormat(time, "yyyy年 MM月dd日 HH:mm");
    }
    /**
     * 格式化时间为2010-02-02 12:05
     *
     */
    public static String formatData2(long time){
        return timeFormat(time, "yyyy-MM-dd HH:mm");
    }

}
