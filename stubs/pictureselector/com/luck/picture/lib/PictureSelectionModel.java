// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app: the picker's
// options (fluent setters) and forResult(), which picks the files of PictureSelector's source
// folder that fit the media type, sorted by name, at most maxSelectNum (one for the camera and for
// single mode), and delivers them to the caller's onActivityResult on the main thread.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;

    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int imageSpanCount = 4;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /** Columns of the picker's grid (no grid is shown here). */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Whether pictures are compressed: they are not, but LocalMedia.isCompressed() reports it. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Picks now and delivers the result to onActivityResult(requestCode, ...) on the main thread. */
    public void forResult(final int requestCode) {
        final ArrayList<LocalMedia> picked = pick();
        boolean ok = !picked.isEmpty() && (camera || picked.size() >= minSelectNum);
        final int resultCode = ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        final Intent data;
        if (ok) {
            data = new Intent();
            data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        } else {
            data = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                selector.deliverResult(requestCode, resultCode, data);
            }
        });
    }

    private ArrayList<LocalMedia> pick() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        File folder = PictureSelector.getSourceFolder();
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return result;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return a.getName().compareTo(b.getName());
            }
        });
        int limit = camera || selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        for (File file : files) {
            if (result.size() >= limit) {
                break;
            }
            if (!file.isFile()) {
                continue;
            }
            String type = mimeOf(file.getName());
            int kind = kindOf(type);
            if (kind == 0 || !fits(kind)) {
                continue;
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), 0, kind, type);
            media.setCompressed(compress && kind == PictureConfig.TYPE_IMAGE);
            result.add(media);
        }
        return result;
    }

    /** ofAll() takes pictures and videos, the others their own kind. */
    private boolean fits(int kind) {
        if (mimeType == PictureConfig.TYPE_ALL) {
            return kind == PictureConfig.TYPE_IMAGE || kind == PictureConfig.TYPE_VIDEO;
        }
        return kind == mimeType;
    }

    private static int kindOf(String type) {
        if (type == null) {
            return 0;
        }
        if (type.startsWith("image/")) {
            return PictureConfig.TYPE_IMAGE;
        }
        if (type.startsWith("video/")) {
            return PictureConfig.TYPE_VIDEO;
        }
        return PictureConfig.TYPE_AUDIO;
    }

    /** The mime type by file extension; null for files that are not media. */
    private static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mkv":
                return "video/x-matroska";
            case "webm":
                return "video/webm";
            case "avi":
                return "video/avi";
            case "mov":
                return "video/quicktime";
            case "mp3":
                return "audio/mpeg";
            case "aac":
                return "audio/aac";
            case "amr":
                return "audio/amr";
            case "wav":
                return "audio/x-wav";
            case "m4a":
                return "audio/mp4";
            case "ogg":
                return "audio/ogg";
            default:
                return null;
        }
    }
}
