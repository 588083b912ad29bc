// Stand-in for the QR scanner library's CameraManager (com.garsanex.zxinglibrary, not served),
// written for this app. The camera is a device: here the "preview frames" are read from the image
// file named with setFrameSource(File): a binary grey map (PGM "P5", 8 bits) or any image that
// BitmapFactory reads. openDriver fails as on a phone without a camera while no file is set. Each
// requested frame is the file's luminance (one byte a pixel, the Y plane of a camera's NV21
// frame), handed to the caller's Handler.
package com.garsanex.zxinglibrary.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class CameraManager {

    private static CameraManager sCameraManager;
    private static File sFrameSource;

    private boolean mOpen;
    private boolean mPreviewing;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (sCameraManager == null) {
            sCameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return sCameraManager;
    }

    /** The image file the "camera" sees; null means the device has no camera. */
    public static void setFrameSource(File file) {
        sFrameSource = file;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (sFrameSource == null) {
            throw new IOException("no camera");
        }
        mOpen = true;
    }

    public synchronized void closeDriver() {
        mOpen = false;
        mPreviewing = false;
    }

    public synchronized void startPreview() {
        mPreviewing = mOpen;
    }

    public synchronized void stopPreview() {
        mPreviewing = false;
    }

    /**
     * Sends one preview frame to handler as message what: arg1 width, arg2 height, obj the
     * luminance bytes. An unreadable file gives an empty frame.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        File source;
        synchronized (this) {
            if (!mPreviewing || handler == null) {
                return;
            }
            source = sFrameSource;
        }
        Frame frame = null;
        try {
            frame = source == null ? null : read(source);
        } catch (IOException e) {
            frame = null;
        }
        if (frame == null) {
            handler.obtainMessage(what, 0, 0, new byte[0]).sendToTarget();
            return;
        }
        handler.obtainMessage(what, frame.width, frame.height, frame.luminance).sendToTarget();
    }

    private static final class Frame {
        int width;
        int height;
        byte[] luminance;
    }

    private static Frame read(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        Frame frame = new Frame();
        if (bytes.length > 2 && bytes[0] == 'P' && bytes[1] == '5') {
            // PGM: "P5" width height maxval, each after white space, then one byte a pixel
            int[] header = new int[3];
            int pos = 2;
            for (int i = 0; i < 3; i++) {
                while (Character.isWhitespace(bytes[pos])) {
                    pos++;
                }
                while (Character.isDigit(bytes[pos])) {
                    header[i] = header[i] * 10 + (bytes[pos++] - '0');
                }
            }
            pos++;
            frame.width = header[0];
            frame.height = header[1];
            frame.luminance = new byte[frame.width * frame.height];
            System.arraycopy(bytes, pos, frame.luminance, 0, frame.luminance.length);
            return frame;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            luminance[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
        frame.width = width;
        frame.height = height;
        frame.luminance = luminance;
        return frame;
    }
}
