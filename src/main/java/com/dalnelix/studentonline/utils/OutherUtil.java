/*
 * Standalone static helpers used across the app: dialing and settings intents, turning
 * second-based timestamps and durations into display strings, and comparing dotted version
 * strings. It also computes a latitude/longitude bounding box, downsamples, rotates and
 * recompresses photos in place, and formats file sizes. compressImage chains getSmallBitmap,
 * calculateInSampleSize, getRotateAngle and setRotateAngle. The other methods are independent of
 * each other, and none of them keeps state.
 */
package com.dalnelix.studentonline.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.network.model.ClassListBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OutherUtil {
    private static final int SIZE = 600;
    private static final String TAG = "sampleuser";

    public static void call(Context context, String phone) {
        // Opens the dialer with the number filled in, without placing the call. NEW_TASK lets a
        // non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * Expects a timestamp in seconds and compares it with the current time in seconds.
     */
    public static String converTime(long timestamp) {
        String mText;
        long currentSeconds = System.currentTimeMillis() / 1000;
        // For example, a gap of 90000 s exceeds one day and gives day 1, so "1天前". A gap of 7200 s
        // gives "2小时前", and a gap of 45 s gives "刚刚".
        long timeGap = currentSeconds - timestamp;
        if (timeGap > 24 * 60 * 60) {// 1天以上
            long day = timeGap / (24 * 60 * 60);
            // Gaps of more than three days show an absolute date through timeFormat style 1.
            if (day <= 3) {
                mText = day + "天前";
            } else {
                mText = OutherUtil.timeFormat(timestamp, 1);
            }
        } else if (timeGap > 60 * 60) {// 1小时-24小时
            mText = timeGap / (60 * 60) + "小时前";
        } else if (timeGap > 60) {// 1分钟-59分钟
            mText = timeGap / 60 + "分钟前";
        } else {// 1秒钟-59秒钟
            mText = "刚刚";
        }
        return mText;
    }


    /*
     * 日期格式转换
     */
    public static String timeFormat(long timestamp, int oad) {
        // Style codes 1 to 5 choose the pattern; any other code uses the same pattern as 2.
        SimpleDateFormat timeFormat;
        switch (oad) {
            case 1:
                timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                break;
            case 2:
                timeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                break;
            case 3:
                timeFormat = new SimpleDateFormat("HH:mm");//仅小时与分钟
                break;
            case 4:
                timeFormat = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 5:
                timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            default:
                timeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                break;
        }

        // The input is in seconds, so it is scaled to milliseconds for Date.
        return timeFormat.format(new Date(timestamp * 1000));
    }


    /*
     * 秒转区小时分钟秒
     */
    public static String formatSecond(int secTime) {// formatTime
        String timeStr = null;
        Integer hour = 0;
        Integer minute = 0;
        Integer second = 0;
        // Example: 3725 gives hour 1, minute 62-60=2 and second 3725-120-3600=5, formatted as
        // "01:02:05".
        hour = secTime / 3600;
        minute = secTime / 60 - hour * 60;
        second = secTime - minute * 60 - hour * 60 * 60;
        timeStr = String.format("%1$,02d:%2$,02d:%3$,02d", hour, minute, second);
        return timeStr;
    }


    /*
          * 获取时间据
        */
    public static String getDistanceTime(long time1, long time2) {
        // Both arguments are in seconds. The difference is truncated to whole minutes, then split
        // into days, hours and minutes, and only the units needed are shown.
        String disTime;
        long diff;
        long min;
        // Example: time2-time1 = 93720 s gives 1562 min, which is 26 h 2 min and then 1 day 2 h,
        // so "1天2小时2分钟".
        diff = (time2 - time1) / 60;
        min = diff;
        if (min >= 60) {
            int hour = (int) (min / 60);
            min -= hour * 60;

            if (hour >= 24) {
                int day = hour / 24;
                hour -= day * 24;
                //小时
                disTime = day + "天" + hour + "小时" + min + "分钟";
            } else {
                //小时
                disTime = hour + "小时" + min + "分钟";
            }
        } else {
            //分钟
            disTime = min + "分钟";
        }
        return disTime;
    }


    /*
         * 比较版本号
       */

    public static boolean contrastVersion(final String version1, final String version) {
        // Returns true when the second argument is newer than the first. For example,
        // contrastVersion("1.2", "1.10") compares 2 with 10 and returns true, because parts
        // compare as integers, not as text.
        String[] versionArray1 = version.split("\\.");
        String[] versionArray2 = version1.split("\\.");
        int idx = 0;
        // The loop runs at most to the longer length, but it stops as soon as one array runs out.
        // Non-numeric parts throw NumberFormatException.
        int minLength = Math.max(versionArray1.length, versionArray2.length);
        for (int i = idx; i < minLength; i++) {
            if (i < versionArray1.length && i < versionArray2.length) {
                if (Integer.parseInt(versionArray2[i]) > Integer.parseInt(versionArray1[i])) {
                    return false;
                }
                if (Integer.parseInt(versionArray2[i]) != Integer.parseInt(versionArray1[i])) {
                    return true;
                }
            } else {
                break;
            }
        }
        // When all shared parts are equal, the longer version counts as newer, so "1.2" against
        // "1.2.1" returns true.
        if (versionArray1.length > versionArray2.length) {
            return true;
        }
        return false;
    }


    /*
       * 获取当前版本号
     */
    public static String getVersionName() {
        // 获取packagemanager的实例
        String version = "1.0";
        // Falls back to "1.0" if the package lookup fails.
        try {
            PackageManager packageManager = StudentApp.getContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(StudentApp.getContext().getPackageName(),
                    0);
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }


    /*
     * 获取手机系统
   */
    public static String getSystemVersion() {
        String release = android.os.Build.VERSION.RELEASE;
        return release;
    }


    /*
     * 获取手机型号
     */
    public static String getSystemModel() {
        String model = android.os.Build.MODEL;
        return model;
    }

    /*
    * 获取手机品牌
    */
    public static String getDeviceBrand() {
        String brand = android.os.Build.BRAND;
        return brand;
    }


    /*
            *获取范围
    */
    public static Map<String, String> getAround(String lat, String lon, String raidus) {
        // Returns a box of latitude ± radius and longitude ± radius. The radius is converted to
        // degrees with one distance-per-degree constant.
        Map<String, String> map = new HashMap<>();

        Double latitude = Double.parseDouble(lat);// 纬度
        Double longitude = Double.parseDouble(lon);// 经度
        // Distance per degree of latitude, taken as constant; longitude uses this value scaled by
        // cos(latitude).
        Double degree = (24901 * 1609) / 360.0;// 获取每度
        double raidusMile = Double.parseDouble(raidus);

        // Removing "-" from the string form takes the absolute value. At latitude 60, cos is 0.5,
        // so the longitude span is twice the latitude span.
        Double mpdLng = Double.parseDouble((degree * Math.cos(latitude
                * (Math.PI / 180)) + "").replace("-", ""));
        Double dpmLng = 1 / mpdLng;
        Double radiusLng = dpmLng * raidusMile;
        // Despite their names, these two hold the longitude bounds and are stored under the Lng
        // keys below. minLng and maxLng hold the latitude bounds.
        Double minLat = longitude - radiusLng;
        Double maxLat = longitude + radiusLng;

        Double dpmLat = 1 / degree;
        Double radiusLat = dpmLat * raidusMile;
        Double minLng = latitude - radiusLat;
        Double maxLng = latitude + radiusLat;
        map.put("minLat", minLng + "");
        map.put("maxLat", maxLng + "");
        map.put("minLng", minLat + "");
        map.put("maxLng", maxLat + "");
        return map;
    }

    /**
     * 打开设置界面
     */
    public static void openSetting(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Newer releases open this app's details page; FROYO and older use the legacy settings
        // activity with the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }


    public static void showLocationErrDialog(final Context context) {
        // The positive button leads into openSetting, so the user can grant location permission by
        // hand.
        new AlertDialog.Builder(context).setTitle("暂无定位权限").setMessage("请去设置界面手动打开,否者软件将无法正常运行").setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                openSetting(context);

            }
        }).show();

    }


    /**
     * Overwrites the source file with a downsampled, orientation-corrected JPEG at quality 50 and
     * returns the same path. It also returns the path unchanged when writing fails.
     */
    public static String compressImage(String srcPath) {
        File file = new File(srcPath);
        String path = file.getPath();

        Bitmap bitmap;
        bitmap = getSmallBitmap(srcPath);
        // an undecodable file is left in place instead of being deleted
        if (bitmap == null) {
            return srcPath;
        }


        // The EXIF orientation is read from the original file before it is overwritten. The saved
        // JPEG carries no EXIF data, so the rotation has to be applied to the pixels.
        int rotate = getRotateAngle(srcPath);
        if (rotate != 0) {
            bitmap = setRotateAngle(rotate, bitmap);
        }

        //把压缩后的数据存放到baos中
        try {
            // Deleting the existing file first makes the new stream write a fresh file. When the
            // file is missing, its parent folders are created instead.
            File file1 = new File(path);
            if (!file1.exists()) {
                file1.getParentFile().mkdirs();
            } else {
                file1.delete();
            }
            FileOutputStream baos = new FileOutputStream(file1);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return srcPath;
        }

        return new File(path).getPath();
    }


    /*
      * 选择变换
     */
    public static Bitmap setRotateAngle(int angle, Bitmap bitmap) {

        // Returns a rotated copy, or the input unchanged when it is null.
        if (bitmap != null) {

            Matrix m = new Matrix();
            m.postRotate(angle);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap
                    .getHeight(), m, true);
        }
        return bitmap;
    }


    /*
      * 旋转角度
     */
    public static int getRotateAngle(String path) {
        // Returns 0 for normal or unrecognized orientations and also when the EXIF data cannot be
        // read.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);

            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,

                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }


    /*
      * 获取显示图片
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // First pass with inJustDecodeBounds only reads the dimensions into options. The second
        // decode then loads pixels at the chosen sample size.
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }


    /*
      * 计算获得图片大小
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Stays 1 when the image already fits within the requested width and height.
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Uses the smaller of the two rounded ratios, so at least one side stays near or above
            // its target. For example, 4000x3000 against 480x800 gives width ratio 8 and height
            // ratio 4, so 4.
            inSampleSize = widthRatio;
            if (heightRatio < widthRatio) {
                inSampleSize = heightRatio;
            }
        }
        return inSampleSize;
    }

    /*
          * 获取图片大小
         */
    public static long getFileSize(File file) {
        // Integer kilobytes from available(); for example, 2047 bytes gives 1. Returns 0 if the
        // file cannot be opened.
        long size = 0;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            size = fileInputStream.available() / 1024;
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }


    public static String GetFileSize(File file) {
        // Missing files give "0BT" and directories give an empty string. Otherwise the size is
        // scaled by 1024 steps with two decimals; for example, 1536 bytes gives "1.50KB".
        String fileSize = "0BT";
        if (file.exists() && file.isFile()) {
            long size = file.length();//单位为BT
            DecimalFormat df = new DecimalFormat("#.00");
            if (size < 1024) {
                fileSize = df.format((double) size) + "BT";
            } else if (size < 1048576) {
                fileSize = df.format((double) size / 1024) + "KB";
            } else if (size < 1073741824) {
                fileSize = df.format((double) size / 1048576) + "MB";
            } else {
                fileSize = df.format((double) size / 1073741824) + "GB";
            }
        } else if (file.exists() && file.isDirectory()) {
            fileSize = "";
        }
        return fileSize;
    }


    /*
     * 保留两位小数
     */
    public static String doubleToDecimal(double price) {
        // Uses the default locale, so the decimal separator depends on the device setting.
        return String.format("%.2f", price);
    }


    public static long getTimestamp(ClassListBean.DataBean.SortListDataBean.ListBean bean) {

        // Keeps the first 16 characters ("yyyy-MM-dd HH:mm"). A null or shorter value leaves
        // startTime empty.
        String startTime = "";
        try {
            startTime = bean.getSchoolTime().substring(0, 16);
        } catch (Exception e) {

        }
        SimpleDateFormat loginTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm");


        // If a non-empty string fails to parse, this default means the current time is returned.
        Date loginTime = new Date();
        try {
            loginTime = loginTimeString.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An empty start time returns the thread CPU time times two instead of a parsed date.
        if (startTime.isEmpty()) {
            return SystemClock.currentThreadTimeMillis() * 2;
        }

        return loginTime.getTime();
    }


}
