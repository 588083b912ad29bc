/*
 * Scans a QR code with the camera and sends the decoded text, with the booking id and user id, to
 * the server to record arrival at school. newInstance packs the laser color, booking id and class
 * bean into arguments, and initData reads them, sets up CameraManager and the inactivity timer,
 * and colors the scan frame. onResume opens the camera right away if the surface already exists;
 * otherwise it registers this fragment as the surface callback so that surfaceCreated does it. A
 * decoded result beeps, vibrates and goes through handleResult to toClass, whose server reply
 * either finishes the host activity on code "0" or shows the message with a restart button.
 */
package com.dalnelix.studentonline.fragment;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.garsanex.zxinglibrary.camera.CameraManager;
import com.garsanex.zxinglibrary.decode.DecodeManager;
import com.garsanex.zxinglibrary.decode.InactivityTimer;
import com.garsanex.zxinglibrary.view.QrCodeFinderView;
import com.google.zxing.Result;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.decode.CaptureActivityHandler;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.AtSchoolRequest;
import com.dalnelix.studentonline.network.model.ClassDetailBean;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc : 二维码扫描页面
 */
@SuppressWarnings("unchecked")
public class QrCodeFragment extends BaseFragment implements SurfaceHolder.Callback {

    public static final int MSG_DECODE_SUCCEED = 1;
    public static final int MSG_DECODE_FAIL = 2;
    /**
     * Applied to both the left and right channels of the beep player in initBeepSound.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds for each call to handleDecode.
     */
    private static final long VIBRATE_DURATION = 200L;
    @BindView(R.id.qr_code_view_finder)
    QrCodeFinderView mQrCodeFinderView;//扫码界面的扫描框
    @BindView(R.id.qr_code_preview_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    private CaptureActivityHandler mCaptureActivityHandler;

    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume reads it to choose between
     * opening the camera now and waiting for the callback, and surfaceCreated uses it to avoid a
     * second open.
     */
    private boolean mHasSurface;
    private InactivityTimer mInactivityTimer;
    private MediaPlayer mMediaPlayer;
    /**
     * Worked out again on each onResume from the ringer mode, so the beep follows the phone's
     * current sound setting.
     */
    private boolean mPlayBeep;
    private boolean mVibrate;
    private String mBgColor;
    private ClassDetailBean mBean;
    private int mBookingDetailId;
    /**
     * Rewinds the player after each beep so the next start plays the sound from its beginning.
     */
    private final MediaPlayer.OnCompletionListener mBeepListener = new MediaPlayer.OnCompletionListener() {//声音播放完毕调用
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);//回到开头
        }
    };
    private final DecodeManager mDecodeManager = new DecodeManager();
    private Handler mHandler;

    /**
     * mask must be a color string that Color.parseColor accepts, such as "#FF0000"; otherwise
     * initData throws IllegalArgumentException when it sets the laser color.
     */
    public static QrCodeFragment newInstance(String mask, ClassDetailBean classDetailBean, int bookingDetailId) {
        QrCodeFragment qrCodeFragment = new QrCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bgColor", mask);
        bundle.putInt("mBookingDetailId", bookingDetailId);
        bundle.putParcelable("mBean", classDetailBean);
        qrCodeFragment.setArguments(bundle);
        return qrCodeFragment;
    }

    @Override
    public Integer getLayoutView() {
        return R.layout.fragment_qr_code;
    }

    @Override
    protected void initView() {
        mHasSurface = false;
        // The restart text sends its clicks to this fragment's onClick, which hides the result
        // panel and restarts scanning.
        tvRestart.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Depends on the arguments bundle that newInstance sets.
        Bundle arguments = getArguments();
        mBgColor = arguments.getString("bgColor");
        mBean = arguments.getParcelable("mBean");
        mBookingDetailId = arguments.getInt("mBookingDetailId");
        // 初始化 CameraManager
        CameraManager.init(activity);
        // 初始化InactivityTimer
        mInactivityTimer = new InactivityTimer(activity);
        // 设置扫码框颜色
        mQrCodeFinderView.setmLaserColor(Color.parseColor(mBgColor));

    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        // True when the surface stayed alive across a pause, in which case no surfaceCreated will
        // come to open the camera.
        if (mHasSurface) {
            initCamera(surfaceHolder);
        } else {
            // 重置callback，等待surfaceCreated()来初始化camera
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        mPlayBeep = true;
        AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // In silent or vibrate mode no beep plays, and initBeepSound then skips creating the
        // player.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            mPlayBeep = false;
        }
        initBeepSound();
        // Vibration is on for every scan, whatever the ringer mode.
        mVibrate = true;
        MobclickAgent.onPageStart("QrCodeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops decoding before the camera is closed; setting the field to null lets initCamera
        // create a fresh handler on the next resume.
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler.quitSynchronously();
            mCaptureActivityHandler = null;
        }

        // The driver closes 500 ms later, the same delay initCamera uses before it opens the
        // driver.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CameraManager.get().closeDriver();
            }
        }, 500);
        MobclickAgent.onPageEnd("QrCodeFragment");
    }

    @Override
    public void onDestroy() {
        // Releases the timer and the player; the camera itself is closed in onPause.
        if (mInactivityTimer != null) {
            mInactivityTimer.shutdown();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Handler scan result
     */
    @SuppressWarnings("unchecked")
    public void handleDecode(Result rawResult) {
        // Tells the inactivity timer that a scan happened, so its countdown starts again.
        mInactivityTimer.onActivity();
        playBeepSoundAndVibrate();

        // A null result shows the could-not-read dialog, whose refresh callback restarts the
        // preview for another try.
        if (rawResult == null) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(activity, new DecodeManager.OnRefreshCameraListener() {
                @Override
                public void refresh() {
                    restartPreview();
                }
            });
            return;
        }

        handleResult(rawResult.getText());
    }

    /**
     * @param surfaceHolder 获得初始化功能的surfaceHolder
     */
    private void initCamera(final SurfaceHolder surfaceHolder) {
        // new Handler() binds to the calling thread's looper, so the open runs 500 ms later on
        // that same thread, here the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    CameraManager.get().openDriver(surfaceHolder);
                } catch (IOException ioe) {
                    // No camera available: shows a toast and finishes the whole host activity, not
                    // just this fragment.
                    ToastUtils.showToast(activity, getString(R.string.qr_code_camera_not_found));
                    activity.finish();
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    mDecodeManager.showPermissionDeniedDialog(activity);
                    return;
                }
                mQrCodeFinderView.setVisibility(View.VISIBLE);
                mSurfaceView.setVisibility(View.VISIBLE);
                // A handler is created only if none exists, so a second open does not start a
                // second decode handler.
                if (mCaptureActivityHandler == null) {
                    mCaptureActivityHandler = new CaptureActivityHandler(QrCodeFragment.this);
                }
            }
        }, 500);

    }

    /**
     * Does nothing while no handler exists, for example after onPause or before the camera has
     * opened.
     */
    private void restartPreview() {
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler.restartPreviewAndDecode();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (!mHasSurface) {
            mHasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        mHasSurface = false;
    }

    /**
     * May return null before the camera has opened or after onPause.
     */
    public Handler getCaptureActivityHandler() {
        return mCaptureActivityHandler;
    }

    private void initBeepSound() {
        // The player is created only once; later resumes reuse it, and none is made while the beep
        // is off.
        if (mPlayBeep && mMediaPlayer == null) {
            // 在音乐音频流上播放提示音
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(mBeepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mMediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The player has taken the data source by now, so the descriptor can be closed.
                file.close();
                mMediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mMediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped, so playBeepSoundAndVibrate skips the sound but
                // still vibrates.
                mMediaPlayer = null;
            }
        }
    }

    /**
     * 播放音乐
     */
    private void playBeepSoundAndVibrate() {
        if (mPlayBeep && mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        if (mVibrate) {
            Vibrator vibrator = (Vibrator) activity
                    .getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private void handleResult(String resultString) {
        // TextUtils.isEmpty treats null and "" alike, and both lead to the same dialog as a null
        // result.
        if (TextUtils.isEmpty(resultString)) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(activity, new DecodeManager.OnRefreshCameraListener() {
                @Override
                public void refresh() {
                    restartPreview();
                }
            });
            return;
        }
        toClass(resultString);
        LogUtils.d("二维码==========" + resultString);

    }

    /**
     * Only the restart text is handled: it restarts decoding and hides the result panel, message
     * and button together.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_restart:

                restartPreview();
                llResult.setVisibility(View.GONE);
                tvResult.setVisibility(View.GONE);
                tvRestart.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void toClass(String qrcode) {
        // The request carries the booking id, a timestamp string equal to the current milliseconds
        // times 1000 (5 ms gives "5000"), the user id parsed from ServerApi.USER_ID or 0 when that
        // is empty, and the scanned text.
        AtSchoolRequest model = new AtSchoolRequest(mBookingDetailId, "" + System.currentTimeMillis() * 1000
                , !TextUtils.isEmpty(ServerApi.USER_ID) ? Integer.valueOf(ServerApi.USER_ID) : 0, qrcode);
        mNetManager.getData(ServerApi.Api.MOFIFY_BOOKING_AT_SCHOOL, model, new JsonCallback<Object>(Object.class) {
            // Left empty, so the screen reacts to the reply only through onMessage.
            @Override
            public void onSuccess(Object o, Call call, Response response) {
            }

            @Override
            public void onMessage(String errocode, String message) {
                llResult.setVisibility(View.VISIBLE);
                LogUtils.d("----errocode---" + errocode + ",====" + message);

                tvResult.setVisibility(View.VISIBLE);
                tvResult.setText(message);
                // A code other than "0" leaves the message on screen and enables restart so the
                // user can scan again. Code "0" posts the "QrCodeFragment_toClass" event, shows
                // the message as a toast and finishes the activity.
                if (!"0".equals(errocode)) {
                    tvRestart.setVisibility(View.VISIBLE);
                    tvRestart.setClickable(true);
                } else {
                    tvRestart.setVisibility(View.GONE);
                    tvRestart.setClickable(false);
                    EventBus.getDefault().post(new MessageEvent("QrCodeFragment_toClass", "1"));
                    ToastUtils.showToast(activity, message);
                    activity.finish();
                }
            }
        });
    }
}
