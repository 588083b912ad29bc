/*
 * Runs the photo flow across activity results. takePicture or selectPicture starts an outside
 * activity, and the page hands the result to onActivityResult. That method may start a square
 * crop, and the flow ends with onPhotoResult carrying a file Uri or with onPhotoCancel. mTakeFile
 * and mCropFile carry the target files between the launch and the result, so the result must reach
 * the same instance; a fresh instance finds them null and reports a cancel for a photo or a crop.
 * Camera and crop write straight into files under the app's own picture directory.
 */
package com.dalnelix.studentonline.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 相册选图 / 裁剪，结果以本地文件的 Uri 回调 OnPhotoResultListener。
 * 请求码：2 拍照、3 相册、4 裁剪；页面在 onActivityResult 里把这三个请求码转给 {@link #onActivityResult}。
 * 系统没有裁剪页面时直接返回原图。
 */
public class PhotoUtils {

    private static final String TAG = "PhotoUtils";

    /** 拍照 */
    private static final int INTENT_TAKE = 2;
    /** 相册选图 */
    private static final int INTENT_SELECT = 3;
    /** 裁剪 */
    private static final int INTENT_CROP = 4;

    /** 裁剪输出边长（px），头像用正方形 */
    private static final int CROP_SIZE = 400;

    private final OnPhotoResultListener mListener;
    /** 拍照输出的文件 */
    private File mTakeFile;
    /** 裁剪输出的文件 */
    private File mCropFile;

    public PhotoUtils(OnPhotoResultListener listener) {
        mListener = listener;
    }

    /** 打开相机拍照，照片写到应用自己的目录 */
    public void takePicture(Activity activity) {
        // The file is only named here; the camera creates and fills it. An empty or missing file
        // after the result means nothing was written, since File.length() is 0 in both cases.
        mTakeFile = newFile(activity, "take");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(mTakeFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // start already handles a missing camera app, so this catch only gets other runtime
            // failures from handing over the file Uri.
            start(activity, intent, INTENT_TAKE);
        } catch (RuntimeException e) {
            // 系统不接受 file:// 输出地址时，改为让相机返回缩略图（见 onActivityResult）
            Log.w(TAG, "EXTRA_OUTPUT refused, using the thumbnail", e);
            start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), INTENT_TAKE);
        }
    }

    /** 打开相册选一张图片 */
    public void selectPicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
        }
        start(activity, intent, INTENT_SELECT);
    }

    /**
     * 处理拍照、选图、裁剪的返回
     *
     * @param requestCode 2 拍照、3 相册、4 裁剪
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Any non-OK result reports a cancel, even for a request code not listed below, so only
        // the three codes above should be forwarded.
        if (resultCode != Activity.RESULT_OK) {
            cancel();
            return;
        }
        switch (requestCode) {
            case INTENT_TAKE:
                // Must run before the length check. When the camera ignored the output file, the
                // thumbnail written here is what gets cropped or delivered.
                saveThumbnail(data);
                if (mTakeFile != null && mTakeFile.length() > 0) {
                    cropOrDeliver(activity, fileUri(mTakeFile));
                } else {
                    cancel();
                }
                break;
            case INTENT_SELECT:
                Uri picked = data == null ? null : data.getData();
                if (picked == null) {
                    cancel();
                    break;
                }
                // 相册返回的多是 content:// ，先复制成本地文件，方便上传
                File copy = copyToFile(activity, picked);
                // If copying fails, the original content Uri is used instead.
                cropOrDeliver(activity, copy != null ? fileUri(copy) : picked);
                break;
            case INTENT_CROP:
                // A crop page that returns OK but leaves the file empty leads to a cancel, not to
                // the uncropped image.
                if (mCropFile != null && mCropFile.length() > 0) {
                    deliver(fileUri(mCropFile));
                } else {
                    cancel();
                }
                break;
            default:
                break;
        }
    }

    /** 有裁剪页面就先裁剪成正方形，没有就直接返回 */
    private void cropOrDeliver(Activity activity, Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            deliver(source);
            return;
        }
        // Created before the crop starts so that the INTENT_CROP branch can check it. Each crop
        // gets a new timestamped file.
        mCropFile = newFile(activity, "crop");
        // Asks for a square 1:1 crop scaled to 400×400 px, written as JPEG to mCropFile instead of
        // being returned in the result intent.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_SIZE);
        intent.putExtra("outputY", CROP_SIZE);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(mCropFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, INTENT_CROP);
        } catch (RuntimeException e) {
            Log.w(TAG, "crop failed", e);
            // A crop page that resolves but cannot be started does not cancel; the uncropped
            // source is delivered instead.
            deliver(source);
        }
    }

    /**
     * Only a missing handler app is caught. The user then sees a toast and the listener gets a
     * cancel.
     */
    private void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的应用", Toast.LENGTH_SHORT).show();
            cancel();
        }
    }

    private void deliver(Uri uri) {
        if (mListener != null) {
            mListener.onPhotoResult(uri);
        }
    }

    private void cancel() {
        if (mListener != null) {
            mListener.onPhotoCancel();
        }
    }

    /** 相机只返回了缩略图（extra "data"）时，把它存成拍照文件 */
    private void saveThumbnail(Intent data) {
        // Skips when there is no target file, when the camera already wrote the full photo there,
        // or when no result intent came back.
        if (mTakeFile == null || mTakeFile.length() > 0 || data == null) {
            return;
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(thumbnail instanceof Bitmap)) {
            return;
        }
        // The thumbnail is saved as JPEG at quality 90. A write failure only logs, and the empty
        // file then leads to a cancel.
        try (OutputStream out = new FileOutputStream(mTakeFile)) {
            ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w(TAG, "cannot save the thumbnail", e);
        }
    }

    /** 应用自己的图片目录下的新文件（无外部存储时用缓存目录） */
    private static File newFile(Activity activity, String prefix) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getCacheDir(), "photo");
        }
        // A failed mkdirs only logs. Later writes into the directory then fail, which callers see
        // as an empty file or a failed copy.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        // Names are the prefix, the current milliseconds and .jpg, so take, select and crop files
        // never collide with each other.
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    /** 把 content:// 的图片复制成本地文件，失败返回 null */
    private static File copyToFile(Activity activity, Uri uri) {
        // A file Uri is returned as its own file, without copying.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        File target = newFile(activity, "select");
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "copy failed: " + uri, e);
            // Removes a partly written copy, so a failed copy leaves no file behind.
            target.delete();
            return null;
        }
        return target;
    }

    /**
     * 文件 Uri。项目没有配置 FileProvider，7.0 以上把 file:// 交给相机 / 裁剪页面会被 StrictMode 拦下，
     * 这里去掉该检查（老项目的常见做法）
     */
    private static Uri fileUri(File file) {
        // Building with no settings gives an empty VM policy. It replaces the policy of the whole
        // process on every call, not only for this Uri.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return Uri.fromFile(file);
    }

    /** 拍照 / 选图结果回调 */
    public interface OnPhotoResultListener {
        /** 得到图片（本地文件的 Uri） */
        void onPhotoResult(Uri uri);

        /** 取消或失败 */
        void onPhotoCancel();
    }
}
