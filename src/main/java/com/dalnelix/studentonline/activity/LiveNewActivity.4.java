package com.dalnelix.studentonline.activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.IDelayThreadCallBack;
import com.dalnelix.studentonline.interfaces.IHearbeatThreadCallBack;
import com.dalnelix.studentonline.interfaces.TEduBoardCallBack;
import com.dalnelix.studentonline.utils.BluetoothMonitorReceiver;
import com.dalnelix.studentonline.utils.DelayTestUtil;
import com.dalnelix.studentonline.utils.HeartbeatUilt;
import com.dalnelix.studentonline.utils.MediaPlayerUtil;
import com.dalnelix.studentonline.view.DoubleClickListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import java.util.ArrayList;

public class LiveNewActivity extends BaseActivity {

    @BindView(R.id.hintText)
    TextView mHintText;
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;
    @BindView(R.id.studentVideoViewLayout)
    RelativeLayout mStudentVideoViewLayout;
    @BindView(R.id.studentVideoViewItem)
    RelativeLayout mStudentVideoViewItem;
    @BindView(R.id.delayText)
    TextView mDelayText;
    @BindView(R.id.poorNetText)
    TextView mPoorNetText;

    private AudioManager mAm;

    private int mRoomId;
    private String mUserId;
    private String mUserSig;
    private TRTCCloudDef.TRTCParams mTrtcParams;
    private TRTCCloud mTrtcCloud;
    private LiveTRTCCloudListener mLiveTRTCCloudListener;
    private IHearbeatThreadCallBack mIHearbeatThreadCallBack;
    private ArrayList<String> mConnectList = new ArrayList<>();//连麦人列表
    private boolean isTeacherOnline;//老师是否上线
    private boolean isDestroy;
    private boolean isLogout;//退出登录
    private boolean isShowBoardView;
    private boolean isMuteAudio;
    private View mCurrentMainView;
    private String mCurrentMainUserId;
    private String mCurrentSynBigViewUserId;
    private int mCurrentMainIndex;
    private String mCourseCategoryId;
    private TEduBoardController mBoard;
    private TEduBoardCallBack tEduBoardCallBack;
    private String mTeacherId;
    private TXLivePlayer mCdnPlayer;
    private String mCdnUrl;
    private boolean isConnectTeacher;
    private boolean isCloseConnectTeacher;
    private BluetoothMonitorReceiver mBluetoothMonitorReceiver;
    private OrientationEventListener mOrientationEventListener;

    public enum OrientationType {
        PORTRAIT,//正屏
        LANDSCAPE,//横屏
        REVERSE_PORTRAIT,//反向正屏
        REVERSE_LANDSCAPE //反向横屏
    }

    private OrientationType mOrientationType;


    /**
     * 延迟检测
     */
    private void initDelayTest() {
        DelayTestUtil.getInstance().startDelayThread("qliveplay.video.example", new IDelayThreadCallBack() {
            @Override
            public void delay(String content, String originDelay) {
                // Throws NumberFormatException if content is not numeric. The callback is not
                // assumed to be on the UI thread, so views are touched only inside runOnUiThread.
                double delay = Double.parseDouble(content);
                LiveNewActivity.this.runOnUiThread(() -> {
                    mDelayText.setVisibility(View.VISIBLE);
                    // The cast truncates rather than rounds, so a delay of 152.8 shows as "152ms".
                    mDelayText.setText((int) delay + "ms");
                    // Up to 150 is green, above 150 and up to 300 is yellow, anything higher is
                    // red. Only the green band hides the poor-network hint once it is shown.
                    if (delay <= 150) {
                        mDelayText.setTextColor(Color.GREEN);
                        mPoorNetText.setVisibility(View.GONE);
                    } else if (delay > 150 && delay <= 300) {
                        mDelayText.setTextColor(Color.YELLOW);
                    } else {
                        mDelayText.setTextColor(Color.RED);
                    }
                    // The delay is reported only while connected to the teacher and logged in to
                    // IM.
                    if (isConnectTeacher && TIMManager.getInstance().getLoginUser() != null) {
                        sendPrivateMsg("116", " {\"studentNetTimeDelay\" : " + delay + "}", null, null);
                    }
                });
            }

            @Override
            public void unCallBack() {
                showToast("当前网络延迟过高");
                mPoorNetText.setVisibility(View.VISIBLE);
            }

            @Override
            public void error(Exception content) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Portrait is forced first. A saved landscape orientation is re-applied 1000 ms later and
        // the local preview rotation is reset.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//拉回正屏
        if (mOrientationType == OrientationType.LANDSCAPE || mOrientationType == OrientationType.REVERSE_LANDSCAPE) {
            System.out.println("test");
            new Handler().postDelayed(() -> {
                if (mOrientationType == OrientationType.LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
                mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);//恢复方向后重置本地画面旋转
            }, 1000);
        }
        // The heartbeat is restarted only if a callback was stored earlier. onStop always stops
        // it.
        if (mIHearbeatThreadCallBack != null) {
            HeartbeatUilt.getInstance().startHearbeatThread(mIHearbeatThreadCallBack);
        }
        if (isConnectTeacher) {
            MediaPlayerUtil.getInstance().play();
            if (mTrtcCloud != null) {
                mTrtcCloud.muteAllRemoteAudio(false);
                // Local audio is stopped here and started again below, after "216" has been sent,
                // so capture resumes only after that message goes out.
                mTrtcCloud.stopLocalAudio();
            }
        } else {
            if (mCdnPlayer != null) {
                mCdnPlayer.startPlay(mCdnUrl, 1);
            }
        }

        sendGroupCustomMsg("216");
        if (mTrtcCloud != null && isConnectTeacher) {
            mTrtcCloud.startLocalAudio();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Connected students keep the TRTC session and only pause and mute. Others stop the CDN
        // player, which onRestart starts again.
        HeartbeatUilt.getInstance().stopHearbeatThread();
        if (isConnectTeacher) {
            MediaPlayerUtil.getInstance().pause();
            if (mTrtcCloud != null) {
                mTrtcCloud.muteAllRemoteAudio(true);
            }
        } else {
            if (mCdnPlayer != null) {
                mCdnPlayer.stopPlay(true);
            }
        }
        // This runs 100 ms later and is skipped if onDestroy has set isDestroy by then.
        new Handler().postDelayed(() -> {
            if (!isDestroy) {
                sendGroupCustomMsg("215");
                if (mTrtcCloud != null && isConnectTeacher) {
                    mTrtcCloud.stopLocalAudio();
                }
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must be set so the delayed runnable from onStop does nothing after destroy.
        isDestroy = true;
        // The receiver is unregistered only when it was created, so a missing registration does
        // not throw.
        if (mBluetoothMonitorReceiver != null) {
            unregisterReceiver(mBluetoothMonitorReceiver);
        }
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }

    private void initCDNPlayer() {
        // Stops publishing and mutes all TRTC remote audio, so sound is heard only through the CDN
        // player.
        mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        mTrtcCloud.stopLocalAudio();
        mTrtcCloud.stopLocalPreview();
        isTeacherOnline = true;
        mHintText.setVisibility(View.GONE);
        replayCDN();
        mTrtcCloud.muteAllRemoteAudio(true);
    }

    private void replayCDN() {
        // The player is created once and reused. Later calls only rebuild the URL and restart
        // playback.
        if (mCdnPlayer == null) {
            mCdnPlayer = new TXLivePlayer(this.getApplicationContext());
            TXLivePlayConfig txLivePlayConfig = new TXLivePlayConfig();
            txLivePlayConfig.setAutoAdjustCacheTime(true);
            // Equal min and max values fix the playback cache at 1 second.
            txLivePlayConfig.setMinAutoAdjustCacheTime(1f);
            txLivePlayConfig.setMaxAutoAdjustCacheTime(1f);
            txLivePlayConfig.enableAEC(true);
            mCdnPlayer.setConfig(txLivePlayConfig);
            mCdnPlayer.setPlayerView(mVideoView);
            mCdnPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        }
        // Requires mTrtcParams, so enterRoom must have run first. For room 123 and teacher "t1"
        // the path ends in "live/1400000000_123_t1_main.flv".
        mCdnUrl = "http://qliveplay.video.example/" + "live/" + "1400000000_" + mTrtcParams.roomId + "_" + mTeacherId + "_main" + ".flv";
        System.out.println("cdn播放地址: " + mCdnUrl);
        mCdnPlayer.startPlay(mCdnUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        // The big-view layout is reset only when not connected. Connected layouts are owned by
        // connectTeacher.
        if (!isConnectTeacher) {
            if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                isCloseConnectTeacher = true;
                setNewBigVideoViewByPor();
            } else {
                isCloseConnectTeacher = true;
                setNewBigVideoViewByLan();
            }
        }
    }

    private void enterRoom() {
        showNewLoading("初始化直播..");
        mTrtcParams = new TRTCCloudDef.TRTCParams();
        mTrtcParams.sdkAppId = 1400000000;
        mTrtcParams.userId = mUserId;
        mTrtcParams.roomId = mRoomId;
        mTrtcParams.userSig = mUserSig;
        // Every student enters as audience and becomes an anchor only in connectTeacher.
        mTrtcParams.role = TRTCCloudDef.TRTCRoleAudience;
        System.out.println("进入房间: " + mTrtcParams.sdkAppId
                + "   " + mTrtcParams.userId
                + "   " + mTrtcParams.roomId);
        saveLog("进入房间", "appid:" + mTrtcParams.sdkAppId, "userId:" + mTrtcParams.userId, "roomId:" + mTrtcParams.roomId);
        // A null category keeps the default audio settings. Only "9" and "13" switch to music
        // quality and the media volume type.
        if (mCourseCategoryId != null) {
            if (mCourseCategoryId.equals("9") || mCourseCategoryId.equals("13")) {
                mTrtcCloud.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);//高音质
                mTrtcCloud.setSystemVolumeType(TRTCCloudDef.TRTCSystemVolumeTypeMedia);
            }
        }
        // 强制打开音频回声消除
        mTrtcCloud.callExperimentalAPI("{\"api\":\"enableAudioAEC\",\"params\":{\"enable\":1}}");
        mTrtcCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);  //关闭陀螺仪
        mTrtcCloud.enterRoom(mTrtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        TXBeautyManager txBeauty = mTrtcCloud.getBeautyManager();
        txBeauty.setBeautyStyle(0);
        txBeauty.setBeautyLevel(5.0f);
        txBeauty.setWhitenessLevel(1.0f);
        // Teacher audio from TRTC starts muted. It is unmuted only by muteAllRemoteAudio(false)
        // when connecting.
        mTrtcCloud.muteRemoteAudio(mTeacherId, true);
        setVideoConfig(100, 170, 0);
    }

    /**
     * 连接老师
     */
    public void connectTeacher() {
        saveLog("连麦老师");
        // The teacher view is detached here and started again into mVideoView after the layout
        // below is resized.
        mTrtcCloud.stopRemoteView(mTeacherId);
        mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTrtcCloud.setSystemVolumeType(TRTCCloudDef.TRTCSystemVolumeTypeMedia);
        mTrtcCloud.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);
        mTrtcCloud.startLocalAudio();
        mTrtcCloud.muteAllRemoteAudio(false);
        // Own id goes to index 0. Indexes in mConnectList must match child indexes in
        // mStudentVideoViewItem, because the double-click handler maps one to the other.
        mConnectList.add(0, mUserId);
        View studentFloatWindow = createStudentMineFloatWindow();
        studentFloatWindow.findViewById(R.id.btn_mute_audio).setVisibility(View.VISIBLE);
        studentFloatWindow.findViewById(R.id.btn_mute_color).setVisibility(View.VISIBLE);
        studentFloatWindow.findViewById(R.id.btn_mute_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isMuteAudio still holds the state before the click here. It is flipped only
                // after the call and the icon change.
                showToast(isMuteAudio ? "关闭静音" : "开启静音");
                saveLog(isMuteAudio ? "关闭静音" : "开启静音");
                mTrtcCloud.muteLocalAudio(!isMuteAudio);
                studentFloatWindow.findViewById(R.id.btn_mute_audio).setBackgroundResource(isMuteAudio ? R.drawable.live_unmute_audio : R.drawable.live_mute_audio);
                isMuteAudio = !isMuteAudio;
            }
        });

        studentFloatWindow.findViewById(R.id.btn_mute_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("确定关闭互动吗?", "关闭", "取消", new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        saveLog("主动关闭连麦");
                        closeConnectTeacher();
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                });
            }
        });
        studentFloatWindow.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                // Acts only when this student's own view is the main view. It then swaps back to
                // the board, the teacher video, or the user in mCurrentSynBigViewUserId.
                if (TextUtils.isEmpty(mCurrentMainUserId)) return;
                if (mCurrentMainUserId.equals(mUserId)) {
                    for (int i = 0; i < mConnectList.size(); i++) {
                        if (mConnectList.get(i).equals(mUserId)) {
                            View childAt = mStudentVideoViewItem.getChildAt(i);
                            setViewToStudentView(childAt, i);
                            if (TextUtils.isEmpty(mCurrentSynBigViewUserId) || mCurrentSynBigViewUserId.equals(mUserId)) {
                                if (isShowBoardView) {
                                    setViewToMainView(mBoardView);
                                } else {
                                    setViewToMainView(mVideoView);
                                }
                                mCurrentMainIndex = i;
                                mCurrentMainUserId = null;
                            } else {
                                for (int i1 = 0; i1 < mConnectList.size(); i1++) {
                                    if (mConnectList.get(i1).equals(mCurrentSynBigViewUserId)) {
                                        setViewToMainView(mStudentVideoViewItem.getChildAt(i1));
                                        mCurrentMainIndex = i1;
                                        mCurrentMainUserId = mCurrentSynBigViewUserId;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        mStudentVideoViewLayout.setVisibility(View.VISIBLE);


        RelativeLayout.LayoutParams mVideoViewLayoutParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        // In portrait the big-view width and height getters are swapped, and the small-view strip
        // goes on the right instead of the top.
        if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
            mVideoViewLayoutParams.width = getNewBigViewHeight();
            mVideoViewLayoutParams.height = getNewBigViewWidth();
            mVideoViewLayoutParams.setMargins(0, getNewBlackBorderWidth(), getNewSmallViewHeight(), getNewBlackBorderWidth());
        } else {
            mVideoViewLayoutParams.width = getNewBigViewWidth();
            mVideoViewLayoutParams.height = getNewBigViewHeight();
            mVideoViewLayoutParams.setMargins(getNewBlackBorderWidth(), getNewSmallViewHeight(), getNewBlackBorderWidth(), 0);
        }
        mVideoView.setLayoutParams(mVideoViewLayoutParams);

        mTrtcCloud.startLocalPreview(true, getStudentVideoView(studentFloatWindow));
        // Adds windows for every other student already connected. Our own window was created
        // above.
        for (String studentId : mConnectList) {
            if (!studentId.equals(mUserId)) {
                addStudentFloatWindow(studentId);
            }
        }
        isConnectTeacher = true;
        // If the CDN player does not exist yet, stopping is retried once after 3 seconds, in case
        // replayCDN creates it in the meantime.
        if (mCdnPlayer != null) {
            mCdnPlayer.stopPlay(false);
        } else {
            new Handler().postDelayed(() -> {
                if (mCdnPlayer != null) {
                    mCdnPlayer.stopPlay(false);
                }
            }, 3000);
        }
        mTrtcCloud.startRemoteView(mTeacherId, mVideoView);
        showToast("连麦成功");
        // Volume levels up to 4 warn (4 × 6.7 = 26.8 < 30), while 5 gives 33.5 and does not.
        if (mAm.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * 6.7 < 30) {
            showToast("您的设备音量偏低，请适当调高设备音量。");
        }
    }

    /**
     * 关闭连麦
     */
    public void closeConnectTeacher() {
        saveLog("下麦老师");
        mStudentVideoViewLayout.setVisibility(View.GONE);//连麦区域隐藏
        if (isShowBoardView) {
            setViewToMainView(mBoardView);
        }
        mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);//关闭连麦
        mTrtcCloud.stopLocalAudio();
        mTrtcCloud.stopLocalPreview();
        mStudentVideoViewItem.removeAllViews();
        mTrtcCloud.muteAllRemoteAudio(true);
        // State reset is posted with a 2 ms delay, so it runs after the current message. Until
        // then isConnectTeacher stays true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast("已下麦");
                mConnectList.remove(mUserId);
                mCurrentMainUserId = null;
                // -1 means no small view is currently in the main position.
                mCurrentMainIndex = -1;
                mCurrentMainView = isShowBoardView ? mBoardView : mVideoView;
                isConnectTeacher = false;
                MediaPlayerUtil.getInstance().stop();
                if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                    isCloseConnectTeacher = true;
                    setNewBigVideoViewByPor();
                } else {
                    isCloseConnectTeacher = true;
                    setNewBigVideoViewByLan();
                }
                // The CDN player is re-attached to mVideoView before restarting, since TRTC
                // rendered the teacher there while connected.
                if (mCdnPlayer != null) {
                    mCdnPlayer.setPlayerView(mVideoView);
                    mCdnPlayer.startPlay(mCdnUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                }
            }
        }, 2);
    }

    protected void exitRoom() {
        saveLog("退出房间");
        mTrtcCloud.stopLocalAudio();
        mTrtcCloud.stopLocalPreview();
        if (mCdnPlayer != null) {
            mCdnPlayer.stopPlay(true);
            // Nulled so that a later replayCDN builds a fresh player.
            mCdnPlayer = null;
        }
        // Destroys the shared TRTC instance. The fields are cleared afterwards so they do not
        // refer to it.
        TRTCCloud.destroySharedInstance();
        mLiveTRTCCloudListener = null;
        if (mTrtcCloud != null) mTrtcCloud = null;
    }

    /**
     * 退出房间并释放资源
     */
    private void onUninit() {
        // The room is left before the delay and heartbeat threads are stopped and the board is
        // released.
        mTrtcCloud.exitRoom();
        DelayTestUtil.getInstance().stopDelayThread();
        HeartbeatUilt.getInstance().stopHearbeatThread();
        if (tEduBoardCallBack != null) {
            // The callback is removed before uninit so the board does not call back into this
            // activity while shutting down.
            mBoard.removeCallback(tEduBoardCallBack);
        }
        if (mBoard != null) {
            mBoard.uninit();
        }
        // On logout the activity finishes directly. Otherwise exit is left to sendExitRootMsg.
        if (!isLogout) {
            sendExitRootMsg();
        } else {
            finish();
        }
    }
}
