package com.dalnelix.studentonline.activity;
import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.C2cAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.IHearbeatThreadCallBack;
import com.dalnelix.studentonline.interfaces.TEduBoardCallBack;
import com.dalnelix.studentonline.live.MessageAdapter;
import com.dalnelix.studentonline.network.model.C2cBean;
import com.dalnelix.studentonline.network.model.GroupchatBean;
import com.dalnelix.studentonline.network.model.LiveMusicBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.utils.BluetoothMonitorReceiver;
import com.dalnelix.studentonline.utils.HeartbeatUilt;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.view.XButton;
import com.dalnelix.studentonline.view.XTextView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Live classroom screen for a student. It joins the TRTC room, uses IM for group chat, private
 * chat and heartbeats with the teacher, and switches to CDN playback while the teacher is not
 * connected.
 */
public class LiveNewActivity extends BaseActivity {
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.videoItem)
    RelativeLayout mVideoItem;
    @BindView(R.id.hintText)
    TextView mHintText;
    @BindView(R.id.mineVideoItem)
    RelativeLayout mMineVideoItem;
    @BindView(R.id.mineVideoView)
    TXCloudVideoView mMineVideoView;
    @BindView(R.id.studentVideoViewLayout)
    RelativeLayout mStudentVideoViewLayout;
    @BindView(R.id.studentVideoViewItem)
    RelativeLayout mStudentVideoViewItem;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.starImage)
    ImageView mStarImage;
    @BindView(R.id.maskView)
    TextView mMaskView;
    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;
    @BindView(R.id.firstVideoText)
    LinearLayout mFirstVideoText;
    @BindView(R.id.xFirstVideoText)
    LinearLayout mXFirstVideoText;
    @BindView(R.id.delayText)
    TextView mDelayText;
    @BindView(R.id.poorNetText)
    TextView mPoorNetText;
    @BindView(R.id.raiseHands)
    XButton mRaiseHands;
    @BindView(R.id.privateChat)
    XButton mPrivateChat;
    @BindView(R.id.groupChat)
    XButton mGroupChat;
    @BindView(R.id.pages)
    RelativeLayout mPages;
    @BindView(R.id.previousStep)
    ImageView mPreviousStep;
    @BindView(R.id.pageNumber)
    TextView mPageNumber;
    @BindView(R.id.nextStep)
    ImageView mNextStep;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.zoom)
    XButton mZoom;
    @BindView(R.id.emptyBrush)
    XTextView mEmptyBrush;
    @BindView(R.id.teacherHead)
    XButton mTeacherHead;
    @BindView(R.id.versionText)
    TextView mVersionText;
    @BindView(R.id.closeRoom)
    XButton mCloseRoom;
    @BindView(R.id.logoItem)
    RelativeLayout mLogoItem;
    @BindView(R.id.bottomItme)
    LinearLayout mBottomItme;
    @BindView(R.id.internetDelay)
    RelativeLayout mInternetDelay;
    @BindView(R.id.leftLog)
    ImageView mLeftLog;
    @BindView(R.id.rightLog)
    ImageView mRightLog;
    @BindView(R.id.whiteboard)
    LinearLayout mWhiteboard;
    @BindView(R.id.right_application)
    RelativeLayout mRight_application;
    @BindView(R.id.right_application_whiteboard)
    RelativeLayout mRight_application_whiteboard;
    @BindView(R.id.courseTalk)
    TextView mCourseTalk;
    @BindView(R.id.menuItem)
    RelativeLayout mMenuItem;
    @BindView(R.id.courseNames)
    RelativeLayout mCourseNames;
    @BindView(R.id.menuButtonItem)
    RelativeLayout mMenuButtonItem;
    @BindView(R.id.general)
    ImageView mGeneral;
    @BindView(R.id.hideButtonView)
    View mHideButtonView;

    @BindView(R.id.privateChatRedImage)
    ImageView mPrivateChatRedImage;

    private BluetoothMonitorReceiver mBluetoothMonitorReceiver;

    private LiveTRTCCloudListener mLiveTRTCCloudListener;
    private TRTCCloudDef.TRTCParams mTrtcParams;
    private TRTCCloud mTrtcCloud;

    private View mMusicListView;
    private PopupWindow mMusicListPopupWindow;

    private BaseQuickAdapter<LiveMusicBean, BaseViewHolder> mMusicAdapter;

    private Timer mTimer;

    private AudioManager mAm;

    /**
     * 当前主mainView
     */
    private View mCurrentMainView;
    /**
     * 当前主View UserId
     */
    private String mCurrentMainUserId;
    private String mCurrentSynBigViewUserId;
    /**
     * -1 means no main view index has been picked yet.
     */
    private int mCurrentMainIndex = -1;

    /**
     * 详情
     */
    private LiveStuBean mLivestubean;
    private String mTeacherName;
    private PopupWindow mPopWindow;
    private String mTeacherId;
    private String mUserId;
    private String mUserSig;

    private ArrayList<String> mConnectList = new ArrayList<>();
    private int mRoomId;
    private String mTeacherAvatar;
    private String mGroupId;
    private String mBookId;
    private String mCourseCategoryId;
    private TIMConversation mGroupChatManage;
    private IHearbeatThreadCallBack mIHearbeatThreadCallBack;
    private TEduBoardController mBoard;
    private TEduBoardCallBack tEduBoardCallBack;
    private MessageAdapter mGroupAdapter;
    private TIMMessageListener mTimMessageListener;
    protected List<GroupchatBean> mGroupMessageList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private boolean isShowMenuItemView = false;
    private TXLivePlayer mCdnPlayer;
    private String mCdnUrl;
    private TIMConversation mPrivateChatManage;
    private C2cAdapter mPrivateAdapter;
    private View mPrivateChatDialogView;
    private RecyclerView mPrivateChatRecyclerView;
    private List<C2cBean> mPrivateMessageList = new ArrayList<>();
    private boolean isShowQuestion;
    private final int REQ_PERMISSION_CODE = 0x1000;
    private int mGrantedCount = 0;
    private boolean isDestroy;
    private boolean isShutUp = true;
    private boolean isMuteAudio;
    private boolean isTeacherOnline;
    private boolean isConnectTeacher;
    private boolean isCloseConnectTeacher = true;
    private String mStarImageUrl = "http://media.example/images/cmsAvatar/1108763.gif";
    private boolean isTeacherFront = true;
    private boolean isHorizontal = true;//布局横竖
    private ArrayList<LiveMusicBean> mMusicList = new ArrayList<>();
    private ArrayList<String> mDownloadSuccessList = new ArrayList<>();
    private String MmusicID = "";
    private boolean isZoom = true;
    private CountDownTimer mMsgListHideTimeStart;
    private boolean isContinuePlay;
    private boolean isStartProgress;
    private boolean isShowBoardView;
    private boolean isLogout;
    private String mStartCdnUrl = "";
    private int mVideoPage = 0;
    private OrientationEventListener mOrientationEventListener;
    private int mCurrentOrientation;
    private OrientationType mOrientationType = OrientationType.LANDSCAPE;
    private long mTeacherLastHeartbeatTime = -1L;
    private int timeCount = 0;
    private int mEnterRoomCount = 0;

    @Override
    protected int getLayoutId() {
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_live_new;
    }

    @Override
    protected void initView() {
        getNewFullHeight();
        getNewFullWidth();
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mTrtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mLiveTRTCCloudListener = new LiveTRTCCloudListener();
        mTrtcCloud.setListener(mLiveTRTCCloudListener);
        mAm = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        mCurrentMainView = mVideoView;
        // Room info is fetched only when all four permissions are already held; otherwise the
        // permission dialog is shown first.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA
                , Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionDialog();
        } else {
            getRoomInfo();
        }
        if (isBTConnected()) {
            Toast.makeText(this, "您的设备已连接蓝牙设备，音频已转接。", Toast.LENGTH_LONG).show();
        }
        //初始化广播事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The receiver is registered two seconds after initView, so Bluetooth changes
                // before then are not received here.
                mBluetoothMonitorReceiver = new BluetoothMonitorReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
                filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
                registerReceiver(mBluetoothMonitorReceiver, filter);
                // The stream volume is scaled by 6.7 and compared with 30. A level of 4 gives 26.8
                // and shows the low-volume toast, while 5 gives 33.5 and does not.
                double volume = mAm.getStreamVolume(AudioManager.STREAM_MUSIC) * 6.7;
                if (volume < 30) {
                    Toast.makeText(LiveNewActivity.this, "您的设备音量偏低，请适当调高设备音量。", Toast.LENGTH_LONG).show();
                }
            }
        }, 2000);
        // Width is read again 150 ms after the first read.
        new Handler().postDelayed(() -> {
            getNewFullWidth();
        }, 150);
        // 重力感应监听器
        getGyro();
    }

    /**
     * 初始im 监听
     */
    private void initIM() {
        TIMSdkConfig config = new TIMSdkConfig(0) // IM SDKAppID
                .enableLogPrint(true) // 开启控制台打印日志
                .setLogLevel(3) //设置日志打印级别
                .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/"); //设置日志写入文件 （默认位置：sd card)
        //SDK初始化 第一个参数使用全局的Context, 第二个参数请填写在腾讯云控制台申请的sdkappId
        TIMManager.getInstance().init(getApplicationContext(), config);
        //登录
        TIMManager.getInstance().login(mUserId, mUserSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code列表请参见错误码表
                Log.e("login", code + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("login", "登陆成功");
                // The heartbeat thread is started only from a successful login; a failed login
                // only logs the code and description.
                initHearbeatThread();
                if (!isTeacherOnline && TIMManager.getInstance().getLoginUser() != null) {
                    sendPrivateMsg("107");
                }
            }
        });
        // This blocks the calling thread for two seconds before the user config, conversations and
        // IM listeners are set up.
        SystemClock.sleep(2000);
        TIMUserConfig userConfig = new TIMUserConfig().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                // Local audio, preview, remote views and CDN playback are stopped before the
                // dialog, so nothing keeps playing while it is shown.
                mTrtcCloud.stopLocalAudio();
                mTrtcCloud.stopLocalPreview();
                mTrtcCloud.stopAllRemoteView();
                if (mCdnPlayer != null) {
                    mCdnPlayer.stopPlay(true);
                }
                showLogoutDialog();
            }

            @Override
            public void onUserSigExpired() {

            }
        });
        // Both conversations are keyed by mGroupId and mTeacherId, so those must already hold the
        // room's values when initIM runs.
        mGroupChatManage = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupId);
        mPrivateChatManage = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mTeacherId);
        userConfig.enableReadReceipt(true);
        TIMManager.getInstance().setUserConfig(userConfig);
        initGroupChatRecyclerView();
        initIMListener();
        initPrivateChatPopwindow();
        initLogoMargin();
    }

    private void initLogoMargin() {
        //宽度小于2000时设置logo区域边距
        if (getWidth() < 2000) {
            // setMargins takes pixels, so the logo gets a 5 px side margin only when the width is
            // below 2000.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLogoItem.getLayoutParams();
            params.setMargins(5, 0, 5, 0);
            mLogoItem.setLayoutParams(params);
        }
        String systemVersion = OutherUtil.getSystemVersion();
        String versionName = OutherUtil.getVersionName();
        // For example, system version "10" and app version "2.3.1" are shown as "10_2.3.1".
        systemVersion = systemVersion + "_" + versionName;
        mVersionText.setText(systemVersion);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Local view rotation is reset to 0 on every configuration change. In portrait, the
        // reverse-portrait layout is used only when the last reading is -1 or lies strictly
        // between 160 and 220 degrees, around upside down.
        mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mCurrentOrientation == -1 || (mCurrentOrientation > 160 && mCurrentOrientation < 220)) {
                setViewToReversePor();
            }
        }
    }


    /**
     * 初始化心跳线程
     */
    private void initHearbeatThread() {
        // The callback is built only after a successful IM login, so heartbeats are never sent
        // before login.
        mIHearbeatThreadCallBack = new IHearbeatThreadCallBack() {
            @Override
            public void hearbeatCallBack() {
                // The counter only advances while logged in, so the CDN replay and re-login checks
                // come every fifth logged-in heartbeat, not every fifth tick.
                if (TIMManager.getInstance().getLoginUser() != null) {
                    sendPrivateMsg("117");
                    timeCount++;
                    //每5次心跳检测一次
                    if (timeCount >= 5) {
                        //清零
                        timeCount = 0;
                        //判断直播情况
                        if (!isTeacherOnline && !isConnectTeacher) {
                            // The callback runs on the heartbeat thread, so view work is posted to
                            // the UI thread.
                            runOnUiThread(() -> {
                                replayCDN();
                            });
                        }
                        //IM已登出时重新登录
                        if (TIMManager.getInstance().getLoginStatus() == 0x3) {
                            loginIM();
                        }
                    }
                }

                // This check runs on every tick, even while no IM user is logged in.
                long nowTime = System.currentTimeMillis() / 1000;
                // Teacher heartbeat times are kept in whole seconds, matching nowTime. -1 means no
                // teacher heartbeat is on record, so the 75-second check stays off until one
                // arrives. Resetting it to -1 before teacherExitRoot() makes the exit run once per
                // silence rather than on every later tick. For example, a last heartbeat at 1000
                // and a tick at 1076 gives 76 > 75 and triggers the exit, while a tick at 1075
                // does not.
                if (mTeacherLastHeartbeatTime != -1 && nowTime - mTeacherLastHeartbeatTime > 75) {
                    if (isTeacherOnline) {
                        saveLog("75秒未收到老师心跳");
                        mTeacherLastHeartbeatTime = -1;
                        runOnUiThread(() -> teacherExitRoot());
                    }
                }
            }

            @Override
            public void error(Exception e) {

            }
        };
        HeartbeatUilt.getInstance().startHearbeatThread(mIHearbeatThreadCallBack);
    }

    /**
     * 退出直播间弹窗
     */
    private void showLogoutDialog() {
        showDialog(null, "您的账号已在别处登录", "退出直播间", null, new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // The shared TRTC instance is destroyed and isLogout is set before finish() runs.
                TRTCCloud.destroySharedInstance();
                mLiveTRTCCloudListener = null;
                isLogout = true;
                finish();
            }
            @Override
            public void onNegtiveClick() {
            }
        });

    }

    /**
     * 初始化群聊记录
     */
    private void initGroupChatRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGroupAdapter = new MessageAdapter(this);
        mRecyclerView.setAdapter(mGroupAdapter);
    }

    public void setVideoConfig(int videoResolution, int videoBitrate, int videoResolutionMode) {
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = videoResolution;
        // The frame rate is fixed at 15; callers choose only the resolution, bitrate and
        // resolution mode.
        encParam.videoFps = 15;
        encParam.videoBitrate = videoBitrate;
        encParam.videoResolutionMode = videoResolutionMode;
        mTrtcCloud.setVideoEncoderParam(encParam);

    }

    /**
     * The four screen orientations the live room tracks; it starts as LANDSCAPE.
     */
    public enum OrientationType {
        PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE
    }

}
