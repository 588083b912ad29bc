/*
 * Runs QR scanning on two threads. The constructor starts a decode HandlerThread, starts the
 * camera preview and asks the shared CameraManager for one preview frame, which is delivered to
 * the decode handler. decode turns that frame into a ZXing result on the background thread and
 * posts success or failure back to this main-thread handler. The handler then passes the result,
 * or null, to the page through DecodeHost. Each request decodes only one frame, so the page must
 * call restartPreviewAndDecode to try again. quitSynchronously sets mQuit, stops the preview and
 * the thread, and drops any pending results.
 */
package com.dalnelix.studentonline.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dalnelix.studentonline.activity.ScanActivity;
import com.dalnelix.studentonline.fragment.QrCodeFragment;
import com.garsanex.zxinglibrary.camera.CameraManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * 扫码流程：相机预览帧交给解码线程（zxing 识别二维码），结果回到主线程交给页面的 handleDecode；
 * 识别失败时交给页面 null，由页面提示后调用 restartPreviewAndDecode 重新扫描
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * The message code sent with each requested frame; the decode handler does not check it and
     * decodes every message it gets.
     */
    private static final int MSG_FRAME = 100;

    /** 扫码页面：ScanActivity 或 QrCodeFragment */
    private interface DecodeHost {
        void handleDecode(Result result);
    }

    private final DecodeHost mHost;
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    /**
     * volatile because it is set on the main thread and read on the decode thread.
     */
    private volatile boolean mQuit;

    public CaptureActivityHandler(final ScanActivity activity) {
        // Adapts the page to DecodeHost so both page types share one handler.
        this(new DecodeHost() {
            @Override
            public void handleDecode(Result result) {
                activity.handleDecode(result);
            }
        });
    }

    public CaptureActivityHandler(final QrCodeFragment fragment) {
        this(new DecodeHost() {
            @Override
            public void handleDecode(Result result) {
                fragment.handleDecode(result);
            }
        });
    }

    private CaptureActivityHandler(DecodeHost host) {
        // Bound to the main looper, so handleMessage, and with it handleDecode, runs on the UI
        // thread whichever thread builds this handler.
        super(Looper.getMainLooper());
        mHost = host;
        mDecodeThread = new HandlerThread("qr-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The frame bytes are read from msg.obj, with the width in arg1 and the height in
                // arg2.
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            }
        };
        CameraManager.get().startPreview();
        // The preview is started first so that the first frame request can be served.
        restartPreviewAndDecode();
    }

    /** 解码线程：一帧亮度数据 -> 二维码文字 */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // Treats the whole frame, from (0,0) at full width and height and unmirrored, as the
            // luminance plane.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            // A fresh QRCodeReader is used for each frame; any exception, such as no code being
            // found, leaves result null.
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            // 没有二维码（或空帧）
        }
        // After quitSynchronously the result is dropped instead of being posted.
        if (!mQuit) {
            obtainMessage(result != null ? ScanActivity.MSG_DECODE_SUCCEED : ScanActivity.MSG_DECODE_FAIL, result).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that were already queued before the quit are ignored.
        if (mQuit) {
            return;
        }
        if (msg.what == ScanActivity.MSG_DECODE_SUCCEED) {
            mHost.handleDecode((Result) msg.obj);
        } else if (msg.what == ScanActivity.MSG_DECODE_FAIL) {
            mHost.handleDecode(null);
        }
    }

    /** 重新取一帧识别 */
    public void restartPreviewAndDecode() {
        if (!mQuit) {
            // Asks for a single frame; no further frame arrives until this is called again.
            CameraManager.get().requestPreviewFrame(mDecodeHandler, MSG_FRAME);
        }
    }

    public void quitSynchronously() {
        mQuit = true;
        CameraManager.get().stopPreview();
        mDecodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to end; an interrupt is set again on the
            // current thread instead of being lost.
            mDecodeThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Removes results that were posted before the decode thread saw mQuit.
        removeMessages(ScanActivity.MSG_DECODE_SUCCEED);
        removeMessages(ScanActivity.MSG_DECODE_FAIL);
    }
}
