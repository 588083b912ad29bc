/*
 * Runs a camera QR scanner that reports a scanned code for a booking to the server. onResume opens
 * the camera at once if the preview surface already exists; otherwise surfaceCreated does it.
 * Either way the camera opens after a 500 ms wait, and only a successful open creates the
 * CaptureActivityHandler that drives decoding and is exposed through getCaptureActivityHandler.
 * handleDecode beeps, vibrates and passes non-empty text to toClass, which sends it with
 * mBookingDetailId and the user id. A status of "0" posts an EventBus event and closes this screen
 * and ClassDetailActivity; any other status shows the message with a restart button.
 */
package com.dalnelix.studentonline.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.garsanex.zxinglibrary.camera.CameraManager;
import com.garsanex.zxinglibrary.decode.DecodeManager;
import com.garsanex.zxinglibrary.decode.InactivityTimer;
import com.garsanex.zxinglibrary.view.QrCodeFinderView;
import com.google.zxing.Result;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.decode.CaptureActivityHandler;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.AtSchoolRequest;
import com.dalnelix.studentonline.network.model.ClassDetailBean;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.utils.ActivityManagerUtils;
import com.dalnelix.studentonline.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback {
    public static final int MSG_DECODE_SUCCEED = 1;
    /**
     * 解码失败
     */
    public static final int MSG_DECODE_FAIL = 2;
    @BindView(R.id.qr_code_view_finder)
    QrCodeFinderView mQrCodeFinderView;
    @BindView(R.id.qr_code_preview_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.view_status_bar)
    View mStarusBar;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private final DecodeManager mDecodeManager = new DecodeManager();
    /**
     * True between surfaceCreated and surfaceDestroyed. onResume uses it to open the camera
     * directly instead of waiting for the callback.
     */
    private boolean mHasSurface;
    private InactivityTimer mInactivityTimer;
    private MediaPlayer mMediaPlayer;
    /**
     * Recomputed in each onResume; false while the ringer is silent or vibrate-only.
     */
    private boolean mPlayBeep;
    private boolean mVibrate;
    /**
     * Null until the camera opens and set back to null in onPause, so restartPreview and callers
     * of getCaptureActivityHandler must allow null.
     */
    private CaptureActivityHandler mCaptureActivityHandler;

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener mBeepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };
    /**
     * Volume of 0.10 on each channel of the beep player.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;
    private String mBgColor;
    private int mBookingDetailId;
    private ClassDetailBean mBean;
    private Handler mHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView() {
        initToolBar("");
        lineHor.setVisibility(View.GONE);
        Glide.with(this).load(R.mipmap.ic_back_white).into(ivBack);
        mHasSurface = false;
        // Routes restart taps to onClick below.
        tvRestart.setOnClickListener(this);
        // Sizes the spacer to the screen width and the status bar height. The cast requires its
        // parent to be a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mStarusBar.getLayoutParams();
        layoutParams.width = StringUtils.getScreenWidth(this);
        layoutParams.height = StringUtils.getStatusBarHeight(this);
        mStarusBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // Requires extras, since a null bundle throws here. bgColor must be a string that
        // Color.parseColor accepts, such as "#3F51B5", or setting the laser color below throws.
        Bundle bundle = getIntent().getExtras();
        mBgColor = bundle.getString("bgColor");

        rlToolbar.setBackgroundColor(getResources().getColor(R.color.base_transparent));
        rlRoot.setBackgroundColor(getResources().getColor(R.color.base_transparent));
        setStatusBarFull(this, 55, null);

        // A missing key gives 0, which is then sent as the booking id.
        mBookingDetailId = bundle.getInt("mBookingDetailId");
        // Must be initialized before CameraManager.get() is used in initCamera and onPause.
        CameraManager.init(this);
        mInactivityTimer = new InactivityTimer(this);
        mQrCodeFinderView.setmLaserColor(Color.parseColor(mBgColor));
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        // After a pause the surface may still exist and surfaceCreated won't fire again, so the
        // camera is opened directly.
        if (mHasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // A deprecated setting that newer platforms apply automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        mPlayBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            mPlayBeep = false;
        }
        // Builds the player once; initBeepSound does nothing if a player exists or beeps are off.
        initBeepSound();
        mVibrate = true;
        MobclickAgent.onPageStart("QrCodeFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCaptureActivityHandler != null) {
            // Stops decoding and waits for it before the camera is closed below.
            mCaptureActivityHandler.quitSynchronously();
            mCaptureActivityHandler = null;
        }

        //延迟释放相机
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
        // The beep player is released only here, so it survives pauses.
        if (mInactivityTimer != null) {
            mInactivityTimer.shutdown();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    public void handleDecode(final Result rawResult) {
        // Resets the inactivity timer on each decode.
        mInactivityTimer.onActivity();
        playBeepSoundAndVibrate();

        // A null result shows the could-not-read dialog, whose refresh callback restarts preview
        // and decoding.
        if (rawResult == null) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(this,
                    new DecodeManager.OnRefreshCameraListener() {
                        @Override
                        public void refresh() {
                            restartPreview();
                        }
                    });
            return;
        }
        handleResult(rawResult.getText());
    }

    private void initCamera(final SurfaceHolder surfaceHolder) {
        //延迟初始化相机
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    CameraManager.get().openDriver(surfaceHolder);
                } catch (IOException ioe) {
                    ToastUtils.showToast(ScanActivity.this, getString(R.string.qr_code_camera_not_found));
                    finish();
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    mDecodeManager.showPermissionDeniedDialog(ScanActivity.this);
                    return;
                }
                mQrCodeFinderView.setVisibility(View.VISIBLE);
                mSurfaceView.setVisibility(View.VISIBLE);
                // Created once per open; onPause nulls it, so the next open builds a fresh one.
                if (mCaptureActivityHandler == null) {
                    mCaptureActivityHandler = new CaptureActivityHandler(ScanActivity.this);
                }
            }
        }, 500);
    }

    private void restartPreview() {
        // Does nothing before the camera is open.
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler.restartPreviewAndDecode();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera twice if the callback fires while a surface is already
        // tracked.
        if (!mHasSurface) {
            mHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume will wait for surfaceCreated again.
        mHasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public Handler getCaptureActivityHandler() {
        return mCaptureActivityHandler;
    }

    private void initBeepSound() {
        // Skipped when beeps are off; a later resume with a normal ringer builds the player.
        if (mPlayBeep && mMediaPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(mBeepListener);

            final AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.beep);
            try {
                // Reads only this resource's slice of the package file, given by its offset and
                // length.
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mMediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mMediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped, so playBeepSoundAndVibrate plays nothing.
                mMediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        // mPlayBeep is checked again here because the ringer state is re-read on each resume.
        if (mPlayBeep && mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        if (mVibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private void handleResult(String code) {
        // Null or empty text gets the same dialog as a null result.
        if (TextUtils.isEmpty(code)) {

            mDecodeManager.showCouldNotReadQrCodeFromScanner(this,
                    new DecodeManager.OnRefreshCameraListener() {
                        @Override
                        public void refresh() {
                            restartPreview();
                        }
                    });
            return;
        }
        toClass(code);
        // Logged after the request is sent; the reply arrives later in toClass's callback.
        LogUtils.d("二维码==========" + code);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back icon closes this screen with a left-to-right slide.
                ActivityManagerUtils.getInstance().killActivity(this);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case R.id.tv_restart:
                // Restarts decoding and hides the result panel left by a failed submission.
                restartPreview();
                llResult.setVisibility(View.GONE);
                tvResult.setVisibility(View.GONE);
                tvRestart.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 提交扫描到的二维码
     *
     * @param code 二维码内容
     */
    private void toClass(String code) {
        // The time is milliseconds multiplied by 1000, as text: 1700000000123 ms becomes
        // "1700000000123000". An empty USER_ID sends 0; a non-numeric one makes Integer.valueOf
        // throw NumberFormatException.
        AtSchoolRequest atSchoolRequest = new AtSchoolRequest(mBookingDetailId, System.currentTimeMillis() * 1000 + "", !TextUtils.isEmpty(ServerApi.USER_ID) ? Integer.valueOf(ServerApi.USER_ID).intValue() : 0, code);
        mNetManager.getData(ServerApi.Api.MOFIFY_BOOKING_AT_SCHOOL, atSchoolRequest, new JsonCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object o, Call call, Response response) {
            }

            @Override
            public void onMessage(String statusCode, String statusMsg) {
                llResult.setVisibility(View.VISIBLE);
                LogUtils.d("----errocode---" + statusCode + ",====" + statusMsg);
                tvResult.setVisibility(View.VISIBLE);
                tvResult.setText(statusMsg);
                if (!"0".equals(statusCode)) {
                    tvRestart.setVisibility(View.VISIBLE);
                    tvRestart.setClickable(true);
                } else {
                    tvRestart.setVisibility(View.GONE);
                    tvRestart.setClickable(false);
                    // Posts "QrCodeFragment_toClass" with "1" to subscribers, then closes this
                    // scanner and the class detail screen.
                    EventBus.getDefault().post(new MessageEvent("QrCodeFragment_toClass","1"));
                    ToastUtils.showToast(ScanActivity.this, statusMsg);
                    ActivityManagerUtils.getInstance().killActivity(ScanActivity.class);
                    ActivityManagerUtils.getInstance().killActivity(ClassDetailActivity.class);
                }
            }
        });
    }


}
