/*
 * Resolves an image Uri to a file path, reading file Uris directly and querying the content
 * resolver's data column for the rest.
 */
package com.garsanex.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片工具
 */
public class ImageTools {

    /**
     * Uri 转本地文件路径：file:// 直接取路径，content:// 查媒体库的 _data 列；查不到返回 null
     */
    public static String uri2File(Uri uri, Activity activity) {
        if (uri == null) {
            return null;
        }
        // Any scheme other than file, not only content, goes to the query below.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
        } finally {
            cursor.close();
        }
    }
}
