/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed
 * recursively over all files and shown in megabytes with two decimals; clearing removes everything
 * inside both directories but keeps the directories themselves.
 */
package com.dalnelix.studentonline.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除：内部缓存目录和外部缓存目录
 */
public class DataCleanUtils {

    /** 缓存总大小，如 "1.25M" */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /** 清除两个缓存目录里的内容，全部删掉返回 true */
    public static boolean clearAllCache(Context context) {
        // The two directories are cleared in separate statements, so the external one is still
        // emptied when the internal one fails. A null external directory counts as success.
        boolean internal = deleteContent(context.getCacheDir());
        boolean external = deleteContent(context.getExternalCacheDir());
        return internal && external;
    }

    private static boolean deleteContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are removed depth first. Because && short-circuits, a directory whose
                // contents could not all be removed is not itself deleted, and any failure turns
                // ok false for the rest of the loop.
                ok &= deleteContent(child) && child.delete();
            }
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 以 M 为单位保留两位小数（与清除后显示的 "0.00M" 一致） */
    private static String getFormatSize(long size) {
        // For example, 1,310,720 bytes is 1.25 MB and prints as "1.25M". Locale.US keeps the dot
        // as the decimal mark.
        return String.format(Locale.US, "%.2fM", size / 1024.0 / 1024.0);
    }
}
