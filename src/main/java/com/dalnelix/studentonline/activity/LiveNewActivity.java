/*
 * Runs the student's side of a live class. getRoomInfo reads the room data from the launching
 * intent, then enters the TRTC room as audience, logs in to IM and starts a network delay probe.
 * From then on, IM custom messages carry a numeric code in their description field, and that code
 * drives the board, muting, view swaps, music playback and the raise-hand flow. Until the student
 * connects, the teacher is watched through an FLV stream on a TXLivePlayer. connectTeacher
 * switches the student to anchor and builds a strip of video tiles whose child order must follow
 * mConnectList. An orientation listener sets one of four OrientationType values, and every layout
 * routine reads that value and sizes views from the screen sides stored through SpUtil.
 */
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
import android.annotation.SuppressLint;
import android.text.TextUtils;
import com.dalnelix.studentonline.bean.BoardUsableBean;
import com.dalnelix.studentonline.bean.RemoteMusicDownloadBean;
import com.dalnelix.studentonline.bean.RemoteMusicSendBean;
import com.dalnelix.studentonline.bean.StudentIdBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.MtrtcCloudUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.MotionEvent;
import com.google.gson.Gson;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.utils.OkGoUtil;
import android.content.pm.ActivityInfo;
import com.dalnelix.studentonline.interfaces.IDelayThreadCallBack;
import com.dalnelix.studentonline.utils.DelayTestUtil;
import com.dalnelix.studentonline.utils.MediaPlayerUtil;
import com.dalnelix.studentonline.view.DoubleClickListener;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import android.view.KeyEvent;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import java.io.File;
import okhttp3.Call;
import okhttp3.Response;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.hardware.SensorManager;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.utils.SpUtil;
import com.github.florent37.viewanimator.ViewAnimator;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import android.os.Bundle;
import com.tencent.trtc.TRTCCloudListener;

/**
 * Live classroom screen for a student. It joins the TRTC room, uses IM for group chat, private
 * chat and heartbeats with the teacher, and switches to CDN playback while the teacher is not
 * connected.
 *
 * Live classroom screen. It holds the teacher video, the whiteboard, the connected students' float
 * windows and the group chat, and sends commands to the teacher over private IM messages.
 *
 * Live class screen with a 16:9 main view (the board or mVideoView) and a strip of small 16:9
 * tiles. The sizes are derived from screen sides stored through SpUtil and are laid out for four
 * device rotations.
 *
 * Live class screen holding the teacher video, the board and the student video tiles, and laying
 * them out again when the screen turns.
 */
public class LiveNewActivity extends BaseActivity {
    /**
     * Teacher picture surface. replayCDN and closeConnectTeacher bind the FLV player to it, while
     * connectTeacher, code 217 and the teacher-return path start the teacher's TRTC remote view on
     * it. Its identity is also compared with mCurrentMainView to tell whether the teacher holds
     * the main slot.
     */
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;//画面
    @BindView(R.id.videoItem)
    RelativeLayout mVideoItem;
    /**
     * Shown by teacherExitRoot. Hidden again when the teacher's stream appears or initCDNPlayer
     * starts playback.
     */
    @BindView(R.id.hintText)
    TextView mHintText;
    @BindView(R.id.mineVideoItem)
    RelativeLayout mMineVideoItem;
    @BindView(R.id.mineVideoView)
    TXCloudVideoView mMineVideoView;
    @BindView(R.id.studentVideoViewLayout)
    RelativeLayout mStudentVideoViewLayout;
    /**
     * Parent of the student tiles. The swap, mute and mask code treats child i as the tile of
     * mConnectList entry i, so tiles must be added and removed in step with that list.
     */
    @BindView(R.id.studentVideoViewItem)
    RelativeLayout mStudentVideoViewItem;//学生摄像布局
    /**
     * Group chat list. New messages make it visible, and setHideMessage hides it again five
     * seconds after the last one.
     */
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.starImage)
    ImageView mStarImage;
    /**
     * Cover over the teacher picture. Code 213 shows it only while the board is hidden. Codes 214
     * and 217, teacherExitRoot and sendEnterRoomMsg hide it.
     */
    @BindView(R.id.maskView)
    TextView mMaskView;
    //课件的frameLayout
    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;
    @BindView(R.id.firstVideoText)
    LinearLayout mFirstVideoText;
    /**
     * Waiting text for the board. Code 207 shows it before initWhiteboard runs, and initWhiteboard
     * hides it once the render view is attached.
     */
    @BindView(R.id.xFirstVideoText)
    LinearLayout mXFirstVideoText;
    @BindView(R.id.delayText)
    TextView mDelayText;
    /**
     * Shown by the delay probe when no reading comes back. Only a later reading of 150 ms or less
     * hides it; yellow and red readings leave it as it is.
     */
    @BindView(R.id.poorNetText)
    TextView mPoorNetText;
    @BindView(R.id.raiseHands)
    XButton mRaiseHands;
    @BindView(R.id.privateChat)
    XButton mPrivateChat;
    @BindView(R.id.groupChat)
    XButton mGroupChat;
    /**
     * Board page indicator. It is filled from the board file info only for files whose title
     * contains "imagesfile".
     */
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
    XTextView mEmptyBrush;//画笔
    @BindView(R.id.teacherHead)
    XButton mTeacherHead;
    @BindView(R.id.versionText)
    TextView mVersionText;
    @BindView(R.id.closeRoom)
    XButton mCloseRoom;
    @BindView(R.id.logoItem)
    RelativeLayout mLogoItem;
    /**
     * Bottom button bar. setSwitchScreen turns it into a vertical column in portrait and back into
     * a row in landscape, and zeroes each child's size along the bar's axis.
     */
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
    /**
     * Board tool area. Code 210 shows it only while the teacher grants this student drawing
     * rights.
     */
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
    /**
     * Small unread dot. It is shown together with the private chat marker and hidden while the
     * menu is open.
     */
    @BindView(R.id.general)
    ImageView mGeneral;
    @BindView(R.id.hideButtonView)
    View mHideButtonView;

    /**
     * Unread marker for private chat. Incoming private text sets it; opening or dismissing the
     * private chat popup clears it.
     */
    @BindView(R.id.privateChatRedImage)
    ImageView mPrivateChatRedImage;

    /**
     * Created and registered two seconds after initView. onDestroy unregisters it only if that
     * delayed step actually ran.
     */
    private BluetoothMonitorReceiver mBluetoothMonitorReceiver;

    /**
     * Set as the TRTC listener in initView. exitRoom and the force-offline dialog drop the
     * reference after destroying the shared TRTC instance.
     */
    private LiveTRTCCloudListener mLiveTRTCCloudListener;
    /**
     * Kept after enterRoom because replayCDN builds the stream URL from its roomId, so the CDN
     * player cannot start before enterRoom has run.
     */
    private TRTCCloudDef.TRTCParams mTrtcParams;
    private TRTCCloud mTrtcCloud;//腾讯云

    private View mMusicListView;
    private PopupWindow mMusicListPopupWindow;

    private BaseQuickAdapter<LiveMusicBean, BaseViewHolder> mMusicAdapter;

    private Timer mTimer;

    private AudioManager mAm;
    /**
     * The view that fills the main slot: mVideoView, mBoardView or one student tile. Layout code
     * compares views with it by identity to decide between big and small geometry.
     */
    private View mCurrentMainView;//当前主View
    /**
     * null while the teacher or board is main; set to a student's id once a tile is promoted to
     * the main slot.
     */
    private String mCurrentMainUserId;                              //当前主View的用户id
    /**
     * The student the teacher last promoted with group code 114, cleared by code 115 for that same
     * student. When it names someone else, double-tapping the own tile hands the main slot to that
     * student instead of the teacher.
     */
    private String mCurrentSynBigViewUserId;
    /**
     * -1 when no tile has been swapped into the main slot. Otherwise it is the strip slot index
     * that the teacher picture or board now occupies in place of the promoted tile.
     */
    private int mCurrentMainIndex = -1;
    private LiveStuBean mLivestubean;                   //直播间信息（学生列表、歌曲列表）
    private String mTeacherName;
    private PopupWindow mPopWindow;
    private String mTeacherId;                          //老师id
    private String mUserId;                             //用户id
    private String mUserSig;
    /**
     * connectTeacher inserts the own id at index 0 and liveConnectListener appends other ids,
     * skipping duplicates. closeConnectTeacher removes only the own id, and onRemoteUserLeaveRoom
     * removes students who leave.
     */
    private ArrayList<String> mConnectList = new ArrayList<>();//连麦人列表
    private int mRoomId;
    private String mTeacherAvatar;
    private String mGroupId;
    private String mBookId;
    private String mCourseCategoryId;
    private TIMConversation mGroupChatManage;           //群聊通道
    private IHearbeatThreadCallBack mIHearbeatThreadCallBack;   //心跳回调


    private TEduBoardController mBoard; //白板控制器
    /**
     * Board callbacks. Code 208 and onUninit remove them from the controller before calling uninit
     * on it.
     */
    private TEduBoardCallBack tEduBoardCallBack;
    private MessageAdapter mGroupAdapter;
    /**
     * Kept in a field so onDestroy and the exit signal callbacks can unregister the same instance.
     */
    private TIMMessageListener mTimMessageListener;
    protected List<GroupchatBean> mGroupMessageList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private boolean isShowMenuItemView = false;
    private TXLivePlayer mCdnPlayer;//直播播放器
    private String mCdnUrl;
    private TIMConversation mPrivateChatManage;         //私聊通道
    private C2cAdapter mPrivateAdapter;
    private View mPrivateChatDialogView;
    private RecyclerView mPrivateChatRecyclerView;
    private List<C2cBean> mPrivateMessageList = new ArrayList<>();
    /**
     * True while the invitation dialog is on screen, so repeated invitations are ignored until the
     * student answers one.
     */
    private boolean isShowQuestion;
    /**
     * Equals 4096, the literal that checkPermission passes and onRequestPermissionsResult matches.
     */
    private final int REQ_PERMISSION_CODE = 0x1000;
    /**
     * Counts granted entries within one permission result. It is reset to zero after each result,
     * so results do not add up across requests.
     */
    private int mGrantedCount = 0;
    /**
     * Set in onDestroy. The delayed runnables posted by initView and onStop check it so they do
     * nothing once the activity is gone.
     */
    private boolean isDestroy;
    /**
     * Starts true, so group chat stays blocked until the teacher lifts the limit with group code
     * 205 or private code 106. Toasts fire only on a real change of this flag.
     */
    private boolean isShutUp = true;
    private boolean isMuteAudio;
    /**
     * Set when the teacher's stream, a board message or a teacher heartbeat arrives, and cleared
     * by teacherExitRoot. Raise-hand and both chat buttons refuse to act while it is false.
     */
    private boolean isTeacherOnline;    //老师是否在线
    /**
     * True from connectTeacher until the runnable posted by closeConnectTeacher. Throughout the
     * class it decides between TRTC and the CDN player for the teacher picture.
     */
    private boolean isConnectTeacher;                               //是否发起过连麦
    /**
     * Starts true and is only ever assigned true. Together with !isConnectTeacher it makes
     * setSwitchScreen use the full-screen teacher layout.
     */
    private boolean isCloseConnectTeacher = true;
    /**
     * Replaced by the room's dynamic URL in getRoomInfo before showStarImage can use it.
     */
    private String mStarImageUrl = "http://media.example/images/cmsAvatar/1108763.gif";
    private boolean isTeacherFront = true;
    private boolean isHorizontal = true;//布局横竖
    private ArrayList<LiveMusicBean> mMusicList = new ArrayList<>();
    /**
     * Holds file record ids. initMusicList skips ids already present, and the whole list is sent
     * to the teacher as code 113 after each scan and after each finished download.
     */
    private ArrayList<String> mDownloadSuccessList = new ArrayList<>();//歌曲下载完成列表
    /**
     * Ensures only one delayed download pass from initMusicList is pending at a time.
     */
    private boolean isMusicDownloadScheduled;
    /**
     * File record id of the song last started or resumed by code 209. Together with isContinuePlay
     * it decides between seeking into the song and starting it fresh.
     */
    private String MmusicID = "";
    private boolean isZoom = true;


    //----------------------------------------    消息界面优化

    //消息显示
    private CountDownTimer mMsgListHideTimeStart;
    /**
     * Becomes true on the first fresh start under code 209 and is not cleared anywhere in this
     * class.
     */
    private boolean isContinuePlay;
    private boolean isStartProgress;
    /**
     * Codes 207 and 208 return early when the flag already has the requested value, so a repeated
     * board switch changes nothing.
     */
    private boolean isShowBoardView;                //是否展示白板
    /**
     * Set only by the force-offline dialog. When it is true, onUninit finishes the activity
     * without sending the exit signal.
     */
    private boolean isLogout;//退出登录
    private String mStartCdnUrl = "";
    /**
     * Counts consecutive board-video stalls; onTEBVideoStatusChanged pauses the video once it
     * reaches five.
     */
    private int mVideoPage = 0;//视频播放的时候记录次数如果卡(播放)过于频繁则暂停并提示
    private OrientationEventListener mOrientationEventListener;
    /**
     * Last raw sensor angle in degrees, or -1 when the device lies flat. onConfigurationChanged
     * reads it to recognise reverse portrait.
     */
    private int mCurrentOrientation;
    /**
     * Starts as LANDSCAPE, so the first layout pass in getGyro assumes landscape until the sensor
     * reports another band.
     */
    private OrientationType mOrientationType = OrientationType.LANDSCAPE;
    /**
     * Epoch seconds of the last incoming code 117 from the teacher. -1 means there is nothing to
     * time, which switches off the 75-second check.
     */
    private long mTeacherLastHeartbeatTime = -1L;
    /**
     * Tick counter for the heartbeat callback. It wraps to zero at five in both the logged-in and
     * logged-out branches.
     */
    private int timeCount = 0;
    /**
     * Counts TRTC errors and is never reset, so the fifth error in this activity's life shows the
     * failure dialog.
     */
    private int mEnterRoomCount = 0;

    /**
     * Besides returning the layout id, this removes the title bar and sets full screen.
     * requestWindowFeature only takes effect before the content view exists.
     */
    @Override
    protected int getLayoutId() {
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_live_new;
    }

    /**
     * Sets up the screen in a fixed order. Screen sides are stored first so later size getters can
     * read them. The shared TRTC instance and its listener come next, so room callbacks exist
     * before getRoomInfo enters the room. Only then is the room entered, or the permission dialog
     * shown first.
     */
    @Override
    protected void initView() {
        // Stores the short screen side under screen_new_height. getNewBigViewHeight returns the
        // full height while nothing is stored, so this call switches on the six-sevenths sizing.
        getNewFullHeight();
        // Stores the long side under screen_new_width when nothing is stored yet or the display is
        // currently wider than tall.
        getNewFullWidth();
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // One process-wide TRTCCloud. exitRoom and the force-offline dialog destroy it.
        mTrtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mLiveTRTCCloudListener = new LiveTRTCCloudListener();
        mTrtcCloud.setListener(mLiveTRTCCloudListener);
        mAm = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // The teacher picture holds the main slot until a student tile or the board takes it.
        mCurrentMainView = mVideoView;
        // With all four permissions already granted, the room is entered at once. Otherwise the
        // explanation dialog comes first, and getRoomInfo runs from its button or from
        // onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA
                , Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionDialog();
        } else {
            getRoomInfo();
        }
        // Checked once at start-up; later connects and disconnects are left to
        // BluetoothMonitorReceiver.
        if (isBTConnected()) {
            Toast.makeText(this, "您的设备已连接蓝牙设备，音频已转接。", Toast.LENGTH_LONG).show();
        }
        //初始化广播事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped after onDestroy: its unregister step has already run, so a receiver
                // registered now would never be unregistered.
                if (isDestroy) {
                    return;
                }
                mBluetoothMonitorReceiver = new BluetoothMonitorReceiver();
                IntentFilter filter = new IntentFilter();
                // Adapter state changes plus device connect and disconnect are the three events
                // passed to BluetoothMonitorReceiver.
                filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
                filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
                registerReceiver(mBluetoothMonitorReceiver, filter);
                // getStreamVolume returns a volume index, which is multiplied by 6.7. Index 4
                // gives 26.8, under 30, so the low-volume toast appears; index 5 gives 33.5 and
                // stays silent.
                double volume = mAm.getStreamVolume(AudioManager.STREAM_MUSIC) * 6.7;
                if (volume < 30) {
                    Toast.makeText(LiveNewActivity.this, "您的设备音量偏低，请适当调高设备音量。", Toast.LENGTH_LONG).show();
                }
            }
        }, 2000);
        // Runs getNewFullWidth again 150 ms later, so a display that reports landscape by then
        // refreshes the stored long side.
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
        // The log path points at external storage, one of the storage permissions requested before
        // this runs.
        TIMSdkConfig config = new TIMSdkConfig(0) // IM SDKAppID
                .enableLogPrint(true) // 开启控制台打印日志
                .setLogLevel(3) //设置日志打印级别
                .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/"); //设置日志写入文件 （默认位置：sd card)
        //SDK初始化 第一个参数使用全局的Context, 第二个参数请填写在腾讯云控制台申请的sdkappId
        TIMManager.getInstance().init(getApplicationContext(), config);
        //登录
        TIMManager.getInstance().login(mUserId, mUserSig, new TIMCallBack() {
            // A failed first login is only logged. The heartbeat thread is then never started
            // here, because it starts only in onSuccess below.
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code列表请参见错误码表
                Log.e("login", code + desc);
            }

            // Runs after the first successful login. It starts the heartbeat thread, which is not
            // started anywhere else. Later logins through loginIM do not start it again; onRestart
            // only restarts the same callback.
            @Override
            public void onSuccess() {
                Log.e("login", "登陆成功");
                initHearbeatThread();
                // Code 107 is sent only while the teacher is not yet known to be online and a user
                // is logged in. The room callbacks send the same code again when the teacher
                // appears.
                if (!isTeacherOnline && TIMManager.getInstance().getLoginUser() != null) {
                    sendPrivateMsg("107");
                }
            }
        });
        SystemClock.sleep(2000);
        // On forced offline, local audio, the preview, all remote views and the CDN player stop
        // before the student is asked to leave. The user-sig expiry hook does nothing.
        TIMUserConfig userConfig = new TIMUserConfig().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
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
        // Both conversations are fixed here: group chat by mGroupId and private chat with
        // mTeacherId. getRoomInfo must therefore have read both ids before calling initIM.
        mGroupChatManage = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupId);
        mPrivateChatManage = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mTeacherId);
        // Read receipts are enabled on the same config object that carries the force-offline
        // listener, and the config is applied once.
        userConfig.enableReadReceipt(true);
        TIMManager.getInstance().setUserConfig(userConfig);
        // Builds the chat UI and registers the message listener. initPrivateChatPopwindow reads
        // mLivestubean, which getRoomInfo sets before calling initIM.
        initGroupChatRecyclerView();
        initIMListener();
        initPrivateChatPopwindow();
        initLogoMargin();
    }

    /**
     * getWidth() returns the display height, so the 5-pixel logo margins apply when that height is
     * below 2000. The version label reads system version, an underscore, then the app version
     * name.
     */
    private void initLogoMargin() {
        //宽度小于2000时设置logo区域边距
        if (getWidth() < 2000) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLogoItem.getLayoutParams();
            params.setMargins(5, 0, 5, 0);
            mLogoItem.setLayoutParams(params);
        }
        String systemVersion = OutherUtil.getSystemVersion();
        String versionName = OutherUtil.getVersionName();
        systemVersion = systemVersion + "_" + versionName;
        mVersionText.setText(systemVersion);
    }

    /**
     * The orientation listener's 160 to 220 degree band only requests a full-sensor orientation
     * and lays nothing out. The reverse-portrait layout is applied here instead, when a portrait
     * configuration arrives while the last sensor angle is in that band or unknown.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Local preview rotation goes back to zero on every configuration change, before any
        // reverse-portrait handling.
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
        // Each tick sends code 117 to the teacher. The same code arriving from the teacher
        // refreshes mTeacherLastHeartbeatTime, which the check at the end of this callback
        // compares against 75 seconds.
        mIHearbeatThreadCallBack = new IHearbeatThreadCallBack() {
            @Override
            public void hearbeatCallBack() {
                // While logged in, the CDN replay and re-login checks come every fifth logged-in
                // heartbeat. While no user is logged in, every fifth tick runs the re-login check.
                if (TIMManager.getInstance().getLoginUser() != null) {
                    // Sent only while a user is logged in. sendPrivateMsg also drops the message
                    // and restarts login when the logged-in user is not mUserId.
                    sendPrivateMsg("117");
                    timeCount++;
                    //每5次心跳检测一次
                    if (timeCount >= 5) {
                        //清零
                        timeCount = 0;
                        //判断直播情况
                        if (!isTeacherOnline && !isConnectTeacher) {
                            // replayCDN lays out views, so it is posted to the UI thread instead
                            // of running in the heartbeat callback.
                            runOnUiThread(() -> {
                                replayCDN();
                            });
                        }
                        //IM已登出时重新登录
                        if (TIMManager.getInstance().getLoginStatus() == 0x3) {
                            // Only a logged-out IM state triggers a new login. Any other status
                            // leaves the session alone.
                            loginIM();
                        }
                    }
                } else if (++timeCount >= 5) {
                    // Same five-tick rhythm while nobody is logged in. Only the re-login check
                    // runs; nothing is sent and CDN playback is not retried.
                    timeCount = 0;
                    if (TIMManager.getInstance().getLoginStatus() == 0x3) {
                        loginIM();
                    }
                }

                // Seconds, to match the stored teacher time. Example: a last teacher heartbeat at
                // 1000 and now 1076 gives 76, which is over 75, so the teacher is treated as gone.
                long nowTime = System.currentTimeMillis() / 1000;
                // Resetting the time to -1 afterwards means the timeout fires once and then stays
                // quiet until a new code 117 arrives from the teacher.
                if (mTeacherLastHeartbeatTime != -1 && nowTime - mTeacherLastHeartbeatTime > 75) {
                    // Acts only while the teacher is marked online, so a timeout when the teacher
                    // is already offline changes nothing.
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
        // HeartbeatUilt keeps this callback. onStop stops the thread, and onRestart and
        // liveConnectListener restart it with the same callback.
        HeartbeatUilt.getInstance().startHearbeatThread(mIHearbeatThreadCallBack);
    }

    /**
     * 退出直播间弹窗
     */
    private void showLogoutDialog() {
        // Single-button dialog because the cancel text is null. Its button destroys the shared
        // TRTC instance, sets isLogout and finishes the activity directly.
        showDialog(null, "您的账号已在别处登录", "退出直播间", null, new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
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

    /**
     * Pushes a new encoder setting at a fixed 15 fps. enterRoom and private code 115 use
     * resolution 100 at bitrate 170; private code 114 raises it to resolution 108 at bitrate 600.
     */
    public void setVideoConfig(int videoResolution, int videoBitrate, int videoResolutionMode) {
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = videoResolution;
        encParam.videoFps = 15;
        encParam.videoBitrate = videoBitrate;
        encParam.videoResolutionMode = videoResolutionMode;
        mTrtcCloud.setVideoEncoderParam(encParam);

    }

    /**
     * The four screen states the orientation code can choose. Size code treats PORTRAIT and
     * REVERSE_PORTRAIT alike and LANDSCAPE and REVERSE_LANDSCAPE alike; they differ only in render
     * rotation, control rotation and offsets.
     */
    public enum OrientationType {
        PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE
    }

    /**
     * Registers one listener for all incoming IM messages. Each element is routed by conversation
     * type and peer: group elements only from mGroupId, private ones only from mTeacherId. Text
     * elements go into the chat lists; custom elements carry the signal code in their description
     * and, for some codes, JSON in their data.
     */
    private void initIMListener() {
        new ArrayList<>();
        //消息监听器，处理接收到的消息
        mTimMessageListener = new TIMMessageListener() {//消息监听器
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {//收到新消息
                // A return false inside the loops stops processing the rest of this batch,
                // including later elements of the same message and later messages.
                for (TIMMessage timMessage : msgs) {
                    for (int j = 0; j < timMessage.getElementCount(); j++) {
                        TIMElem elem = timMessage.getElement(j);
                        //获取会话类型
                        TIMConversation con = timMessage.getConversation();
                        //获取消息的类型
                        TIMElemType elemType = elem.getType();
                        //判断消息来自群聊还是私聊
                        if (con.getType() == TIMConversationType.Group) {
                            //群聊
                            //只处理当前群的消息
                            if (con.getPeer().equals(mGroupId)) {
                                //消息是否为文本类型
                                if (elemType == TIMElemType.Text) {
                                    TIMTextElem textElem = (TIMTextElem) elem;
                                    System.out.println("接收到消息: ->   " + textElem.getText());
                                    try {
                                        // Group text has the form "sender: body" and is split on
                                        // ": ". "S1: hi" gives sender S1 and body hi, while "S1:
                                        // a: b" keeps only "a" as body. A text without ": " throws
                                        // on index 1 and is caught, so it never reaches the list.
                                        mGroupMessageList.add(new GroupchatBean(textElem.getText().split(": ")[0], textElem.getText().split(": ")[1]));
                                        mGroupAdapter.setData(mGroupMessageList);
                                        mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                    }
                                    // Called for every group text, even one dropped by the catch,
                                    // so the auto-hide countdown restarts either way.
                                    setHideMessage();
                                } else if (elemType == TIMElemType.Custom) {  //自定义消息
                                    TIMCustomElem customElem = (TIMCustomElem) elem;
                                    // The description field carries the signal code; the element's
                                    // data, where used, carries JSON for the handlers below.
                                    String type = customElem.getDesc();
                                    System.out.println("收到消息: " + type);
                                    // Codes 204 and 205 set and clear isShutUp. Each toast shows
                                    // only when the flag actually changes, so repeated codes stay
                                    // silent.
                                    if ("204".equals(type)) { //限制聊天中
                                        if (!isShutUp) {
                                            showToast("老师未启用文字聊天功能");
                                        }
                                        isShutUp = true;
                                    } else if ("205".equals(type)) { //取消限制聊天
                                        if (isShutUp) {
                                            showToast("老师已启用文字聊天功能");
                                        }
                                        isShutUp = false;
                                    } else if ("200".equals(type)) {
                                        //显示签到信息
                                        signDialog();
                                    } else if ("201".equals(type)) {
                                        //显示讲课信息
                                        teachingDialog();
                                    } else if ("202".equals(type)) { //全员禁音(老师)
                                        //自己的静音按钮选中
                                        mTrtcCloud.muteLocalAudio(true);
                                        // The own tile is found as child indexOf(mUserId) of the
                                        // strip. This works because connectTeacher puts the own id
                                        // at list index 0 and the own tile at child 0.
                                        if (isConnectTeacher) {
                                            mStudentVideoViewItem.getChildAt(mConnectList.indexOf(mUserId)).findViewById(R.id.btn_mute_audio).setBackgroundResource(R.drawable.live_mute_audio);
                                            isMuteAudio = true;
                                        }
                                        showToast("全员静音中");
                                    } else if ("203".equals(type)) { //取消全员禁音(老师)
                                        //自己的静音按钮不选中
                                        mTrtcCloud.muteLocalAudio(false);
                                        if (isConnectTeacher) {
                                            mStudentVideoViewItem.getChildAt(mConnectList.indexOf(mUserId)).findViewById(R.id.btn_mute_audio).setBackgroundResource(R.drawable.live_unmute_audio);
                                            isMuteAudio = false;
                                        }
                                        showToast("取消全员静音");
                                    } else if ("110".equals(type)) { //调整横屏(老师)
                                        isHorizontal = true;
                                    } else if ("112".equals(type)) { //调整竖屏(老师)
                                        isHorizontal = false;
                                    } else if ("206".equals(type)) { //点赞消息
                                        // The star animation comes from mStarImageUrl, which
                                        // getRoomInfo set from the room data.
                                        showStarImage();
                                    } else if ("207".equals(type)) { //切换白板（老师）
                                        System.out.println("207当前是否显示: " + isShowBoardView);
                                        // A second 207 while the board is already shown is
                                        // ignored, and it also ends this batch.
                                        if (isShowBoardView) {
                                            return false;
                                        }
                                        //打开白板
                                        mXFirstVideoText.setVisibility(View.VISIBLE);
                                        // Marks the board as shown before any relayout, because
                                        // setViewToMainView and setViewToStudentView below pick
                                        // the board or the teacher picture from this flag.
                                        isShowBoardView = true;
                                        mWhiteboard.setVisibility(View.VISIBLE);
                                        // If a student tile held the main slot, the teacher
                                        // picture first goes back to main and the tile to its
                                        // strip slot, so the board then takes main from the
                                        // teacher.
                                        if (mCurrentMainView != mVideoView) {
                                            setViewToMainView(mVideoView);
                                            setViewToStudentView(mStudentVideoViewItem.getChildAt(mCurrentMainIndex), mCurrentMainIndex);
                                        }
                                        mCurrentMainView = mBoardView;
                                        // Each 207 builds a fresh board controller, and 208
                                        // removes its callbacks and uninits it. The
                                        // isShowBoardView checks keep the two alternating.
                                        initWhiteboard();
                                        setViewToMainView(mBoardView);
                                        mStudentVideoViewItem.setVisibility(View.VISIBLE);
                                        // Board messages also mark the teacher online, which
                                        // enables raise-hand and both chat buttons.
                                        isTeacherOnline = true;
                                    } else if ("208".equals(type)) { //切换音视频（老师）
                                        System.out.println("208当前是否显示: " + isShowBoardView);
                                        if (!isShowBoardView) {
                                            return false;
                                        }
                                        //关闭白板
                                        isShowBoardView = false;
                                        mXFirstVideoText.setVisibility(View.GONE);
                                        mWhiteboard.setVisibility(View.GONE);
                                        if (tEduBoardCallBack != null)
                                            mBoard.removeCallback(tEduBoardCallBack);
                                        if (mBoard != null)
                                            mBoard.uninit();
                                        //设置远端的主屏幕视图
                                        if (isConnectTeacher) {
                                            // When connected, the teacher picture takes the
                                            // connected main geometry. Otherwise the full-screen
                                            // teacher layout for the current orientation is posted
                                            // 1 ms later, after this message has been handled.
                                            setViewToMainView(mVideoView);
                                        } else {
                                            //调整横屏竖屏
                                            if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                                                new Handler().postDelayed(() -> setNewBigVideoViewByPor(), 1);
                                            } else {
                                                new Handler().postDelayed(() -> setNewBigVideoViewByLan(), 1);
                                            }
                                        }
                                        // Main slot bookkeeping returns to the teacher picture in
                                        // both branches.
                                        mCurrentMainView = mVideoView;
                                        mStudentVideoViewItem.setVisibility(View.VISIBLE);
                                        isTeacherOnline = true;
                                    } else if ("209".equals(type)) { //播放远端音乐
                                        System.out.println("收到消息: 209");
                                        // Code 209 data is JSON naming an audio id, a list of
                                        // student ids, a play flag and a start time that is
                                        // multiplied by 1000 before seeking.
                                        String jsonStr = new String(customElem.getData());
                                        System.out.println("远端播放收到消息: " + jsonStr);
                                        RemoteMusicSendBean remoteMusicSendBean = GsonUtil.parseJsonToBean(jsonStr, RemoteMusicSendBean.class);
                                        if (remoteMusicSendBean == null) {
                                            return false;
                                        }
                                        // Without a room song list nothing can be matched, so the
                                        // message and the rest of the batch are dropped.
                                        if (mLivestubean.getData().getMusicInfoList() == null) {
                                            return false;
                                        }
                                        // Acts only when this student's id appears in the list.
                                        // isPlay 0 pauses playback; any other value plays the song
                                        // whose file record id equals audioId.
                                        for (String studentId : remoteMusicSendBean.studentList) {
                                            if (studentId.equals(mUserId)) {
                                                if (remoteMusicSendBean.isPlay == 0) {
                                                    MtrtcCloudUtil.getInstance().pause();
                                                } else {
                                                    List<LiveStuBean.DataBean.MusicInfoListBean> musicInfoList = mLivestubean.getData().getMusicInfoList();
                                                    for (LiveStuBean.DataBean.MusicInfoListBean musicInfoListBean : musicInfoList) {
                                                        System.out.println("远端播放循环: " + musicInfoListBean.getFileRecordId() + "    " + remoteMusicSendBean.audioId + "    " + musicInfoListBean.getMusicLocalPath());
                                                        if (musicInfoListBean.getFileRecordId().equals(remoteMusicSendBean.audioId)) {
                                                            for (String s : mDownloadSuccessList) {
                                                                System.out.println("远端播放下载完成: " + s);
                                                            }
                                                            //判断歌曲是否下载完成
                                                            if (!mDownloadSuccessList.contains(remoteMusicSendBean.audioId)) {
                                                                // Songs not yet in mDownloadSuccessList are skipped
                                                                // with a toast. The teacher learns which songs are
                                                                // ready from code 113.
                                                                showToast("当前音乐暂未下载完成");
                                                                continue;
                                                            }
                                                            //是否为同一首歌继续播放，不是就播放点击歌曲
                                                            if (MmusicID.equals(musicInfoListBean.getFileRecordId()) && isContinuePlay) {
                                                                // Same song as last time, and playback already
                                                                // started once: it resumes by seeking, so a start
                                                                // time of 12 seeks to 12000, then carry() continues.
                                                                // Any other song gets a fresh player bound to
                                                                // mTrtcCloud.
                                                                MtrtcCloudUtil.getInstance().seekTo(musicInfoListBean.getFileRecordId(), remoteMusicSendBean.startTime * 1000);
                                                                MtrtcCloudUtil.getInstance().carry();
                                                            } else {
                                                                MtrtcCloudUtil.getInstance().initMediaPlayer(mTrtcCloud, musicInfoListBean.getMusicLocalPath(), musicInfoListBean.getFileRecordId()).play();
                                                                isContinuePlay = true;
                                                            }
                                                            // Remembered so the next 209 for this song seeks
                                                            // into it instead of restarting it.
                                                            MmusicID = musicInfoListBean.getFileRecordId();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if ("210".equals(type)) { //白板授权
                                        // Code 210 data is a JSON array with one entry per
                                        // student. Only the entry whose student id equals mUserId
                                        // is applied, and the loop stops there.
                                        String jsonStr = new String(customElem.getData());
                                        showLog(jsonStr);
                                        ArrayList<BoardUsableBean> list = GsonUtil.jsonToArrayList(jsonStr, BoardUsableBean.class);
                                        for (BoardUsableBean boardUsableBean : list) {
                                            if (boardUsableBean.getStudentId().equals(mUserId)) {
                                                // Drawing follows the grant. Data sync is switched
                                                // on for either answer, so the board keeps following
                                                // the teacher even without drawing rights.
                                                mBoard.setDrawEnable(boardUsableBean.getIsBoardUsable() == 1);
                                                mBoard.setDataSyncEnable(true);
                                                //记录授权变更前的显示状态
                                                int lastVisibility = mRight_application.getVisibility();
                                                // The visibility before and after is compared so
                                                // only a change of grant shows a toast; a repeated
                                                // grant stays silent.
                                                mRight_application.setVisibility(boardUsableBean.getIsBoardUsable() == 1 ? View.VISIBLE : View.GONE);
                                                if (lastVisibility == View.GONE && boardUsableBean.getIsBoardUsable() == 1) {
                                                    showToast("你已获得老师的授权");
                                                } else if (lastVisibility == View.VISIBLE && boardUsableBean.getIsBoardUsable() == 0) {
                                                    showToast("老师已取消授权");
                                                }
                                                break;
                                            }
                                        }
                                    } else if ("211".equals(type)) { //老师当前网络延迟过高
                                        // Only a toast; the delay probe tracks this student's own
                                        // network separately.
                                        showToast("老师当前网络延迟过高");
                                    } else if ("213".equals(type)) { //老师切换至后台
                                        // The mask covers only the teacher video, so with the
                                        // board showing, code 213 changes nothing.
                                        if (!isShowBoardView) {
                                            showToast("老师已切换至后台，请稍等..");
                                            mMaskView.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("214".equals(type)) { //隐藏遮罩
                                        mMaskView.setVisibility(View.GONE);
                                    } else if ("215".equals(type)) { //遮挡发送者画面
                                        // Codes 215 and 216 come from other students: onStop and
                                        // onRestart send them. Here the sender's tile gets or
                                        // loses its own mask, but only while this student is
                                        // connected and so has tiles.
                                        String senderId = timMessage.getSender();
                                        for (int i1 = 0; i1 < mConnectList.size(); i1++) {
                                            String userId = mConnectList.get(i1);
                                            if (isConnectTeacher && userId.equals(senderId)) {
                                                mStudentVideoViewItem.getChildAt(i1).findViewById(R.id.maskView).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else if ("216".equals(type)) { //取消遮挡发送者画面
                                        String senderId = timMessage.getSender();
                                        for (int i1 = 0; i1 < mConnectList.size(); i1++) {
                                            String userId = mConnectList.get(i1);
                                            if (isConnectTeacher && userId.equals(senderId)) {
                                                mStudentVideoViewItem.getChildAt(i1).findViewById(R.id.maskView).setVisibility(View.GONE);
                                            }
                                        }
                                    } else if ("114".equals(type)) {  //切换至学生屏幕单屏状态（老师）
                                        // Code 114 data is JSON with the student id the teacher
                                        // wants in the main slot. It applies only while the board
                                        // is shown or this student is connected, since only then
                                        // do tiles exist to swap.
                                        String jsonStr = new String(customElem.getData());
                                        StudentIdBean beanStudentId = GsonUtil.parseJsonToBean(jsonStr, StudentIdBean.class);
                                        if (isShowBoardView || isConnectTeacher) {
                                            if (beanStudentId == null) {
                                                return false;
                                            }
                                            // Both the current main user and the teacher's synced
                                            // choice are set, so the own-tile double-tap knows
                                            // whom to return the main slot to.
                                            mCurrentMainUserId = beanStudentId.getStudentId();
                                            mCurrentSynBigViewUserId = beanStudentId.getStudentId();
                                            // If a tile already holds the main slot, the board or
                                            // teacher picture first returns to main and that tile
                                            // to its slot, so only one tile is ever promoted.
                                            if (mCurrentMainView != null && mCurrentMainIndex != -1 && mCurrentMainView != mBoardView && mCurrentMainView != mVideoView) {
                                                setViewToMainView(isShowBoardView ? mBoardView : mVideoView);
                                                setViewToStudentView(mStudentVideoViewItem.getChildAt(mCurrentMainIndex), mCurrentMainIndex);
                                            }
                                            // The named tile takes main, and the board or teacher
                                            // picture takes that tile's strip slot. An id not in
                                            // mConnectList leaves the board or teacher in main.
                                            for (int k = 0; k < mConnectList.size(); k++) {
                                                String userId = mConnectList.get(k);
                                                if (userId.equals(beanStudentId.getStudentId())) {
                                                    mCurrentMainIndex = k;
                                                    setViewToMainView(mStudentVideoViewItem.getChildAt(k));
                                                    setViewToStudentView(isShowBoardView ? mBoardView : mVideoView, mCurrentMainIndex);
                                                    break;
                                                }
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else if ("115".equals(type)) { //切换至学生屏幕状态
                                        // Code 115 data names the student whose promotion the
                                        // teacher is undoing. It is ignored, like 114, unless the
                                        // board is shown or this student is connected.
                                        String jsonStr = new String(customElem.getData());
                                        StudentIdBean beanStudentId = GsonUtil.parseJsonToBean(jsonStr, StudentIdBean.class);
                                        if (isShowBoardView || isConnectTeacher) {
                                            if (beanStudentId == null) {
                                                return false;
                                            }
                                            // When a different student from the named one holds
                                            // the main slot, the own tile is moved into the main
                                            // slot and the previous main tile is laid out as a
                                            // strip tile.
                                            if (!TextUtils.isEmpty(mCurrentMainUserId) && !beanStudentId.getStudentId().equals(mCurrentMainUserId)) {
                                                for (int k = 0; k < mConnectList.size(); k++) {
                                                    String userId = mConnectList.get(k);
                                                    if (userId.equals(mCurrentMainUserId)) {
                                                        for (int m = 0; m < mConnectList.size(); m++) {
                                                            String userId1 = mConnectList.get(m);
                                                            if (userId1.equals(mUserId)) {
                                                                mCurrentMainIndex = m;
                                                                mCurrentMainUserId = mUserId;
                                                                setViewToMainView(mStudentVideoViewItem.getChildAt(m));
                                                                break;
                                                            }
                                                        }
                                                        setViewToStudentView(mStudentVideoViewItem.getChildAt(k), mCurrentMainIndex);
                                                        break;
                                                    }
                                                }
                                            }
                                            // Clears both promotion records when the named student
                                            // is the one currently recorded as main.
                                            if (!TextUtils.isEmpty(mCurrentMainUserId) && mCurrentMainUserId.equals(beanStudentId.getStudentId())) {
                                                mCurrentMainUserId = null;
                                                mCurrentSynBigViewUserId = null;
                                            }
                                            // The named student's tile returns to its own slot at
                                            // its list index, and the board or teacher picture
                                            // becomes main.
                                            for (int k = 0; k < mConnectList.size(); k++) {
                                                String userId = mConnectList.get(k);
                                                if (userId.equals(beanStudentId.getStudentId())) {
                                                    setViewToMainView(isShowBoardView ? mBoardView : mVideoView);
                                                    setViewToStudentView(mStudentVideoViewItem.getChildAt(k), k);
                                                    break;
                                                }
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else if ("217".equals(type)) { //隐藏遮罩并恢复老师画面
                                        // Code 217 brings the teacher picture back: through the
                                        // CDN player when not connected, otherwise by restarting
                                        // the teacher's TRTC remote view.
                                        mMaskView.setVisibility(View.GONE);
                                        if (!isConnectTeacher) {
                                            initCDNPlayer();
                                        } else {
                                            mTrtcCloud.startRemoteView(mTeacherId, mVideoView);
                                        }
                                    } else if ("212".equals(type)) { //下载音乐
                                        // Code 212 adds a song. It is accepted only from
                                        // mTeacherId and only when the room has a song list, and
                                        // the download starts at once.
                                        String jsonStr = new String(customElem.getData());
                                        System.out.println("json___>" + jsonStr);
                                        RemoteMusicDownloadBean downloadBean = GsonUtil.parseJsonToBean(jsonStr, RemoteMusicDownloadBean.class);
                                        if (downloadBean == null || mLivestubean.getData().getMusicInfoList() == null || !mTeacherId.equals(timMessage.getSender())) {
                                            return false;
                                        }
                                        // Appending to the room song list lets later 209 messages
                                        // find this song by its file record id.
                                        LiveStuBean.DataBean.MusicInfoListBean musicInfoListBean = new LiveStuBean.DataBean.MusicInfoListBean(downloadBean.getMusicName(), downloadBean.getMusicUrl(), downloadBean.getMusicMd5(), downloadBean.getFileRecordId());
                                        mLivestubean.getData().getMusicInfoList().add(musicInfoListBean);
                                        System.out.println(downloadBean);
                                        // mRoomId fills the position part of the file name, so the
                                        // file is named roomId_fileRecordId_name. initMusicList
                                        // relies on that shape when it matches files on disk.
                                        downloadMusic(downloadBean.getFileRecordId(), mRoomId, downloadBean.getMusicName(), downloadBean.getMusicUrl());
                                    }
                                }
                            } else {
                                return false;
                            }
                        } else if (con.getType() == TIMConversationType.C2C) {
                            //私聊
                            if (con.getPeer().equals(mTeacherId)) {
                                if (elemType == TIMElemType.Text) {

                                    // Incoming private text raises the unread marker and dot.
                                    // Entries tagged "1" are the teacher's messages, while the
                                    // student's own sent messages use "0".
                                    mPrivateChatRedImage.setVisibility(View.VISIBLE);
                                    mGeneral.setVisibility(View.VISIBLE);
                                    TIMTextElem elem1 = (TIMTextElem) elem;
                                    mPrivateMessageList.add(new C2cBean(elem1.getText(), "1", ""));
                                    mPrivateAdapter.setData(mPrivateMessageList);
                                    mPrivateChatRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);

                                } else if (elemType == TIMElemType.Custom) {

                                    TIMCustomElem customElem = (TIMCustomElem) elem;
                                    //自定义消息类型
                                    String type = customElem.getDesc();
                                    System.out.println("接收到消息 私聊: ->   " + type);
                                    // The teacher approved the raise-hand, so the student connects
                                    // directly without the invitation dialog.
                                    if ("104".equals(type)) {
                                        //老师同意连麦
                                        showToast("老师同意举手");
                                        connectTeacher();
                                    } else if ("100".equals(type)) {
                                        // Invitation to join audio and video. sendQuestionDialog
                                        // ignores it while an earlier invitation is still
                                        // unanswered.
                                        sendQuestionDialog();
                                    } else if ("109".equals(type)) {
                                        //取消连麦
                                        closeConnectTeacher();
                                    } else if ("105".equals(type)) { //限制聊天中
                                        if (!isShutUp) {
                                            showToast("老师未启用文字聊天功能");
                                        }
                                        isShutUp = true;
                                    } else if ("106".equals(type)) { //取消限制聊天
                                        if (isShutUp) {
                                            showToast("老师已启用文字聊天功能");
                                        }
                                        isShutUp = false;
                                    } else if ("202".equals(type)) { //全员禁音
                                        //自己的静音按钮选中
                                        mTrtcCloud.muteLocalAudio(true);
                                        if (isConnectTeacher) {
                                            mStudentVideoViewItem.getChildAt(mConnectList.indexOf(mUserId)).findViewById(R.id.btn_mute_audio).setBackgroundResource(R.drawable.live_mute_audio);
                                            isMuteAudio = true;
                                        }
                                    } else if ("203".equals(type)) { //取消全员禁音
                                        //自己的静音按钮不选中
                                        mTrtcCloud.muteLocalAudio(false);
                                        if (isConnectTeacher) {
                                            mStudentVideoViewItem.getChildAt(mConnectList.indexOf(mUserId)).findViewById(R.id.btn_mute_audio).setBackgroundResource(R.drawable.live_unmute_audio);
                                            isMuteAudio = false;
                                        }
                                    } else if ("206".equals(type)) { //点赞消息
                                        showStarImage();
                                    } else if ("114".equals(type)) {  //切换至学生屏幕单屏状态
                                        // Private 114 and 115 change only the encoder setting; the
                                        // layout swaps come from the group codes of the same
                                        // numbers.
                                        setVideoConfig(108, 600, 0);
                                    } else if ("115".equals(type)) { //切换至学生屏幕状态
                                        setVideoConfig(100, 170, 0);
                                    } else if ("117".equals(type)) { //老师心跳包信息
                                        // Refreshes the teacher timestamp that the heartbeat
                                        // checks against 75 seconds. A heartbeat while the teacher
                                        // is marked offline starts the CDN player, which also
                                        // marks the teacher online.
                                        mTeacherLastHeartbeatTime = System.currentTimeMillis() / 1000;
                                        if (!isTeacherOnline) {
                                            initCDNPlayer();
                                        }
                                    }
                                }
                            } else {
                                return false;
                            }
                        }
                    }
                }
                return false;
            }
        };

        //注册消息监听器
        TIMManager.getInstance().addMessageListener(mTimMessageListener);
    }

    /**
     * The confirm button sends the sign-in request with type "2". The dialog is built fresh for
     * each group code 200.
     */
    private void signDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("进行签到").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendSignRequest("2");


            }
        }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                OkGoUtil.getInstance().GET("app/online/shop/getOnlineCourseDetail")
                        .params("onlineCourseId","1")
                        .request(true, new RequestCallback() {
                            @Override
                            public void success(String data) {



                            }
                        });


            }
        }).create();
        // Skipped while the activity is finishing, since showing a dialog on a finishing activity
        // can fail.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Teaching confirmation for group code 201. Confirm sends type "1"; cancel does nothing.
     */
    private void teachingDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("老师发起了教学确认").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendSignRequest("1");
            }
        }).setNeutralButton("取消", null).create();
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * The same endpoint serves both dialogs: type "2" for sign-in and "1" for teaching
     * confirmation, with mRoomId as the booking detail id. Success and error only log.
     */
    private void sendSignRequest(String type){
        OkGoUtil.getInstance().GET("app/student/booking/verifyUploadPlanAndSignIn").params("bookingDetailId",String.valueOf(mRoomId)).params("type",type).request(true, new RequestCallback() {
            @Override
            public void success(String data) {
                Log.e("network","chengg");
            }

            @Override
            public void error() {
                super.error();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the student must choose. Accepting while already
     * connected only shows a toast and sends nothing; otherwise accept sends 101 and connects, and
     * refuse sends 102. Either button clears isShowQuestion.
     */
    private void sendQuestionDialog(){
        if (isShowQuestion) {
            return;
        }
        //弹出一个对话框让用户选择允不允许给自己提问
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setMessage("老师邀请您音视频互动，是否同意？").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                isShowQuestion = false;
                if (isConnectTeacher) {
                    showToast("当前正在跟老师连麦!");
                    return;
                }
                showToast("同意提问");
                sendPrivateMsg("101");
                connectTeacher();

            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isShowQuestion = false;
                showToast("已拒绝");
                sendPrivateMsg("102");
            }
        });

        if (!isFinishing()) {
            // Set only when the dialog is actually shown, right before showing it, so a finishing
            // activity does not block later invitations.
            isShowQuestion = true;
            alertDialog.show();
        }
    }

    /**
     * Explains the four permissions. Confirm requests any that are missing and enters the room at
     * once only if none were missing; otherwise onRequestPermissionsResult continues. Cancel
     * finishes the activity.
     */
    private void showPermissionDialog(){
       showDialog("","为方便学员直播上课,我们需要申请你的以下权限: \n 1.读写存储权限 \n 2.相机权限: 视频互动 \n3.录音权限: 音频互动",
                "确定", "取消", new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {

                        boolean b = checkPermission();
                        if (b) {
                            getRoomInfo();
                        }


                    }

                    @Override
                    public void onNegtiveClick() {
                        finish();
                    }
                });
    }

    /**
     * Returns true when nothing is missing or the API level is below 23, where grants come with
     * installation. Otherwise it requests only the missing permissions with code 4096 and returns
     * false.
     */
    protected boolean checkPermission() {
        boolean isHasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //收集尚未授予的权限
            final List<String> permissionsList = new ArrayList<>();
            if ((ActivityCompat.checkSelfPermission(LiveNewActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//存储权限
            if ((ActivityCompat.checkSelfPermission(LiveNewActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED))
                permissionsList.add(Manifest.permission.CAMERA);//摄像头权限
            if ((ActivityCompat.checkSelfPermission(LiveNewActivity.this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED))
                permissionsList.add(Manifest.permission.RECORD_AUDIO);//音频权限
            if ((ActivityCompat.checkSelfPermission(LiveNewActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);//读内存
            // Only the missing permissions are requested, so the later result lists just those and
            // the grant count is compared against that shorter list.
            if (permissionsList.size() != 0) {
                isHasPermission = false;
                ActivityCompat.requestPermissions(LiveNewActivity.this,
                        permissionsList.toArray(new String[0]),
                        4096);
            }
        }
        return isHasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4096: {
                // Counts grants within this result. For example, three requested and three granted
                // gives 3 == 3, so the room is entered; three requested and two granted finishes
                // the activity with a toast.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        mGrantedCount++;
                    }
                }
                if (mGrantedCount == permissions.length) {
                    getRoomInfo();
                } else {
                    finish();
                    Toast.makeText(LiveNewActivity.this, "请手动打开权限才能进入直播", Toast.LENGTH_SHORT).show();
                }
                // Reset after every result so the next permission result starts counting from
                // zero.
                mGrantedCount = 0;
                break;
            }
            default:
                break;
        }
    }




    /**
     * 登录IM
     */
    private void loginIM() {

        // Login used by the heartbeat, room callbacks and send paths. The message that triggered
        // it is not resent after a successful login.
        TIMManager.getInstance().login(mUserId, mUserSig, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码 code 和错误描述 desc，可用于定位请求失败原因
                        System.out.println("登录失败: " + code + "    " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("登陆成功");
                    }
                });
    }

    /**
     * Login variant for the group resend path. Only success reaches the caller's callback; a
     * failure is just logged.
     */
    private void loginIM(final TIMCallBack timCallBack) {

        TIMManager.getInstance().login(
                mUserId, mUserSig, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码 code 和错误描述 desc，可用于定位请求失败原因
                        Log.e("login", code + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("login", "登陆成功");
                        timCallBack.onSuccess();

                    }
                });
    }

    /**
     * Reads the booking id, course name and room data from the intent, then runs TRTC entry, IM
     * setup and the delay probe in that order. Nothing is set up when the livestubean extra is
     * missing.
     */
    private void getRoomInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            String bookingId = intent.getStringExtra("bookingId");
            String courseName = intent.getStringExtra("courseName");
            mCourseTalk.setText(courseName);
            if (bookingId !=null && !bookingId.isEmpty()) {
                mBookId = bookingId;

            }
            // Every id below comes from this serialized room object; without it no room, IM or
            // probe is started.
            if (intent.getSerializableExtra("livestubean") != null) {

                mLivestubean = (LiveStuBean) intent.getSerializableExtra("livestubean");
                LiveStuBean.DataBean data = mLivestubean.getData();
                mRoomId = data.getClssId();
                mGroupId = data.getGroupId();
                mTeacherId = data.getTeacherEncryptId();
                mTeacherName = data.getTeacherName();
                mStarImageUrl = mLivestubean.getData().getDynamicUrl();
                mUserSig = data.getUserSig();
                mCourseCategoryId = data.getCourseCategoryId();

                // mUserId is the encrypted id of the roster entry whose numeric student id equals
                // ServerApi.USER_ID; with no match it stays null.
                for (int i = 0; i < data.getStudentList().size(); i++) {
                    LiveStuBean.DataBean.StudentListBean student = data.getStudentList().get(i);
                    String MyStudentId = student.getStudentId()+"";
                    //匹配自己的userId
                    if (MyStudentId.equals(ServerApi.USER_ID+"")) {
                        mUserId = student.getStudentEncryptId();
                    }
                }
                // enterRoom runs before initIM, and both use mUserId and mUserSig set above.
                enterRoom();
                initIM();

                initDelayTest();

                // The song scan waits four seconds after entry. sendEnterRoomMsg also triggers it,
                // and isMusicDownloadScheduled keeps a single download pass pending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       initMusicList();
                    }
                },4000);

            }
        }
    }

    private void initMusicList() {
        // Rooms without a song list skip both the scan and the download pass.
        if (mLivestubean.getData().getMusicInfoList() == null) {
            return;
        }
        //标记本地已下载的音乐
        for (LiveStuBean.DataBean.MusicInfoListBean musicInfo : mLivestubean.getData().getMusicInfoList()) {
            // Local file names look like roomId_fileRecordId_name, so the part after the first "_"
            // is compared. "12_abc_Song" matches a song whose file record id is "abc".
            for (LiveMusicBean localMusic : getDownloadMusicList(this)) {
                //本地文件名"_"之后为文件记录id
                if (localMusic.title.contains("_") && musicInfo.getFileRecordId().equals(localMusic.title.split("_")[1])) {
                    musicInfo.isDownloadSuccess = true;
                    musicInfo.setMusicLocalPath(localMusic.path);
                    // The scan runs more than once (after entry and on each sendEnterRoomMsg), so
                    // an id is added only if it is not already present.
                    if (!mDownloadSuccessList.contains(musicInfo.getFileRecordId())) {
                        mDownloadSuccessList.add(musicInfo.getFileRecordId());
                    }
                }
            }
        }
        if (mDownloadSuccessList.size() > 0) {
            // Gson writes the id list as a JSON array such as ["abc","def"], and code 113 carries
            // it as the message data.
            sendPrivateMsg("113", new Gson().toJson(mDownloadSuccessList), null, null);
        }

        //稍后下载尚未下载的音乐
        if (isMusicDownloadScheduled) {
            return;
        }
        // Set before posting and cleared when the runnable starts, so calls during the 15-second
        // wait share one pass.
        isMusicDownloadScheduled = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Calls while this pass waits share it; a later call schedules a new pass.
                isMusicDownloadScheduled = false;
                // Every song still unmarked is fetched. A download that fails stays unmarked and
                // is tried again on a later pass.
                for (int i = 0; i < mLivestubean.getData().getMusicInfoList().size(); i++) {
                    LiveStuBean.DataBean.MusicInfoListBean musicInfo = mLivestubean.getData().getMusicInfoList().get(i);
                    if (!musicInfo.isDownloadSuccess) {
                        downloadMusic(musicInfo.getFileRecordId(), mRoomId, musicInfo.getMusicName(), musicInfo.getMusicUrl());
                    }
                }
            }
        },15000);
    }

    /**
     * Builds a fresh board controller for mRoomId with drawing and data sync off until code 210
     * grants them. It then attaches the render view to the container, lays it out for the current
     * orientation and sets this student's brush.
     */
    private void initWhiteboard() {
        final TEduBoardController.TEduBoardAuthParam params = new TEduBoardController.TEduBoardAuthParam(1400326494,mUserId, mUserSig);

        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        mBoard = new TEduBoardController(this);
        // Sync starts off; code 210 switches it on whatever the grant, so a student receives board
        // data only after the first grant message.
        mBoard.setDataSyncEnable(false);//设置是否不支持同步数据
        mBoard.setDrawEnable(false);//关闭白板初始化后的可绘制状态
        // 16:9 matches the main slot proportions computed by getNewBigViewWidth and
        // getNewBigViewHeight.
        mBoard.setBoardRatio("16:9");
        mBoard.setBoardContentFitMode(2);
        // Joins the board to mRoomId, the same id as the TRTC room, with the same user id and
        // signature as IM.
        mBoard.init(params, mRoomId, initParam);
        hideDialog();

        // Touches on the board only hide the menu and course title and restore the unread dot.
        // Returning false lets the board itself still receive them.
        mBoard.getBoardRenderView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(mPrivateChatRedImage.getVisibility()==View.VISIBLE){
                            mGeneral.setVisibility(View.VISIBLE);
                        }else{
                            mGeneral.setVisibility(View.GONE);
                        }
                        mMenuItem.setVisibility(View.GONE);
                        mCourseTalk.setVisibility(View.GONE);


                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("xxx", "移动");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("xxx", "抬起");
                        break;
                }
                return false;
            }
        });
        View view = mBoard.getBoardRenderView();
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        FrameLayout frameLayout = findViewById(R.id.board_view_container);
        // The view is added before layout because every board layout routine returns early while
        // the container has no child.
        frameLayout.addView(view,params1);




        //屏幕竖向时小白板界面设置
        if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
            // Portrait uses the rotated big-board layout; any landscape state uses the unrotated
            // one.
            setNewBigBoardViewByPor();
        } else {
            setNewBigBoardViewByLan();
        }
        //设置白板背景色
        view.setBackgroundColor(Color.parseColor("#323334"));

        // Brush colour and width come from this student's roster entry. brushPx is parsed as an
        // integer, so "3" gives width 3, and a non-numeric value throws.
        List<LiveStuBean.DataBean.StudentListBean> studentList = mLivestubean.getData().getStudentList();
        for (int i = 0; i < studentList.size(); i++) {
            if (ServerApi.USER_ID.equals(String.valueOf(studentList.get(i).getStudentId()))) {
                mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(studentList.get(i).getBrushColor()));//设置笔触颜色
                int width = Integer.parseInt(studentList.get(i).getBrushPx());
                mBoard.setBrushThin(width);//设置笔画粗细度
                break;
            }
        }

        // Hides the waiting text that code 207 showed before this method ran.
        mXFirstVideoText.setVisibility(View.GONE);


        tEduBoardCallBack = new TEduBoardCallBack() {
            @Override
            public void onTEBAddElement(String currentFileId, String elementId) {

            }


            @Override
            public void onTEBGotoBoard(String currentFileId, String elementId) {
                // The page indicator shows only for files whose title contains "imagesfile".
                // pageIndex starts at zero, so index 0 of 12 pages shows "1" and "/12".
                TEduBoardController.TEduBoardFileInfo fileInfo = mBoard.getFileInfo(elementId);
                if (fileInfo!=null) {
                    if (fileInfo.title.isEmpty()) {
                        mPages.setVisibility(View.GONE);
                    }
                    if (fileInfo.title.contains("imagesfile")) {
                        mPages.setVisibility(View.VISIBLE);
                        int pageCount = fileInfo.pageCount;//当前ppt中一共有几页
                        int pageIndex = fileInfo.pageIndex;//当前为第几页
                        mTotal.setText("/" + pageCount);
                        mPageNumber.setText(String.valueOf(pageIndex + 1));
                    }else {
                        mPages.setVisibility(View.GONE);
                    }


                }

            }

            @Override
            public void onTEBVideoStatusChanged(String url, int status, float currentTime, float duration) {
                // Counts consecutive stalls: status 3 adds one and status 4 resets. Stall, stall,
                // recovery, then five stalls gives 1, 2, 0, then 1 to 5, and the board video
                // pauses at the fifth. Further stalls keep pausing it until a reset.
                if (status == 3) {//每当卡顿时添加
                    mVideoPage++;
                }
                if (status == 4) {//每当卡顿过后清空重来。只判断连续卡顿
                    mVideoPage = 0;
                }
                if (mVideoPage >= 5) {
                    showToast("当前网络差");
                    mBoard.pauseVideo();
                }
            }


            @Override
            public void onTEBHistroyDataSyncCompleted() {
                // After history sync, drawing and the video controls are off; a later code 210
                // turns drawing back on.
                mBoard.setDrawEnable(false);
                mBoard.showVideoControl(false);
                if (mBoard != null) {
                    TEduBoardController.TEduBoardFileInfo fileInfo = mBoard.getFileInfo(mBoard.getCurrentFile());
                    if (fileInfo!=null) {
                        if (fileInfo.title == null || fileInfo.title.isEmpty()) {
                            mPages.setVisibility(View.GONE);
                        }
                        if (fileInfo.title != null && fileInfo.title.contains("imagesfile")) {
                            mPages.setVisibility(View.VISIBLE);
                            int pageCount = fileInfo.pageCount;//当前ppt中一共有几页
                            int pageIndex = fileInfo.pageIndex;//当前为第几页
                            mTotal.setText("/" + pageCount);
                            mPageNumber.setText(String.valueOf(pageIndex + 1));
                        }


                    }

                }
            }

            @Override
            public void onTEBImageStatusChanged(String currentFileId, String url, int status) {
                // An empty title is treated as still loading and only shows a toast. Otherwise the
                // indicator is shown if hidden and refreshed with the same one-based numbering.
                TEduBoardController.TEduBoardFileInfo fileInfo = mBoard.getFileInfo(mBoard.getCurrentFile());
                if (fileInfo!=null) {
                    if (fileInfo.title==null || fileInfo.title.isEmpty()){
                        showToast("当前网络延迟过高,请正在努力加载中请稍后");
                        return;
                    }
                        if (mPages.getVisibility()==View.GONE) {
                            mPages.setVisibility(View.VISIBLE);
                            int pageCount = fileInfo.pageCount;//当前ppt中一共有几页
                            int pageIndex = fileInfo.pageIndex;//当前为第几页
                            mTotal.setText("/" + pageCount);
                            mPageNumber.setText(String.valueOf(pageIndex + 1));
                        }else {
                            int pageCount = fileInfo.pageCount;//当前ppt中一共有几页
                            int pageIndex = fileInfo.pageIndex;//当前为第几页
                            mTotal.setText("/" + pageCount);
                            mPageNumber.setText(String.valueOf(pageIndex + 1));
                        }

                }
            }
        };
        // Registered last, after layout and brush setup. Code 208 and onUninit remove it before
        // uninit.
        mBoard.addCallback(tEduBoardCallBack);
    }


    /**
     * 延迟检测
     */
    private void initDelayTest() {
        // Probes the playback host and colours the delay: up to 150 ms green, above 150 up to 300
        // yellow, above that red. A reading of "212.4" shows "212ms" in yellow.
        DelayTestUtil.getInstance().startDelayThread("qliveplay.video.example", new IDelayThreadCallBack() {
            @Override
            public void delay(String content, String originDelay) {
                double delay = Double.parseDouble(content);
                LiveNewActivity.this.runOnUiThread(() -> {
                    mDelayText.setVisibility(View.VISIBLE);
                    mDelayText.setText((int) delay + "ms");
                    // Only a good reading hides the poor-network label; yellow and red readings
                    // leave it as it was.
                    if (delay <= 150) {
                        mDelayText.setTextColor(Color.GREEN);
                        mPoorNetText.setVisibility(View.GONE);
                    } else if (delay > 150 && delay <= 300) {
                        mDelayText.setTextColor(Color.YELLOW);
                    } else {
                        mDelayText.setTextColor(Color.RED);
                    }
                    // While connected, each reading goes to the teacher as code 116 with JSON such
                    // as {"studentNetTimeDelay" : 212.4}. This uses the four-argument send, so the
                    // JSON is the message data.
                    if (isConnectTeacher && TIMManager.getInstance().getLoginUser() != null) {
                        sendPrivateMsg("116", " {\"studentNetTimeDelay\" : " + delay + "}", null, null);
                    }
                });
            }

            @Override
            public void unCallBack() {
                // Called when no delay came back. The label stays visible until a reading of 150
                // ms or less arrives.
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
        // Coming back to the foreground reverses onStop. Orientation is reset, the heartbeat
        // restarts, and music and remote audio or CDN playback resume before the other students
        // are told with code 216.
        super.onRestart();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//拉回正屏
        // Portrait is requested first in every case. For saved landscape states the matching
        // landscape is requested again 1000 ms later, and the local rotation reset after it.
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
        // The heartbeat restarts with the callback created after the first login. Before that
        // login the callback is null and nothing starts.
        if (mIHearbeatThreadCallBack != null) {
            HeartbeatUilt.getInstance().startHearbeatThread(mIHearbeatThreadCallBack);
        }
        // Connected students get music and remote audio back. Viewers restart the CDN stream with
        // the last URL built by replayCDN.
        if (isConnectTeacher) {
            MediaPlayerUtil.getInstance().play();
            if (mTrtcCloud != null) {
                mTrtcCloud.muteAllRemoteAudio(false);
                mTrtcCloud.stopLocalAudio();
            }
        } else {
            if (mCdnPlayer != null) {
                mCdnPlayer.startPlay(mCdnUrl, 1);
            }
        }

        // Code 216 tells the other connected students to remove the mask that code 215 from onStop
        // put over this student's tile.
        sendGroupCustomMsg("216");
        if (mTrtcCloud != null && isConnectTeacher) {
            mTrtcCloud.startLocalAudio();
        }
    }

    @Override
    protected void onStop() {
        // Leaving the foreground stops the heartbeat. When connected, music pauses and remote
        // audio is muted; otherwise the CDN player stops. After 100 ms code 215 goes out so others
        // mask this tile, unless the activity was destroyed in between.
        super.onStop();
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
        // The delayed part also stops local audio for a connected student; onRestart starts it
        // again.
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
        // Releases what initView and initIMListener registered. The TRTC room, board and IM login
        // are released elsewhere, by onUninit, sendExitRootMsg and exitRoom.
        super.onDestroy();
        // Set first so the delayed runnables from initView and onStop see it and skip their work.
        isDestroy = true;
        if (mBluetoothMonitorReceiver != null) {
            unregisterReceiver(mBluetoothMonitorReceiver);
        }
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        DelayTestUtil.getInstance().stopDelayThread();
        if (mTimMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(mTimMessageListener);
        }
    }

    private void initCDNPlayer() {
        // Viewing without a connection: the student goes back to audience with no local audio or
        // camera, the teacher is marked online and the FLV stream starts. All TRTC remote audio is
        // then muted so the teacher is heard only through the player.
        mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        mTrtcCloud.stopLocalAudio();
        mTrtcCloud.stopLocalPreview();
        isTeacherOnline = true;
        mHintText.setVisibility(View.GONE);
        replayCDN();
        mTrtcCloud.muteAllRemoteAudio(true);
    }

    private void replayCDN() {
        // The player is created once and reused. Later calls only rebuild the URL and start
        // playback again.
        if (mCdnPlayer == null) {
            mCdnPlayer = new TXLivePlayer(this.getApplicationContext());
            TXLivePlayConfig txLivePlayConfig = new TXLivePlayConfig();
            // Minimum and maximum cache time are both one second, which pins the player's buffer
            // at that length.
            txLivePlayConfig.setAutoAdjustCacheTime(true);
            txLivePlayConfig.setMinAutoAdjustCacheTime(1f);
            txLivePlayConfig.setMaxAutoAdjustCacheTime(1f);
            txLivePlayConfig.enableAEC(true);
            mCdnPlayer.setConfig(txLivePlayConfig);
            mCdnPlayer.setPlayerView(mVideoView);
            mCdnPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        }
        // The URL joins the room id and mTeacherId with "_" and ends in "_main.flv". mTrtcParams
        // must already exist, so this cannot run before enterRoom.
        mCdnUrl = "http://qliveplay.video.example/" + "live/" + "1400000000_" + mTrtcParams.roomId + "_" + mTeacherId + "_main" + ".flv";
        System.out.println("cdn播放地址: " + mCdnUrl);
        mCdnPlayer.startPlay(mCdnUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        // Only viewers get the full-screen teacher layout; a connected student keeps the connected
        // layout built by connectTeacher.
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
        // The loading overlay stays up until onEnterRoom reports success or the fifth error shows
        // the failure dialog.
        showNewLoading("初始化直播..");
        mTrtcParams = new TRTCCloudDef.TRTCParams();
        mTrtcParams.sdkAppId = 1400000000;
        mTrtcParams.userId = mUserId;
        mTrtcParams.roomId = mRoomId;
        mTrtcParams.userSig = mUserSig;
        // Every entry starts as audience; connectTeacher switches the role to anchor only after
        // the teacher's approval or an accepted invitation.
        mTrtcParams.role = TRTCCloudDef.TRTCRoleAudience;
        System.out.println("进入房间: " + mTrtcParams.sdkAppId
                + "   " + mTrtcParams.userId
                + "   " + mTrtcParams.roomId);
        saveLog("进入房间", "appid:" + mTrtcParams.sdkAppId, "userId:" + mTrtcParams.userId, "roomId:" + mTrtcParams.roomId);
        // Course categories "9" and "13" get music-quality audio and media volume from the start;
        // connectTeacher applies both for every course.
        if (mCourseCategoryId != null) {
            if (mCourseCategoryId.equals("9") || mCourseCategoryId.equals("13")) {
                mTrtcCloud.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);//高音质
                mTrtcCloud.setSystemVolumeType(TRTCCloudDef.TRTCSystemVolumeTypeMedia);
            }
        }
        // 强制打开音频回声消除
        mTrtcCloud.callExperimentalAPI("{\"api\":\"enableAudioAEC\",\"params\":{\"enable\":1}}");
        // G-sensor handling is off because getGyro sets the local and remote render rotations
        // itself.
        mTrtcCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);  //关闭陀螺仪
        // Called again by LiveTRTCCloudListener.onError a second after each of the first four
        // errors.
        mTrtcCloud.enterRoom(mTrtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        // Beauty settings apply to the local camera, which starts only after connectTeacher.
        TXBeautyManager txBeauty = mTrtcCloud.getBeautyManager();
        txBeauty.setBeautyStyle(0);
        txBeauty.setBeautyLevel(5.0f);
        txBeauty.setWhitenessLevel(1.0f);
        // The teacher's TRTC audio is muted on entry, since the teacher is heard through the CDN
        // player until connectTeacher unmutes all remote audio.
        mTrtcCloud.muteRemoteAudio(mTeacherId, true);
        // Starting encoder setting; private codes 114 and 115 switch between this and the larger
        // one.
        setVideoConfig(100, 170, 0);
    }

    /**
     * 连接老师
     */
    public void connectTeacher() {
        // Switches to anchor: microphone on, remote audio unmuted, own id at index 0 of
        // mConnectList and own tile at child 0 of the strip. The list and the strip therefore
        // start in the same order.
        saveLog("连麦老师");
        mTrtcCloud.stopRemoteView(mTeacherId);
        mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTrtcCloud.setSystemVolumeType(TRTCCloudDef.TRTCSystemVolumeTypeMedia);
        mTrtcCloud.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);
        mTrtcCloud.startLocalAudio();
        mTrtcCloud.muteAllRemoteAudio(false);
        mConnectList.add(0, mUserId);
        // The own tile alone shows the mute and close buttons. Tiles for other students stay
        // without them.
        View studentFloatWindow = createStudentMineFloatWindow();
        studentFloatWindow.findViewById(R.id.btn_mute_audio).setVisibility(View.VISIBLE);
        studentFloatWindow.findViewById(R.id.btn_mute_color).setVisibility(View.VISIBLE);
        // Mute toggle. The drawable shows the state after the click, and isMuteAudio flips last,
        // so the toast and log text describe the change being made.
        studentFloatWindow.findViewById(R.id.btn_mute_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast(isMuteAudio ? "关闭静音" : "开启静音");
                saveLog(isMuteAudio ? "关闭静音" : "开启静音");
                mTrtcCloud.muteLocalAudio(!isMuteAudio);
                studentFloatWindow.findViewById(R.id.btn_mute_audio).setBackgroundResource(isMuteAudio ? R.drawable.live_unmute_audio : R.drawable.live_mute_audio);
                isMuteAudio = !isMuteAudio;
            }
        });

        // The close button asks for confirmation, then runs the same closeConnectTeacher as
        // private code 109.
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
        // Double-tap on the own tile acts only while the own tile is main. It returns to its slot,
        // and the main slot goes to the board or teacher, or to the student the teacher last
        // promoted when that is someone else.
        studentFloatWindow.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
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

        // The strip becomes visible only while connected; closeConnectTeacher hides it again.
        mStudentVideoViewLayout.setVisibility(View.VISIBLE);


        // The teacher picture takes the connected main geometry. On a 1920x1080 screen in
        // landscape it is 1644x925 at left 138 and top 154, under the tile strip; portrait swaps
        // width and height and puts a 154-pixel right margin for the strip.
        RelativeLayout.LayoutParams mVideoViewLayoutParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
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

        // Starts the local camera inside the own tile and uses the front camera.
        mTrtcCloud.startLocalPreview(true, getStudentVideoView(studentFloatWindow));
        // Students who joined before this connection get their tiles now, after the own tile, in
        // list order, so child i still matches list entry i.
        for (String studentId : mConnectList) {
            if (!studentId.equals(mUserId)) {
                addStudentFloatWindow(studentId);
            }
        }
        // Set only after the tiles exist, so liveConnectListener adds tiles for later arrivals
        // instead of just listing them.
        isConnectTeacher = true;
        // Stops the CDN player now, or three seconds later if it did not exist yet. This covers a
        // player the heartbeat or a room callback creates in the meantime.
        if (mCdnPlayer != null) {
            mCdnPlayer.stopPlay(false);
        } else {
            new Handler().postDelayed(() -> {
                if (mCdnPlayer != null) {
                    mCdnPlayer.stopPlay(false);
                }
            }, 3000);
        }
        // The teacher is now pulled over TRTC into the same view the CDN player used.
        mTrtcCloud.startRemoteView(mTeacherId, mVideoView);
        showToast("连麦成功");
        // Checks the voice-call stream this time. Index 4 gives 26.8, under 30, so the toast
        // appears.
        if (mAm.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * 6.7 < 30) {
            showToast("您的设备音量偏低，请适当调高设备音量。");
        }
    }

    /**
     * 关闭连麦
     */
    public void closeConnectTeacher() {
        // Undoes connectTeacher. The strip is hidden and emptied, the role goes back to audience
        // with local capture stopped and remote audio muted. A runnable posted 2 ms later resets
        // the swap state, lays out the full-screen teacher view and restarts the CDN player on
        // mVideoView.
        saveLog("下麦老师");
        mStudentVideoViewLayout.setVisibility(View.GONE);//连麦区域隐藏
        // With the board shown, the board takes the main geometry before the tiles go away.
        if (isShowBoardView) {
            setViewToMainView(mBoardView);
        }
        mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);//关闭连麦
        mTrtcCloud.stopLocalAudio();
        mTrtcCloud.stopLocalPreview();
        // Every tile is removed here, so the strip is empty until the next connectTeacher rebuilds
        // it.
        mStudentVideoViewItem.removeAllViews();
        mTrtcCloud.muteAllRemoteAudio(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast("已下麦");
                // Only the own id leaves mConnectList. Other students stay listed so the next
                // connectTeacher recreates their tiles.
                mConnectList.remove(mUserId);
                mCurrentMainUserId = null;
                mCurrentMainIndex = -1;
                mCurrentMainView = isShowBoardView ? mBoardView : mVideoView;
                isConnectTeacher = false;
                // Music started under code 209 stops with the connection.
                MediaPlayerUtil.getInstance().stop();
                if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                    isCloseConnectTeacher = true;
                    setNewBigVideoViewByPor();
                } else {
                    isCloseConnectTeacher = true;
                    setNewBigVideoViewByLan();
                }
                // The player is rebound to mVideoView before restarting, because TRTC drew the
                // teacher there while connected.
                if (mCdnPlayer != null) {
                    mCdnPlayer.setPlayerView(mVideoView);
                    mCdnPlayer.startPlay(mCdnUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                }
            }
        }, 2);
    }

    protected void exitRoom() {
        // Runs from the onExitRoom callback after onUninit asked TRTC to leave. The shared
        // instance is destroyed and both TRTC fields are dropped.
        saveLog("退出房间");
        mTrtcCloud.stopLocalAudio();
        mTrtcCloud.stopLocalPreview();
        if (mCdnPlayer != null) {
            mCdnPlayer.stopPlay(true);
            mCdnPlayer = null;
        }
        TRTCCloud.destroySharedInstance();
        mLiveTRTCCloudListener = null;
        if (mTrtcCloud != null) mTrtcCloud = null;
    }

    /**
     * 退出房间并释放资源
     */
    private void onUninit() {
        // Exit order: leave the TRTC room, stop the delay and heartbeat threads, detach and uninit
        // the board, then either signal the teacher or, after a forced logout, finish straight
        // away.
        mTrtcCloud.exitRoom();
        DelayTestUtil.getInstance().stopDelayThread();
        HeartbeatUilt.getInstance().stopHearbeatThread();
        if (tEduBoardCallBack != null) {
            mBoard.removeCallback(tEduBoardCallBack);
        }
        if (mBoard != null) {
            mBoard.uninit();
        }
        if (!isLogout) {
            sendExitRootMsg();
        } else {
            finish();
        }
    }

    /**
     * 发送退出房间消息
     */
    private void sendExitRootMsg() {
        // Sends code 108 to the teacher. After the send fails, or after it succeeds and logout
        // ends either way, the listener is removed and IM uninitialised.
        sendPrivateMsg("108", null, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                if (mTimMessageListener != null)
                    TIMManager.getInstance().removeMessageListener(mTimMessageListener);
                TIMManager.getInstance().unInit();
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        if (mTimMessageListener != null)
                            TIMManager.getInstance().removeMessageListener(mTimMessageListener);
                        TIMManager.getInstance().unInit();
                    }

                    @Override
                    public void onSuccess() {
                        if (mTimMessageListener != null)
                            TIMManager.getInstance().removeMessageListener(mTimMessageListener);
                        TIMManager.getInstance().unInit();
                    }
                });
            }
        });
        // The activity finishes 100 ms after queueing the signal, without waiting for the send or
        // logout callbacks.
        new Handler().postDelayed(this::finish, 100);
    }


    /**
     * One handler for the toolbar buttons. The close and raise-hand cases fill the dialog text and
     * listener locally and show the shared dialog.
     */
    @OnClick({R.id.previousStep, R.id.nextStep, R.id.menuItemButton, R.id.groupChat, R.id.privateChat, R.id.raiseHands, R.id.zoom, R.id.teacherHead, R.id.closeRoom})
    public void onViewClicked(View view) {
        String content = "";
        String positiveTitle = "";
        String negtiveTitle = "取消";
        CommonDialog.OnClickBottomListener onClickBottomListener = null;
        switch (view.getId()) {
            case R.id.previousStep: //上一步
                mBoard.undo();
                break;
            case R.id.nextStep: //下一步
                mBoard.redo();
                break;
            case R.id.groupChat: //群聊
                // Group chat opens only when the teacher is online and chat is not restricted.
                if (isTeacherOnline) {
                    if (isShutUp) {
                        showToast("老师尚未启用文字聊天功能");
                    } else {
                        showPopupWindow();
                    }
                } else {
                    showToast("老师还未进入直播间");
                }
                break;
            case R.id.closeRoom: //关闭
                content = "确定要退出直播间吗?";
                positiveTitle = "退出";
                // Confirming exit runs onUninit, the same path as the back key.
                onClickBottomListener = new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        onUninit();
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                };
                showDialog(content, positiveTitle, negtiveTitle, onClickBottomListener);
                break;
            case R.id.zoom: //全屏
                break;

            case R.id.menuItemButton: //底部菜单按钮
                // While the own tile holds the main slot, its layout_switch shows exactly when the
                // menu is hidden, matching the rule in setViewToMainView.
                if (null != mCurrentMainView && mCurrentMainView != mBoardView && mCurrentMainView != mVideoView) {
                    for (int i = 0; i < mConnectList.size(); i++) {
                        if (mConnectList.get(i).equals(mUserId)) {
                            mCurrentMainView.findViewById(R.id.layout_switch).setVisibility(isShowMenuItemView ? View.VISIBLE : View.GONE);
                            break;
                        }
                    }
                }
                // isShowMenuItemView true means the menu is showing, so this click hides it. The
                // dot then returns only if unread private chat is marked.
                if (isShowMenuItemView) {
                    if (mPrivateChatRedImage.getVisibility() != View.GONE) {
                        mGeneral.setVisibility(View.VISIBLE);
                    } else {
                        mGeneral.setVisibility(View.GONE);
                    }
                } else {
                    mGeneral.setVisibility(View.GONE);
                }
                // The menu, chat list, title and bottom bar all toggle together, and the flag
                // flips afterwards.
                mMenuItem.setVisibility(isShowMenuItemView ? View.GONE : View.VISIBLE);
                mRecyclerView.setVisibility(isShowMenuItemView ? View.GONE : View.VISIBLE);
                mCourseTalk.setVisibility(isShowMenuItemView ? View.GONE : View.VISIBLE);
                mBottomItme.setVisibility(isShowMenuItemView ? View.GONE : View.VISIBLE);
                isShowMenuItemView = !isShowMenuItemView;
                break;
            case R.id.privateChat: //底部私聊
            case R.id.teacherHead: //弹出的私聊
                // Both the bottom private chat button and the teacher avatar open the same popup
                // built in initPrivateChatPopwindow.
                if (isTeacherOnline) {
                    privateChatPopupWindow();
                } else {
                    showToast("老师还未进入直播间");
                }
                break;
            case R.id.raiseHands: //举手
                // Raise-hand needs the teacher online and then asks for confirmation before
                // linkMic.
                if (isTeacherOnline) {
                    content = "确定要举手吗?";
                    positiveTitle = "举手";
                    onClickBottomListener = new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            saveLog("举手");
                            linkMic();
                        }

                        @Override
                        public void onNegtiveClick() {

                        }
                    };
                    showDialog(content, positiveTitle, negtiveTitle, onClickBottomListener);
                } else {
                    showToast("老师还未进入直播间");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示动画
     */
    private void showStarImage() {
        // Plays the GIF once and hides it after its total length. The frame delays are read from
        // Glide's decoder by reflection and summed, so 20 frames at 50 ms each hide it after 1000
        // ms.
        mStarImage.setVisibility(View.VISIBLE);
        saveLog("显示点赞动画");
        // Memory cache is skipped so each call loads a fresh drawable and the single-loop setting
        // applies to it.
        Glide.with(getApplicationContext())
                .asGif()
                .apply(new RequestOptions().skipMemoryCache(true))
                .load(mStarImageUrl)
                .listener(new RequestListener<GifDrawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The field and class names are Glide internals looked up by name. If any
                        // lookup fails, the exception is printed and no hide is scheduled.
                        try {
                            Field state = GifDrawable.class.getDeclaredField("state");
                            state.setAccessible(true);
                            Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoader.setAccessible(true);
                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);
                            Class<?> gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoderObject = gifDecoder.get(frameLoader.get(state.get(resource)));
                            final Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            // One loop only, so the summed duration matches what is actually
                            // shown.
                            resource.setLoopCount(1);
                            int duration = 0;
                            for (int i = 0, frameCount = resource.getFrameCount(); i < frameCount; i++) {
                                duration += (int) getDelay.invoke(gifDecoderObject, i);
                            }
                            mStarImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mStarImage.setVisibility(View.GONE);
                                }
                            }, duration);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return false;
                    }

                })
                .into(mStarImage);
    }

    /**
     * 学生连麦
     */
    private void linkMic() {
        // Sends raise-hand code 103 unless already connected. The teacher answers with private
        // code 104, which connects.
        if (isConnectTeacher) {
            showToast("当前正在连麦老师!");
            return;
        } else {
            sendPrivateMsg("103", "举手成功", null);
        }
    }

    /**
     * 私聊
     */
    private void privateChatPopupWindow() {
        // Dims the activity to 60% alpha while the popup shows; the dismiss listener restores full
        // alpha.
        mPopupWindow.showAtLocation(mPrivateChatDialogView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        mPrivateChatRedImage.setVisibility(View.GONE);
    }

    /**
     * 初始化私聊的RecyclerView
     */
    private void initPrivateChatPopwindow() {
        // Built once during IM setup and reused for every opening. Earlier messages are loaded
        // into the adapter if any exist.
        mPrivateChatDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_c2c, (ViewGroup) null);
        mPopupWindow = new PopupWindow(mPrivateChatDialogView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // A background drawable together with outside touch lets a tap outside dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1;
                getWindow().setAttributes(params);
                mPrivateChatRedImage.setVisibility(View.GONE);
            }
        });
        mPrivateChatRecyclerView = (RecyclerView) mPrivateChatDialogView.findViewById(R.id.recycler_message);
        Button send_btn = (Button) mPrivateChatDialogView.findViewById(R.id.btn_send);
        final EditText edit_message = (EditText) mPrivateChatDialogView.findViewById(R.id.edit_message);
        TextView tv_status = (TextView) mPrivateChatDialogView.findViewById(R.id.tv_stuname);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPrivateChatRecyclerView.setLayoutManager(layoutManager);
        //弹出框的标题显示老师的姓名
        tv_status.setText(mLivestubean.getData().getTeacherName());
        mPrivateAdapter = new C2cAdapter(this);
        mPrivateChatRecyclerView.setAdapter(mPrivateAdapter);
        mPrivateChatDialogView.findViewById(R.id.zxcx);

        //判断是否有之前的聊天消息
        if (mPrivateMessageList.size() != 0) {
            mPrivateAdapter.setData(mPrivateMessageList);
        }
        //点击发送按钮发送私聊信息
        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The element is built before the empty check, so an empty box only shows a toast.
                // Sending needs IM logged in as mUserId; otherwise login starts and this text is
                // not sent.
                TIMMessage msg = new TIMMessage();
                TIMTextElem elem = new TIMTextElem();
                elem.setText(edit_message.getText().toString());
                if (msg.addElement(elem) != 0) {
                    return;
                }
                // The input box is cleared before the login checks below.
                if (edit_message.getText().toString().isEmpty()) {
                    showToast("请输入要发送的消息");
                    return;
                } else {
                    edit_message.setText("");
                }
                // 3: 未登录
                if (TIMManager.getInstance().getLoginStatus() == 3) {
                    loginIM();
                    return;
                }
                if (TIMManager.getInstance().getLoginUser().equals(mUserId)) {
                    // The message is sent online only. The list is updated in the success
                    // callback, with "0" and the own avatar marking the student's side.
                    mPrivateChatManage.sendOnlineMessage(msg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            for (int i = 0; i < timMessage.getElementCount(); ++i) {
                                TIMElem tem = timMessage.getElement(i);
                                TIMElemType type = tem.getType();
                                Log.d("sendssssss", "elem type: " + type.name());
                                if (type == TIMElemType.Text) {
                                    //处理文本消息
                                    TIMTextElem textElem = (TIMTextElem) tem;
                                    Log.e("send", textElem.getText());
                                    //解析数据更新ui
                                    mPrivateMessageList.add(new C2cBean(textElem.getText(), "0", ServerApi.AVATAR_URL));

                                    // setData is followed by notifyDataSetChanged here, while the
                                    // receive path uses setData alone.
                                    mPrivateAdapter.setData(mPrivateMessageList);
                                    mPrivateAdapter.notifyDataSetChanged();
                                    mPrivateChatRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                                }

                            }
                        }
                    });

                } else {
                    loginIM();
                    return;
                }

            }
        });


    }

    /**
     * 显示群聊信息弹出框
     */
    private void showPopupWindow() {
        // A new input popup is built on each opening. It resizes for the keyboard, and the
        // keyboard opens 20 ms after showing with focus on the text box.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置自行软键盘弹出效果
        mPopWindow.setContentView(contentView);
        // Resize mode keeps the input row above the keyboard.
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //初始化控件
        final EditText editText = (EditText) contentView.findViewById(R.id.pop_editText);
        Button button = (Button) contentView.findViewById(R.id.pop_btn);

        //点击发送
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //禁言时不能发送
                if (!mGroupChat.isEnabled()) {
                    // Sending is refused while the group chat button is disabled, and the popup
                    // closes.
                    showToast("发送失败,禁言中");
                    mPopWindow.dismiss();
                    return;
                }
                mPopWindow.dismiss();
                // The popup closes before sending, and the list is updated only in the success
                // callback using the same "sender: body" split as incoming messages.
                sendGroupMsg(editText.getText().toString(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {

                        for (int i = 0; i < timMessage.getElementCount(); ++i) {
                            TIMElem tem = timMessage.getElement(i);
                            if (tem.getType() == TIMElemType.Text) {
                                //处理文本消息
                                TIMTextElem textElem = (TIMTextElem) tem;
                                Log.e("send", textElem.getText());
                                //解析数据更新ui
                                mGroupMessageList.add(new GroupchatBean(textElem.getText().split(": ")[0], textElem.getText().split(": ")[1]));
                                mGroupAdapter.setData(mGroupMessageList);
                                mPopWindow.dismiss();
                                //吧群聊消息加入到数据ist里面之后滑到底部显示最新的信息
                                mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            }
                            // Restarts the five-second auto-hide for each element of the sent
                            // message.
                            setHideMessage();
                        }
                    }
                });
            }
        });

        mPopWindow.setFocusable(true);
        //显示在底部
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_live_new, null);
        // Shown at the bottom, anchored to a freshly inflated copy of the activity layout.
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                //竖屏时切换软键盘
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // In portrait the keyboard is toggled on dismiss so it closes with the popup.
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The 20 ms delay lets the popup appear before the keyboard is toggled and focus
                // requested.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }, 20);

    }

    /**
     * 群聊发送自定义消息
     */
    private void sendGroupCustomMsg(final String message) {
        // Sends a custom element whose description is the code and which has no data; onStop and
        // onRestart use it for 215 and 216. It goes out only when logged in as mUserId; otherwise
        // login starts and the code is dropped.
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        settings.setDescr(message);
        final TIMMessage msg = new TIMMessage();
        msg.setOfflinePushSettings(settings);
        TIMCustomElem customElem = new TIMCustomElem();
        // The code is also the offline push description, like in sendPrivateMsg.
        customElem.setDesc(message);
        //将elem添加到消息
        if (msg.addElement(customElem) != 0) {
            return;
        }
        // 3: 未登录
        if (TIMManager.getInstance().getLoginStatus() == 3) {
            loginIM();
            return;
        }
        //获取当前会话
        if (TIMManager.getInstance().getLoginUser().equals(mUserId)) {
            mGroupChatManage.sendOnlineMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    System.out.println("群聊消息发送失败--> " + message + "     " + i + "    " + s);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    System.out.println("群聊消息发送成功-->" + message);
                }
            });
            return;
        } else {
            loginIM();
            return;
        }
    }


    /**
     * @param content         发送内容
     * @param successCallback 发送成功回调
     */
    private void sendGroupMsg(String content, TIMValueCallBack<TIMMessage> successCallback) {//发送文本消息
        // Text goes out as "USER_NAME: content", the same shape the receive side splits on ": ". A
        // user name S1 and content hi send "S1: hi".
        TIMMessage msg = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        String text = ServerApi.USER_NAME;
        textElem.setText(text + ": " + content);
        // The empty check runs after the text is built but before anything is sent.
        if (content.isEmpty()) {
            showToast("发送消息不能为空");
            return;
        }

        if (msg.addElement(textElem) != 0) {
            return;
        }

        //判断是否登录
        if (TIMManager.getInstance().getLoginStatus() == 3) {
            //未登录
            loginIM();
            return;
        } else if (!TIMManager.getInstance().getLoginUser().equals(mUserId)) {
            //非当前用户登录
            loginIM();
            return;
        }
        //发送消息操作
        mGroupChatManage.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            // On a send error, a fresh login is started and the same message object is resent from
            // its success callback.
            @Override
            public void onError(int i, String s) {
                //重新登录imsdk后重发
                loginIM(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {
                        // A send error triggers a fresh login, and a successful login resends the
                        // same message once, with no further login on failure. The caller's
                        // callback fires only when a send succeeds.
                        mGroupChatManage.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                if (successCallback != null) {
                                    successCallback.onSuccess(timMessage);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (successCallback != null) {
                    successCallback.onSuccess(timMessage);
                }
            }
        });
    }

    /**
     * Signal with no content, so the message data becomes the user name.
     */
    private void sendPrivateMsg(String customMsg) {
        sendPrivateMsg(customMsg, null, null);
    }

    private void sendPrivateMsg(String customMsg, String content, TIMValueCallBack<TIMMessage> successCallback) {
        sendPrivateMsg(customMsg, null, null, successCallback);
    }

    /**
     * @param customMsg       自定义信令
     * @param content         消息数据，为空时使用用户名
     * @param successtoast    发送成功后的提示
     * @param successCallback 发送成功回调
     */
    private void sendPrivateMsg(String customMsg, String content, String successtoast, TIMValueCallBack<TIMMessage> successCallback) {
        // Every signal to the teacher goes through here. The description holds the code and the
        // data holds content or the user name. It is sent online only when logged in as mUserId;
        // otherwise login starts and the signal is dropped without telling the caller.
        TIMMessageOfflinePushSettings pushSettings = new TIMMessageOfflinePushSettings();
        pushSettings.setDescr(customMsg);
        TIMMessage msg = new TIMMessage();
        TIMCustomElem timCustomElem = new TIMCustomElem();
        msg.setOfflinePushSettings(pushSettings);
        // Null content falls back to ServerApi.USER_NAME, or to a fixed default name when that is
        // null too.
        if (content == null) {
            content = ServerApi.USER_NAME == null ? "枫叶学员" : ServerApi.USER_NAME;
        }
        timCustomElem.setData(content.getBytes());
        timCustomElem.setDesc(customMsg);
        if (msg.addElement(timCustomElem) != 0) {
            return;
        }
        //判断是否登录
        if (TIMManager.getInstance().getLoginStatus() == 3) {
            //未登录
            System.out.println("命令发送失败 errcode: 1        " + TIMManager.getInstance().getLoginStatus());
            loginIM();
            return;
        } else if (TIMManager.getInstance().getLoginUser() == null || !TIMManager.getInstance().getLoginUser().equals(mUserId)) {
            //非当前用户登录
            System.out.println("私聊消息发送失败: " + customMsg);
            loginIM();
            return;
        }
        //发送消息操作
        System.out.println("私聊消息发送成功: " + customMsg);
        // onError is empty, so a failed signal is neither retried nor reported.
        mPrivateChatManage.sendOnlineMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (successtoast != null) {
                    showToast(successtoast);
                }
                if (successCallback != null) {
                    successCallback.onSuccess(timMessage);
                }
            }
        });
    }

    /**
     * 发送进入直播间的自定义命令
     */
    private void sendEnterRoomMsg() {
        // After two seconds this hides the mask, sends 107 and rescans songs, so the teacher also
        // receives this student's downloaded list again through code 113.
        new Handler().postDelayed(() -> {
            mMaskView.setVisibility(View.GONE);
            sendPrivateMsg("107");
            initMusicList();
        }, 2000);
    }


    /**
     * 用户连入直播间时拉流
     */
    private void liveConnectListener(String id, boolean leave) {
        //连接者
        if (leave) {
            //老师回来了
            if (id.equals(mTeacherId)) {
                // Only available video is handled. The teacher's return hides the hint, shows the
                // first-frame text for a second and restores the picture through TRTC when
                // connected or the CDN player otherwise.
                mHintText.setVisibility(View.GONE);
                mFirstVideoText.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> mFirstVideoText.setVisibility(View.GONE), 1000);

                if (isConnectTeacher) {
                    mTrtcCloud.startRemoteView(mTeacherId, mVideoView);           //拉老师流
                } else {
                    initCDNPlayer();
                }
                // Signals 107, marks the teacher online and restarts the heartbeat thread with the
                // existing callback.
                sendPrivateMsg("107");
                isTeacherOnline = true;
                if (mIHearbeatThreadCallBack != null) {
                    HeartbeatUilt.getInstance().stopHearbeatThread();
                    HeartbeatUilt.getInstance().startHearbeatThread(mIHearbeatThreadCallBack);
                }
            } else {
                // Other users are listed once in mConnectList. A tile is added only while
                // connected; otherwise the strip stays hidden and connectTeacher adds the tile
                // later.
                boolean exist = false;
                //剔除下已经在连麦学生列表的用户
                for (String istudent : mConnectList) {
                    if (istudent.equals(id)) {
                        exist = true;
                        break;
                    }
                }
                if (exist) {
                    return;
                }
                // Appended at the end, matching addStudentFloatWindow, which also appends the tile
                // as the last child.
                mConnectList.add(id);
                if (isConnectTeacher) {
                    addStudentFloatWindow(id);
                    mStudentVideoViewLayout.setVisibility(View.VISIBLE);
                } else {
                    mStudentVideoViewLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 老师离开直播间
     */
    private void teacherExitRoot() {
        // Called from the TRTC leave callback and the heartbeat timeout. It ends any connection,
        // marks the teacher offline and shows the hint and teacher view while hiding the board
        // area.
        showToast("老师退出直播间");
        if (isConnectTeacher) {
            closeConnectTeacher();
        }
        isTeacherOnline = false;
        mMaskView.setVisibility(View.GONE);
        mHintText.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.VISIBLE);
        mWhiteboard.setVisibility(View.GONE);
    }

    /**
     * 学生加入 ||学生退出时提示
     * isEnter  进入：true  退出 ：false
     */
    private void addGroupMsg(boolean isEnter, String name) {
        // Adds a system line saying the named student joined or left, then scrolls to the end.
        mGroupMessageList.add(new GroupchatBean("系统提示", name + (isEnter ? "加入直播间" : "退出直播间")));
        mGroupAdapter.setData(mGroupMessageList);
        mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
    }

    /**
     * 移除学生浮窗
     *
     * @param studentId
     */
    private void removeStudentFloatWindow(String studentId) {
        // Finds the tile whose video view user id matches, removes it and, if it was main, returns
        // the main slot to the board or teacher. An id with no tile changes nothing before the
        // relayout.
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            TXCloudVideoView subVideoView = getStudentVideoView(mStudentVideoViewItem.getChildAt(i));
            if (subVideoView.getUserId().equals(studentId)) {
                View removedView = mStudentVideoViewItem.getChildAt(i);
                mStudentVideoViewItem.removeViewAt(i);
                // Compared by identity, because the removed tile may have been the promoted main
                // view.
                if (mCurrentMainView == removedView) {
                    setViewToMainView(isShowBoardView ? mBoardView : mVideoView);
                }
                break;
            }
        }
        // Remaining tiles are laid out at their new indexes. Removing A from [me, A, B] in
        // landscape moves B from left 686 to 412 on a 1920x1080 screen, and a slot whose tile
        // holds the main slot is given to the board or teacher picture.
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            //主View所在的位置放回老师画面或白板
            setViewToStudentView(mCurrentMainView != mStudentVideoViewItem.getChildAt(i)
                    ? mStudentVideoViewItem.getChildAt(i) : isShowBoardView ? mBoardView : mVideoView, i);
        }
    }

    /**
     * 增加学生浮窗
     * @param studentId
     * @return
     */
    private View addStudentFloatWindow(String studentId) {
        // Appends a tile for another student and names it from the roster, falling back to a
        // default name when the nickname is empty. It starts that student's TRTC stream inside it.
        View view = createStudentFloatWindow();
        for (LiveStuBean.DataBean.StudentListBean liveStudentBean : mLivestubean.getData().getStudentList()) {
            if (String.valueOf(liveStudentBean.getStudentEncryptId()).equals(studentId)) {
                TextView name = view.findViewById(R.id.name);
                name.setText(TextUtils.isEmpty(liveStudentBean.getNickName()) ? "枫叶学员" : liveStudentBean.getNickName());
                break;
            }
        }
        // Remote video is bound to the tile's own view, so removeStudentFloatWindow can find the
        // tile by the view's user id.
        mTrtcCloud.startRemoteView(studentId, getStudentVideoView(view));
        // Double-tap on this tile acts only when this student holds the main slot: the own tile
        // takes main and this tile goes back to the strip.
        view.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                //主跨是该学生
                if (!TextUtils.isEmpty(mCurrentMainUserId) && studentId.equals(mCurrentMainUserId)) {
                    for (int i = 0; i < mConnectList.size(); i++) {
                        if (mConnectList.get(i).equals(mCurrentMainUserId)) {
                            for (int j = 0; j < mConnectList.size(); j++) {
                                if (mConnectList.get(j).equals(mUserId)) {
                                    mCurrentMainIndex = j;
                                    mCurrentMainUserId = mUserId;
                                    setViewToMainView(mStudentVideoViewItem.getChildAt(j));
                                    break;
                                }
                            }
                            setViewToStudentView(mStudentVideoViewItem.getChildAt(i), mCurrentMainIndex);
                            break;
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * 获取浮窗中的视频view
     *
     * @param view
     * @return
     */
    private TXCloudVideoView getStudentVideoView(View view) {
        // Both tile builders inflate live_sub_view_layout, so the video view is found under
        // live_cloud_view.
        return view.findViewById(R.id.live_cloud_view);
    }


    /**
     * 新建浮窗布局
     *
     * @return
     */
    private View createStudentFloatWindow() {
        // Other students' tile. Its position comes from the current child count; in landscape tile
        // n sits at left border + n × small width, so the third tile is at 138 + 2 × 274 = 686 on
        // a 1920x1080 screen.
        View view = View.inflate(this, R.layout.live_sub_view_layout, null);
        if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
            //竖屏
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getNewSmallViewHeight(), getNewSmallViewWidth());
            param2.leftMargin = getNewBigViewHeight();
            param2.topMargin = getNewBlackBorderWidth() + mStudentVideoViewItem.getChildCount() * getNewSmallViewHeight();
            mStudentVideoViewItem.addView(view, param2);
            return view;
        } else {
            //横屏
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getNewSmallViewWidth(), getNewSmallViewHeight());
            param2.leftMargin = getNewBlackBorderWidth() + mStudentVideoViewItem.getChildCount() * getNewSmallViewWidth();
            param2.topMargin = 0;
            mStudentVideoViewItem.addView(view, param2);
            return view;
        }
    }

    /**
     * 新建浮窗(自己)
     *
     * @return
     */
    private View createStudentMineFloatWindow() {
        // Own tile, inserted at child 0 to match the own id at index 0 of mConnectList. Its
        // margins use the child count before the insertion.
        View view = View.inflate(this, R.layout.live_sub_view_layout, null);
        if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
            //竖屏
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getNewSmallViewHeight(), getNewSmallViewWidth());
            param2.leftMargin = getNewBigViewHeight();
            param2.topMargin = getNewBlackBorderWidth() + mStudentVideoViewItem.getChildCount() * getNewSmallViewHeight();
            System.out.println("竖屏连麦了1: " + getNewBlackBorderWidth() + "   " + mStudentVideoViewItem.getChildCount() * getNewSmallViewHeight());
            mStudentVideoViewItem.addView(view, 0, param2);
        } else {
            //横屏
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getNewSmallViewWidth(), getNewSmallViewHeight());
            param2.leftMargin = getNewBlackBorderWidth() + mStudentVideoViewItem.getChildCount() * getNewSmallViewWidth();
            param2.topMargin = 0;
            System.out.println("横屏连麦了1: " + getNewBlackBorderWidth() + "   " + mStudentVideoViewItem.getChildCount() * getNewSmallViewWidth());
            mStudentVideoViewItem.addView(view, 0, param2);
        }
        // Also installs the double-tap on the teacher picture that promotes the own tile into the
        // main slot.
        mVideoView.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                mainViewClick();
            }
        });
        return view;
    }

    /**
     * Acts only while the teacher or board is main. The own tile takes the main slot and the
     * teacher or board moves into the own tile's slot.
     */
    private void mainViewClick() {
        //主跨是view是老师||白板
        if (mCurrentMainView == mVideoView || mCurrentMainView == mBoardView) {
            for (int i = 0; i < mConnectList.size(); i++) {
                if (mConnectList.get(i).equals(mUserId)) {
                    mCurrentMainUserId = mUserId;
                    mCurrentMainIndex = i;
                    setViewToMainView(mStudentVideoViewItem.getChildAt(i));
                    setViewToStudentView(isShowBoardView ? mBoardView : mVideoView, i);
                    break;
                }
            }
        }
    }

    /**
     * 进入课程修改状态
     */
    private void getEnterClass(String courseId) {
        // GET with the booking id plus the student id added by addStudentId; the reply is ignored.
        OkGoUtil.getInstance().mingGET("/app/student/booking/setOnlineBooking.do").addStudentId().params("bookingId", courseId).request(true, new RequestCallback() {
            @Override
            public void success(String data) {
            }
        });
    }

    /**
     * 退出课程修改状态
     */
    private void getDropOutClass(String courseId) {
        // Same request shape as getEnterClass on the exit endpoint; the reply is ignored.
        OkGoUtil.getInstance().mingGET("/app/student/booking/setExitOnlinePublic.do").addStudentId().params("bookingId", courseId).request(true, new RequestCallback() {
            @Override
            public void success(String data) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows the exit dialog and consumes the key. Repeats from a held key
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            showDialog("确定要退出直播间吗?", "退出", "取消", new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    onUninit();
                }

                @Override
                public void onNegtiveClick() {

                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showDialog(String content, String successStr, String cancelStr, CommonDialog.OnClickBottomListener listener) {
        // Four-argument form without a title.
        showDialog(null, content, successStr, cancelStr, listener);
    }

    @Override
    public void showDialog(String title, String content, String successStr, String cancelStr, CommonDialog.OnClickBottomListener listener) {
        // A null cancel text makes a single-button dialog, as used for the logout and
        // entry-failure dialogs.
        CommonDialog dialog = new CommonDialog(this);
        if (cancelStr == null) {
            dialog.setSingle(true);
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        // 经 BaseActivity 显示：点任一按钮先关闭弹窗再回调
        dialog.setPositive(successStr);
        // BaseActivity shows it with the content and listener.
        showDialog(content, listener, dialog);
    }

//扩展功能-----------------------------------------------------------

    /**
     * 移动到当前音乐进度点
     */
    public void seekToMusic(int toProgress) {
        // Moves the local music player to the given position.
        MediaPlayerUtil.getInstance().seekTo(toProgress);
    }

    /**
     * 点歌  下载音乐  拿路径播放音乐 （本地音乐）
     */
    public void downloadMusic(String fileRecordId, int musicPosition, String courseName, String musicUrl) {

        // Saves into jzsClassMusic under the public Downloads folder, named
        // position_fileRecordId_name. An existing file with that name skips the download. A
        // missing folder is created and the file check skipped.
        final String SD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();//获取下载目录路径
        File dir = new File(SD_PATH, "jzsClassMusic");
        if (!dir.exists()) {
            dir.mkdirs(); //自动创建目录
        } else {
            File mFile = new File(dir, musicPosition + "_" + fileRecordId + "_" + courseName);
            if (mFile.exists()) {
                return;
            }
        }
        // OkGo's request is issued from a new thread. On success the song is marked downloaded
        // with its path, its id is added to mDownloadSuccessList and the whole list is resent as
        // code 113.
        Thread mMusicThread = new Thread(() -> {
            OkGo.get(musicUrl) // 音乐文件下载地址
                    .execute(new FileCallback("jzsClassMusic/" + musicPosition + "_" + fileRecordId + "_" + courseName) {  //下载后保存的文件名
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            System.out.println("歌曲下载完成: " + file.getAbsolutePath());
                            System.out.println("下载完成: " + file.getAbsolutePath());
                            // Marks every room song with this file record id, so a song added
                            // twice by code 212 is marked in both entries.
                            for (LiveStuBean.DataBean.MusicInfoListBean musicInfoListBean : mLivestubean.getData().getMusicInfoList()) {
                                if (musicInfoListBean.getFileRecordId().equals(fileRecordId)) {
                                    musicInfoListBean.isDownloadSuccess = true;
                                    musicInfoListBean.setMusicLocalPath(file.getAbsolutePath());
                                }
                            }
                            mDownloadSuccessList.add(fileRecordId);
                            sendPrivateMsg("113", new Gson().toJson(mDownloadSuccessList), null, null);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            System.out.println("歌曲下载失败: ");
                            System.out.println("下载失败: " + e.getMessage());
                        }
                    });
        });
        mMusicThread.start();
    }

    /**
     * 返回本地已经下载的歌曲列表
     *
     * @param liveNewActivity
     * @return
     */
    public ArrayList<LiveMusicBean> getDownloadMusicList(LiveNewActivity liveNewActivity) {
        // Lists a fixed folder. A missing or unreadable folder gives an empty list; each file
        // becomes an entry with its name as title and its absolute path.
        File[] files = new File("/storage/emulated/0/download/jzsClassMusic/").listFiles();
        ArrayList<LiveMusicBean> musicNames = new ArrayList<>();
        if (files == null) {
            return musicNames;
        } else {
            for (int i = 0; i < files.length; i++) {
                musicNames.add(new LiveMusicBean(files[i].getName(), false, files[i].getAbsolutePath()));
            }
            return musicNames;
        }
    }

    /**
     * 消息界面自动消失
     */
    public void setHideMessage() {
        // Each call cancels the previous timer, so the list hides five seconds after the last
        // message, not the first.
        if (mMsgListHideTimeStart != null) {
            mMsgListHideTimeStart.cancel();
        }
        // Only onFinish acts. The one-second ticks are unused, so a five-second Handler post would
        // do the same job.
        mMsgListHideTimeStart = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mRecyclerView.setVisibility(View.GONE);
            }
        };
        mMsgListHideTimeStart.start();
    }

    //去除黑边区域
    @Deprecated
    public int getBlackBorderWidth() {
        // Side margin of the older sizing: display width minus the older big width, halved.
        return (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - getBigViewWidth()) / 2;
    }

    //返回屏幕高度
    @Deprecated
    private int getWidth() {
        // Reads the display's height.
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    //返回屏幕宽度
    @Deprecated
    private int getHeight() {
        // Reads the display's width.
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    @Deprecated
    public int getBigViewWidth() {
        // 16:9 width derived from the older big height.
        return getBigViewHeight() * 16 / 9;
    }

    @Deprecated
    public int getBigViewHeight() {
        // Six sevenths of the display height from getWidth().
        return getWidth() * 6 / 7;
    }

    @Deprecated
    public int getSmallViewWidth() {
        // Older tile width: eight twenty-sevenths of the older big height.
        return getBigViewHeight() * 8 / 27;
    }

    @Deprecated
    public int getSmallViewHeight() {
        // Older tile height: one sixth of the older big height.
        return getBigViewHeight() / 6;
    }

    @Deprecated
    public int getBigViewWidthByLan(Context context) {
        // 16:9 width from the context-based older height.
        return getBigViewHeightByLan(context) * 16 / 9;
    }

    @Deprecated
    public int getBigViewHeightByLan(Context context) {
        // Six sevenths of the display width from the given context.
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 6 / 7;
    }

    @Deprecated
    public int getBlackBorderWidthByLan(Context context) {
        // Context-based side margin: display height minus the older width, halved.
        return (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() -
                getBigViewWidthByLan(context)) / 2;
    }


    //横屏的宽度
    public int getNewFullWidth() {
        // Returns the stored long side. The store is refreshed when empty or when the display
        // reports landscape; max() picks the long side either way, giving 1920 for a 1920x1080
        // screen.
        int screen_new_width = Integer.parseInt(SpUtil.getString(StudentApp.getContext(), "screen_new_width", "0"));
        WindowManager windowManager = (WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE);
        // In portrait with a stored value, the stored long side is returned without reading the
        // display.
        if (screen_new_width == 0||windowManager.getDefaultDisplay().getWidth()>windowManager.getDefaultDisplay().getHeight()) {
            screen_new_width = Math.max(((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight(), ((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth());
            SpUtil.saveString(StudentApp.getContext(), "screen_new_width", String.valueOf(screen_new_width));
        }
        return screen_new_width;

    }

    //横屏的高度
    public int getNewFullHeight() {
        // Recomputes the short side from the display on every call and stores it, giving 1080 for
        // a 1920x1080 screen.
        SpUtil.saveString(StudentApp.getContext(), "screen_new_height", String.valueOf(Math.min(((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight(), ((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth())));
        return Math.min(((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight(), ((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth());
    }

    //左右的黑边宽度
    public int getNewBlackBorderWidth() {
        // Side margin that centres the main view: (1920 − 1644) / 2 = 138 on a 1920x1080 screen.
        int screen_new_width = Integer.parseInt(SpUtil.getString(StudentApp.getContext(), "screen_new_width", "0"));
        if (screen_new_width == 0) {
            screen_new_width = getNewFullWidth();
        } else {
            // The stored long side minus the main view width, halved on return.
            screen_new_width = screen_new_width - getNewBigViewWidth();
        }
        return screen_new_width / 2;
    }

    //**************以下用以CDN***********////
    public int getNewCDNWidth() {
        // 16:9 width of the full short side: 1080 gives 1920.
        return getNewFullHeight() * 16 / 9;

    }

    //左右的黑边宽度
    public int getNewCDNBlackWidth() {
        // Centring margin for a full-height 16:9 picture; it is 0 on a 1920x1080 screen.
        return (getNewFullWidth() - getNewCDNWidth()) / 2;
    }

    //主窗口宽度
    public int getNewBigViewWidth() {
        // 925 × 16 / 9 gives 1644 after integer division.
        return getNewBigViewHeight() * 16 / 9;
    }

    //主窗口高度
    public int getNewBigViewHeight() {
        // Six sevenths of the stored short side: 1080 × 6 / 7 = 925, leaving 155 pixels for the
        // tile strip. With nothing stored it returns the full short side.
        int screen_new_height = Integer.parseInt(SpUtil.getString(StudentApp.getContext(), "screen_new_height", "0"));
        if (screen_new_height == 0) {
            return getNewFullHeight() ;
        } else {
            return screen_new_height * 6 / 7;
        }
    }

    //小窗口的宽度
    public int getNewSmallViewWidth() {
        // 925 × 8 / 27 gives 274. Six tiles span 6 × 274 = 1644, the main view width, because six
        // times 8/27 equals 16/9.
        return getNewBigViewHeight() * 8 / 27;
    }

    //小窗口的高度
    public int getNewSmallViewHeight() {

        // 925 / 6 gives 154; a tile of 274 by 154 stays close to 16:9.
        return getNewBigViewHeight() / 6;

    }

    /**
     * Records the view as main and gives it the main geometry; a null view changes nothing. The
     * board uses its own big-board routines. Other views get the landscape margins (top 154, left
     * 138, 1644x925 on the example screen) or the portrait ones (swapped size, right margin 154),
     * on whichever LayoutParams type they have.
     */
    private void setViewToMainView(View view) {
        if (view == null) {
            return;
        }
        // The own tile shows its layout_switch only while the menu is hidden, matching the menu
        // button handler.
        for (int i = 0; i < mConnectList.size(); i++) {
            if (mConnectList.get(i).equals(mUserId) && mStudentVideoViewItem.getChildAt(i) == view) {
                view.findViewById(R.id.layout_switch).setVisibility(mMenuItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
        }
        // Recorded before sizing, because the board routines called next read mCurrentMainView.
        mCurrentMainView = view;
        if (view == mBoardView) {
            if (mOrientationType == OrientationType.PORTRAIT ||
                    mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                setNewBigBoardViewByPor();
            } else {
                setNewBigBoardViewByLan();
            }
        } else {
            // Tiles and the teacher picture use RelativeLayout params; any other parent is assumed
            // to use LinearLayout params.
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                if (mOrientationType == OrientationType.PORTRAIT ||
                        mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                    layoutParams.topMargin = getNewBlackBorderWidth();
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = getNewSmallViewHeight();
                    layoutParams.bottomMargin = getNewBlackBorderWidth();
                    layoutParams.width = getNewBigViewHeight();
                    layoutParams.height = getNewBigViewWidth();
                } else {
                    layoutParams.topMargin = getNewSmallViewHeight();
                    layoutParams.leftMargin = getNewBlackBorderWidth();
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;
                    layoutParams.width = getNewBigViewWidth();
                    layoutParams.height = getNewBigViewHeight();

                }
                view.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (mOrientationType == OrientationType.PORTRAIT ||
                        mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                    layoutParams.topMargin = getNewBlackBorderWidth();
                    layoutParams.leftMargin = 0;
                    layoutParams.width = getNewBigViewHeight();
                    layoutParams.rightMargin = getNewSmallViewHeight();
                    layoutParams.height = getNewBigViewWidth();

                } else {
                    layoutParams.topMargin = getNewSmallViewHeight();
                    layoutParams.leftMargin = getNewBlackBorderWidth();
                    layoutParams.rightMargin = 0;
                    layoutParams.width = getNewBigViewWidth();
                    layoutParams.height = getNewBigViewHeight();

                }
                view.setLayoutParams(layoutParams);
            }


        }
    }

    /**
     * Lays a view out as strip slot index; a null view instead makes the board or teacher main.
     * Landscape slots run right from the border in steps of the tile width, so index 2 is at 686.
     * Portrait slots sit right of the main view and run down from the border in the same steps,
     * with width and height swapped.
     */
    private void setViewToStudentView(View view, int index) {

        if (view == null) {
            setViewToMainView(isShowBoardView ? mBoardView : mVideoView);
            return;
        }
        // Any own tile moved to the strip shows its layout_switch again.
        for (int i = 0; i < mConnectList.size(); i++) {
            if (mConnectList.get(i).equals(mUserId) && mStudentVideoViewItem.getChildAt(i) == view) {
                view.findViewById(R.id.layout_switch).setVisibility(View.VISIBLE);
                break;
            }
        }
        // The board container also gets its small-board routine first, and the generic margins
        // below are then applied to it too.
        if (view == mBoardView) {
            if (mOrientationType == OrientationType.PORTRAIT ||
                    mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                setNewSmallBoardViewByPor();
            } else {
                setNewSmallBoardViewByLan();
            }
        }
        // The bottom margin of the main view's height keeps the landscape tile inside the top
        // strip.
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (mOrientationType == OrientationType.PORTRAIT ||
                    mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                layoutParams.topMargin = getNewBlackBorderWidth()+index*getNewSmallViewWidth();
                layoutParams.leftMargin = getNewBigViewHeight();
                layoutParams.rightMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.width = getNewSmallViewHeight();
                layoutParams.height = getNewSmallViewWidth();

            } else {
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = getNewBlackBorderWidth() +index*getNewSmallViewWidth();
                layoutParams.rightMargin = 0;
                layoutParams.bottomMargin = getNewBigViewHeight();
                layoutParams.width = getNewSmallViewWidth();
                layoutParams.height = getNewSmallViewHeight();

            }
            view.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (mOrientationType == OrientationType.PORTRAIT ||
                    mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                layoutParams.topMargin = getNewBlackBorderWidth()+index*getNewSmallViewWidth();
                layoutParams.leftMargin = getNewBigViewHeight();
                layoutParams.rightMargin = 0;
                layoutParams.width = getNewSmallViewHeight();
                layoutParams.height = getNewSmallViewWidth();

            } else {
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = getNewBlackBorderWidth() +index*getNewSmallViewWidth();
                layoutParams.width = getNewSmallViewWidth();
                layoutParams.height = getNewSmallViewHeight();

            }
            view.setLayoutParams(layoutParams);
        }
    }


    /**
     * True when any A2DP, headset or health profile is connected; false when the device has no
     * Bluetooth adapter.
     */
    public static boolean isBTConnected() {
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mAdapter != null) {
            // Health profile state is read separately and checked after the audio profiles.
            int a2dp = mAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int headset = mAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int health = mAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
            if (a2dp == BluetoothProfile.STATE_CONNECTED || headset == BluetoothProfile.STATE_CONNECTED) {
                return true;
            }
            if (health == BluetoothProfile.STATE_CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the sensor angle to four bands: above 340 or below 20 is portrait, 70 to 150 reverse
     * landscape, 160 to 220 reverse portrait, 250 to 290 landscape. Angles in the gaps keep the
     * current state, and each band acts only when the state differs. 200 ms after setup the first
     * layout is applied.
     */
    public void getGyro() {
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                //方向无法判定时为-1
                mCurrentOrientation = orientation;
                // -1 is stored before returning, so onConfigurationChanged can treat an unknown
                // angle as reverse portrait.
                if (orientation == -1)
                    return;
                // Portrait: request portrait, rearrange the controls for angle 0, size the board
                // by whether it is main, then 200 ms later rotate the teacher's remote render by
                // 270 degrees.
                if (mOrientationType != OrientationType.PORTRAIT && (orientation > 340 || orientation < 20)) {
                    showLog("0------竖屏1");
                    System.out.println("宽高高: 竖屏-->  屏幕宽: " + getNewFullWidth() + "    屏幕高: " + getNewFullHeight()
                            + "   主窗口宽: " + getNewBigViewWidth() + "   主窗口高: " + getNewBigViewHeight() + "   小窗口宽: " + getNewSmallViewWidth()
                            + "   小窗口高: " + getNewSmallViewHeight() + "   黑边宽: " + getNewBlackBorderWidth());
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // Angle 0 has no case in setSpin, so controls keep whatever rotation an
                    // earlier state gave them.
                    setSwitchScreen(0);
                    //设置为竖屏方向
                    mOrientationType = OrientationType.PORTRAIT;
                    if (mCurrentMainView == mBoardView){
                        setNewBigBoardViewByPor();
                    }else{
                        setNewSmallBoardViewByPor();
                    }
                    // The 200 ms delay puts the rotation calls after the orientation request has
                    // taken effect.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);//本地显示
                            mTrtcCloud.setRemoteViewRotation(mTeacherId, TRTCCloudDef.TRTC_VIDEO_ROTATION_270);//远端显示
                        }
                    },200);
                } else if (mOrientationType != OrientationType.REVERSE_LANDSCAPE && orientation > 70 && orientation < 150) {
                    showLog("90------横屏2");
                    System.out.println("宽高高: 倒置横屏-->  屏幕宽: " + getNewFullWidth() + "    屏幕高: " + getNewFullHeight()
                            + "   主窗口宽: " + getNewBigViewWidth() + "   主窗口高: " + getNewBigViewHeight() + "   小窗口宽: " + getNewSmallViewWidth()
                            + "   小窗口高: " + getNewSmallViewHeight() + "   黑边宽: " + getNewBlackBorderWidth());
                    // Reverse landscape: controls use the landscape arrangement, and the teacher
                    // render is rotated 180 degrees after 200 ms.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    setSwitchScreen(90);
                    // setSpin with 270 turns the bottom buttons, menu button and brush back to
                    // zero rotation.
                    setSpin(270);
                    //设置为反向横屏
                    mOrientationType = OrientationType.REVERSE_LANDSCAPE;
                    if (mCurrentMainView == mBoardView){
                        setNewBigBoardViewByLan();
                    }else{
                        setNewSmallBoardViewByLan();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);//本地显示
                            mTrtcCloud.setRemoteViewRotation(mTeacherId, TRTCCloudDef.TRTC_VIDEO_ROTATION_180);//远端显示
                        }
                    },200);
                } else if (mOrientationType != OrientationType.REVERSE_PORTRAIT && orientation > 160 && orientation < 220) {
                    showLog("180------竖屏2");
                    System.out.println("宽高高: 倒置竖屏-->  屏幕宽: " + getNewFullWidth() + "    屏幕高: " + getNewFullHeight()
                            + "   主窗口宽: " + getNewBigViewWidth() + "   主窗口高: " + getNewBigViewHeight() + "   小窗口宽: " + getNewSmallViewWidth()
                            + "   小窗口高: " + getNewSmallViewHeight() + "   黑边宽: " + getNewBlackBorderWidth());
                    // Reverse portrait only requests full-sensor orientation and leaves
                    // mOrientationType unchanged. onConfigurationChanged applies the layout when
                    // it sees a portrait configuration with the angle in this band.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                } else if (mOrientationType != OrientationType.LANDSCAPE && orientation > 250 && orientation < 290) {
                    showLog("270------横屏1");
                    System.out.println("宽高高: 横屏-->  屏幕宽: " + getNewFullWidth() + "    屏幕高: " + getNewFullHeight()
                            + "   主窗口宽: " + getNewBigViewWidth() + "   主窗口高: " + getNewBigViewHeight() + "   小窗口宽: " + getNewSmallViewWidth()
                            + "   小窗口高: " + getNewSmallViewHeight() + "   黑边宽: " + getNewBlackBorderWidth());
                    // Landscape: controls use the landscape arrangement, and the teacher render
                    // returns to zero rotation after 200 ms.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    setSwitchScreen(270);
                    setSpin(270);
                    //设置为横屏
                    mOrientationType = OrientationType.LANDSCAPE;
                    if (mCurrentMainView == mBoardView){
                        setNewBigBoardViewByLan();
                    }else{
                        setNewSmallBoardViewByLan();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);//本地显示
                            mTrtcCloud.setRemoteViewRotation(mTeacherId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);//远端显示
                        }
                    },200);
                }
            }
        };

        // Devices that cannot detect orientation keep the starting LANDSCAPE state.
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
        // Initial layout: the orientation request follows a further 100 or 200 ms later, and the
        // full-screen teacher layout is applied now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                    if (mOrientationType != OrientationType.REVERSE_PORTRAIT){
                        new Handler().postDelayed(() -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT), 100);
                    }
                    setNewBigVideoViewByPor();
                } else {
                    if (mOrientationType != OrientationType.REVERSE_LANDSCAPE) {
                        new Handler().postDelayed(() -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE), 200);
                    }
                    setNewBigVideoViewByLan();
                }
            }
        }, 200);
    }

    /**
     * Applies reverse portrait: the portrait control arrangement, control rotation reset, board
     * sizing by main state, and the teacher render rotated 90 degrees 200 ms later.
     */
    private void setViewToReversePor() {
        setSwitchScreen(180);
        setSpin(270);

        mOrientationType = OrientationType.REVERSE_PORTRAIT;
        if (mCurrentMainView == mBoardView) {
            setNewBigBoardViewByPor();
        }else{
            setNewSmallBoardViewByPor();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTrtcCloud != null) {
                    mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);//本地显示
                    mTrtcCloud.setRemoteViewRotation(mTeacherId, TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
                }
            }
        }, 200);
    }
    /**
     * Rearranges the overlay controls, the teacher picture and the tiles for a screen angle. 0 and
     * 180 share the portrait arrangement and 90 and 270 the landscape one; any other angle returns
     * after only resetting the local rotation.
     */
    public void setSwitchScreen(int angle) {
        if (mTrtcCloud != null) {
            mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
        }
        System.out.println("横竖屏切换: " + angle);
        RelativeLayout.LayoutParams mLogoItemParams = (RelativeLayout.LayoutParams) mLogoItem.getLayoutParams();
        RelativeLayout.LayoutParams mRight_applicationParams = (RelativeLayout.LayoutParams) mRight_application.getLayoutParams();
        RelativeLayout.LayoutParams mPreviousStepParams = (RelativeLayout.LayoutParams) mPreviousStep.getLayoutParams();
        RelativeLayout.LayoutParams mNextStepsParams = (RelativeLayout.LayoutParams) mNextStep.getLayoutParams();
        RelativeLayout.LayoutParams mEmptyBrushParams = (RelativeLayout.LayoutParams) mEmptyBrush.getLayoutParams();
        RelativeLayout.LayoutParams mVideoViewParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        RelativeLayout.LayoutParams mMenuButtonItemParams = (RelativeLayout.LayoutParams) mMenuButtonItem.getLayoutParams();
        RelativeLayout.LayoutParams mBottomItmeParams = (RelativeLayout.LayoutParams) mBottomItme.getLayoutParams();
        RelativeLayout.LayoutParams mDelayTextParams = (RelativeLayout.LayoutParams) mDelayText.getLayoutParams();
        RelativeLayout.LayoutParams mlogoItemParams = (RelativeLayout.LayoutParams) mLogoItem.getLayoutParams();
        RelativeLayout.LayoutParams mleftLogParams = (RelativeLayout.LayoutParams) mLeftLog.getLayoutParams();
        RelativeLayout.LayoutParams mrightLogParams = (RelativeLayout.LayoutParams) mRightLog.getLayoutParams();
        RelativeLayout.LayoutParams mcourseNamesParams = (RelativeLayout.LayoutParams) mCourseNames.getLayoutParams();
        RelativeLayout.LayoutParams mInternetDelayParams = (RelativeLayout.LayoutParams) mInternetDelay.getLayoutParams();
        RelativeLayout.LayoutParams mMenuItemParams = (RelativeLayout.LayoutParams) mMenuItem.getLayoutParams();
        RelativeLayout.LayoutParams mPagesParams = (RelativeLayout.LayoutParams) mPages.getLayoutParams();
        // Index of the strip child holding the main slot, or -1. When a tile is main, the teacher
        // picture is laid into this slot.
        int currentIndexs = -1;
        for(int index = 0;index<mStudentVideoViewItem.getChildCount();index++){
            if(mStudentVideoViewItem.getChildAt(index)==mCurrentMainView){
                currentIndexs = index;
            }
        }

        // Portrait and landscape each rebuild every rule they depend on, removing the other
        // arrangement's alignment rules, so switching back and forth does not pile up conflicting
        // rules.
        switch (angle) {
            case 0://正常屏幕角度
            case 180://反向竖屏头朝上

                //LOGO区域
                mLogoItemParams.setMargins(0,0,0,0);
                mLogoItem.setLayoutParams(mLogoItemParams);

                //右边按钮区域
                mRight_applicationParams.setMargins(0,DensityUtil.dp2px(this,15f),0,0);
                mRight_applicationParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);//清除右侧对齐
                mRight_applicationParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//添加底部对齐
                mRight_application.setLayoutParams(mRight_applicationParams);

                //上一步动画
                mPreviousStepParams.setMargins(0,0,DensityUtil.dp2px(this,70f),0);
                mPreviousStepParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//添加右侧对齐
                mPreviousStep.setLayoutParams(mPreviousStepParams);
                ViewAnimator.animate(mPreviousStep)
                        .rotation(90f)
                        .duration(400L)
                        .start();
                //下一步动画
                mNextStepsParams.setMargins(0,0,DensityUtil.dp2px(this,120f),0);
                mNextStepsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//添加右侧对齐
                mNextStep.setLayoutParams(mNextStepsParams);
                ViewAnimator.animate(mNextStep)
                        .rotation(90f)
                        .duration(400L)
                        .start();
                //笔擦位置
                mEmptyBrushParams.setMargins(DensityUtil.dp2px(this,60f),0,0,0);
                mEmptyBrushParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mEmptyBrush.setLayoutParams(mEmptyBrushParams);
                //课程文本竖排
                StringBuffer sb = new StringBuffer();
                char[] chars = mCourseTalk.getText().toString().replace("\n","").toCharArray();
                for(char i : chars){
                    sb.append(i);
                    sb.append("\n");
                }
                mCourseTalk.setText(sb);
                //主标题文本位置
                mcourseNamesParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                // END_OF and CENTER_HORIZONTAL from landscape are removed before the portrait
                // rules are added.
                mcourseNamesParams.removeRule(RelativeLayout.END_OF);
                mcourseNamesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mcourseNamesParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mCourseNames.setLayoutParams(mcourseNamesParams);
                //LOGO
                mLeftLog.setImageResource(R.drawable.video_logo_icong);
                mRightLog.setImageResource(R.drawable.video_logo_icong);
                mlogoItemParams.setMargins(0,DensityUtil.dp2px(this,30f),0,DensityUtil.dp2px(this,30f));
                mlogoItemParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mLogoItem.setLayoutParams(mlogoItemParams);

                mleftLogParams.width = DensityUtil.dp2px(this,150f);
                mleftLogParams.height = DensityUtil.dp2px(this,70f);
                mleftLogParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mleftLogParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mleftLogParams.setMargins(0,0,0,0);
                mLeftLog.setLayoutParams(mleftLogParams);

                mrightLogParams.width = DensityUtil.dp2px(this,150f);
                mrightLogParams.height = DensityUtil.dp2px(this,70f);
                mrightLogParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mrightLogParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mrightLogParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mrightLogParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mrightLogParams.setMargins(0,0,0,0);
                mRightLog.setLayoutParams(mrightLogParams);
                //延迟网速区域
                mInternetDelayParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mInternetDelayParams.setMargins(0, DensityUtil.dp2px(this, 50f), DensityUtil.dp2px(this,40f), 0);
                mInternetDelay.setLayoutParams(mInternetDelayParams);


                System.out.println("lkxlkx_竖屏了: "+getBigViewWidth()+"    "+getBigViewHeight()+"  "+getBigViewWidthByLan(this)+"   "+
                        getSmallViewHeight()+"  "+getSmallViewWidth());
                // Teacher or board is main. Without a connection the full-screen portrait teacher
                // layout is used; otherwise the teacher picture gets the connected main size with
                // the strip margin on the right.
                if(mCurrentMainView==mVideoView||mCurrentMainView==mBoardView){//如果老师自己是大屏
                    System.out.println("我执行了了了了了了了");
                    System.out.println("-------竖屏等于-1了");

                    if(isCloseConnectTeacher&&!isConnectTeacher){//断开链接和不是老师在线的状态下
                        setNewBigVideoViewByPor();
                    }else{
                        //把宽高和自己更换
                        mVideoViewParams.width = isConnectTeacher?getNewBigViewHeight():getNewFullHeight();
                        mVideoViewParams.height = isConnectTeacher?getNewBigViewWidth():getNewFullWidth();
                        mVideoViewParams.setMargins(0,getNewBlackBorderWidth(),getNewSmallViewHeight(),getNewBlackBorderWidth());
                        mVideoView.setLayoutParams(mVideoViewParams);
                    }

                }else{//自己是小屏
                    // A tile is main: the teacher picture takes that tile's portrait slot, top =
                    // border + index × tile width, so index 1 is at 138 + 274 = 412.
                    if(currentIndexs!=-1){//小屏的宽高互换
                        System.out.println("竖屏屏不等于-1了");
                        mVideoViewParams.width = getNewSmallViewHeight();
                        mVideoViewParams.height = getNewSmallViewWidth();
                        mVideoViewParams.setMargins(getNewBigViewHeight(),getNewBlackBorderWidth()+getNewSmallViewWidth()*currentIndexs,0,0);
                        mVideoView.setLayoutParams(mVideoViewParams);
                    }
                }
                //底部按钮区域
                mMenuButtonItemParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                //Menu 区域
                mMenuItemParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mMenuItem.setLayoutParams(mMenuItemParams);
                //底部长方形
                mBottomItmeParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Column layout: the bar fills the height, and each child gets zero height along
                // the new vertical axis.
                mBottomItmeParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mBottomItmeParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBottomItmeParams.setMargins(DensityUtil.dp2px(this,25f),DensityUtil.dp2px(this,70f),0,0);
                mBottomItme.setLayoutParams(mBottomItmeParams);
                mBottomItme.setOrientation(LinearLayout.VERTICAL);
                for(int i  = 0 ;i < mBottomItme.getChildCount();i++){
                    View childAt = mBottomItme.getChildAt(i);//上下布局：宽包裹，高撑开
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = 0;
                    childAt.setLayoutParams(layoutParams);
                }
                //延迟网速区域的文本
                mDelayTextParams.setMargins(DensityUtil.dp2px(this,50f),0,0,0);
                mDelayText.setLayoutParams(mDelayTextParams);
                //翻页区域
                mPagesParams.addRule(RelativeLayout.CENTER_VERTICAL);
                // The page indicator moves to the left edge and is turned 90 degrees.
                mPagesParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                mPagesParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mPagesParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                mPagesParams.setMargins(DensityUtil.dp2px(this,30f),0,0,0);
                ViewAnimator.animate(mPages)
                        .rotation(90f)
                        .duration(1L)
                        .start();
                //小屏定位修改
                for(int i  = 0 ;i < mStudentVideoViewItem.getChildCount();i++){
                    // The main tile gets the portrait main size; every other tile gets the
                    // portrait slot at its child index.
                    View childAt = mStudentVideoViewItem.getChildAt(i);
                    ViewGroup.MarginLayoutParams m1 = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                    RelativeLayout.LayoutParams m10 = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                    if(mCurrentMainView==childAt){//大屏
                        System.out.println("我自行了1");
                        RelativeLayout.LayoutParams m = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                        m.width = getNewBigViewHeight();
                        m.height = getNewBigViewWidth();
                        m.setMargins(0,getNewBlackBorderWidth(),getNewSmallViewHeight(),getNewBlackBorderWidth());
                        childAt.setLayoutParams(m);
                    }else{//小屏
                        System.out.println("我自行了2: "+m1.leftMargin);
                        m10.height = getNewSmallViewWidth();
                        m10.width = getNewSmallViewHeight();
                        // In reverse portrait, tiles are pushed down by half the gap between the
                        // stored long side and the display's current long side. The gap is zero
                        // when they are equal.
                        int fullHeight = 0;//其他旋转其他情况的宽度
                        if(mOrientationType== OrientationType.REVERSE_PORTRAIT){//反向竖屏头朝上
                            WindowManager mWindowManager = (WindowManager) StudentApp.getContext().getSystemService(Context.WINDOW_SERVICE);
                            int mFullHeightScreen = getNewFullWidth() - Math.max(mWindowManager.getDefaultDisplay().getWidth(),mWindowManager.getDefaultDisplay().getHeight());
                            fullHeight = mFullHeightScreen;
                        }
                        m10.setMargins(getNewBigViewHeight(),getNewBlackBorderWidth()+getNewSmallViewWidth()*i+fullHeight/2,0,0);
                        childAt.setLayoutParams(m10);
                    }
                }
                break;
            // Landscape arrangement for both 90 and 270; the control rotations themselves come
            // from setSpin.
            case 90://横屏
            case 270://反向横屏

                //右边按钮区域
                mRight_applicationParams.setMargins(DensityUtil.dp2px(this,10f),DensityUtil.dp2px(this,70f),0,0);
                mRight_applicationParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);//清除左侧对齐
                mRight_applicationParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//添加右侧对齐
                mRight_application.setLayoutParams(mRight_applicationParams);

                //上一步动画
                mPreviousStepParams.setMargins(0,0,0,0);
                mPreviousStepParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);//清除右侧对齐
                mPreviousStep.setLayoutParams(mPreviousStepParams);
                ViewAnimator.animate(mPreviousStep)
                        .rotation(0f)
                        .duration(400L)
                        .start();
                //下一步动画
                mNextStepsParams.setMargins(0,DensityUtil.dp2px(this,50f),0,0);
                mNextStepsParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);//清除右侧对齐
                mNextStep.setLayoutParams(mNextStepsParams);
                ViewAnimator.animate(mNextStep)
                        .rotation(0f)
                        .duration(400L)
                        .start();
                //笔擦位置
                mEmptyBrushParams.setMargins(0,0,0,DensityUtil.dp2px(this,70f));
                mEmptyBrushParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mEmptyBrush.setLayoutParams(mEmptyBrushParams);

                System.out.println("cecece: "+getBigViewWidth()+"     "+getBigViewHeight());

                // Teacher or board is main. Without a connection the full-screen landscape teacher
                // layout is used; otherwise the connected main size under the strip.
                if(mCurrentMainView==mVideoView||mCurrentMainView==mBoardView){//如果老师自己是大屏

                    System.out.println("----横屏等于-1了----");
                    if(isCloseConnectTeacher&&!isConnectTeacher){//断开链接和不是老师在线的状态下
                        System.out.println("我横屏了");
                        setNewBigVideoViewByLan();
                    }else{
                        //把宽高和自己更换
                        mVideoViewParams.width = isConnectTeacher?getNewBigViewWidth():getNewFullWidth();
                        mVideoViewParams.height = isConnectTeacher?getNewBigViewHeight():getNewFullHeight();
                        mVideoViewParams.setMargins(getNewBlackBorderWidth(),getNewSmallViewHeight(),getNewBlackBorderWidth(),0);
                        mVideoView.setLayoutParams(mVideoViewParams);
                    }
                }else{//自己是小屏
                    // A tile is main: the teacher picture takes that tile's landscape slot, so
                    // index 1 is at left 138 + 274 = 412.
                    if(currentIndexs!=-1){
                        System.out.println("横屏不等于-1了");
                        mVideoViewParams.width = getNewSmallViewWidth();
                        mVideoViewParams.height = getNewSmallViewHeight();
                        mVideoViewParams.setMargins(getNewBlackBorderWidth()+getNewSmallViewWidth()*currentIndexs,0,0,getNewBigViewHeight());
                        mVideoView.setLayoutParams(mVideoViewParams);
                    }
                }

                // The portrait page-indicator rules are cleared before it goes back to bottom
                // centre without rotation.
                mPagesParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mPagesParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                mPagesParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mPagesParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mPagesParams.setMargins(0,0,0,  DensityUtil.dp2px(this,30f));
                ViewAnimator.animate(mPages)
                        .rotation(0f)
                        .duration(1L)
                        .start();
                System.out.println("lkxlkx_竖屏了1: "+getBigViewWidthByLan(this)+"    "+getBigViewHeightByLan(this));
                //LOGO
                mLeftLog.setImageResource(R.drawable.video_logo_icon);
                mRightLog.setImageResource(R.drawable.video_logo_icon);
                mlogoItemParams.setMargins(DensityUtil.dp2px(this,30f),0,DensityUtil.dp2px(this,30f),0);
                mLogoItem.setLayoutParams(mlogoItemParams);
                mleftLogParams.width = DensityUtil.dp2px(this,70f);
                mleftLogParams.height = DensityUtil.dp2px(this,150f);
                mleftLogParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                mleftLogParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mLeftLog.setLayoutParams(mleftLogParams);
                mrightLogParams.width = DensityUtil.dp2px(this,70f);
                mrightLogParams.height = DensityUtil.dp2px(this,150f);
                mrightLogParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                mrightLogParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mrightLogParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mrightLogParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mRightLog.setLayoutParams(mrightLogParams);
                //将老师文本变成横向
                mCourseTalk.setText(mCourseTalk.getText().toString().replace("\n",""));
                //主标题文本位置
                mcourseNamesParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mcourseNamesParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mcourseNamesParams.addRule(RelativeLayout.END_OF);
                mcourseNamesParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mCourseNames.setLayoutParams(mcourseNamesParams);
                //网速区域
                mInternetDelayParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mInternetDelayParams.setMargins(0, 0,0,  0);
                mInternetDelay.setLayoutParams(mInternetDelayParams);
                //底部按钮区域
                mMenuButtonItemParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mMenuButtonItem.setLayoutParams(mMenuButtonItemParams);
                ViewAnimator.animate(mMenuButtonItem)
                        .rotation(0f)
                        .duration(1L)
                        .start();
                //Menu 区域
                mMenuItemParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mMenuItem.setLayoutParams(mMenuItemParams);
                //底部长方形
                mBottomItmeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mBottomItmeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBottomItmeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBottomItme.setOrientation(LinearLayout.HORIZONTAL);
                mBottomItme.setLayoutParams(mBottomItmeParams);
                // Row layout: each child gets zero width, and height wraps.
                for(int i  = 0 ;i < mBottomItme.getChildCount();i++){
                    View childAt = mBottomItme.getChildAt(i);//左右布局：高包裹，宽撑开
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = 0;
                    childAt.setLayoutParams(layoutParams);
                }
                //延迟网速区域的文本
                mDelayTextParams.setMargins(DensityUtil.dp2px(this,30f),0,0,0);
                mDelayText.setLayoutParams(mDelayTextParams);
                //小屏定位修改
                for(int i  = 0 ;i < mStudentVideoViewItem.getChildCount();i++){
                    View childAt = mStudentVideoViewItem.getChildAt(i);
                    // The main tile gets the landscape main geometry; every other tile gets its
                    // landscape slot by child index.
                    if(mCurrentMainView==childAt){//大屏
                        RelativeLayout.LayoutParams m = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                        m.width = getNewBigViewWidth();
                        m.height = getNewBigViewHeight();
                        m.setMargins(getNewBlackBorderWidth(),getNewSmallViewHeight(),getNewBlackBorderWidth(),0);
                        childAt.setLayoutParams(m);
                    }else{//小屏
                        RelativeLayout.LayoutParams m = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                        m.height = getNewSmallViewHeight();
                        m.width = getNewSmallViewWidth();
                        m.setMargins(getNewBlackBorderWidth()+getNewSmallViewWidth()*i,0,0,getNewBigViewHeight());
                        childAt.setLayoutParams(m);
                    }
                }
                break;
            default:
                return;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Alternative portrait board layout. When the board is main, the container is 3000 pixels
     * square; otherwise it is small and right-aligned. The render view is sized big or small,
     * shifted, and turned 90 degrees.
     */
    private void setBoardRotationByPor() {
        if (mBoardView != null && mBoardView.getChildCount() > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
            if (mCurrentMainView == mBoardView) {
                params.width = 3000;
                params.height = 3000;
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                params.width = getNewSmallViewWidth();
                params.height = getNewSmallViewHeight();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            mBoardView.setLayoutParams(params);
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
            params2.width = mCurrentMainView == mBoardView ? getNewBigViewWidth() : getNewSmallViewWidth();
            params2.height = mCurrentMainView == mBoardView ? getNewBigViewHeight() : getNewSmallViewHeight();
            mBoardView.getChildAt(0).setLayoutParams(params2);
            // The vertical shift adds the side margin only when not connected.
            if (isConnectTeacher) {
                ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewBigViewWidth() / 2 - getNewBigViewHeight() / 2).duration(1).start();
            } else {
                ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewBigViewWidth() / 2 + getNewBlackBorderWidth() - getNewBigViewHeight() / 2).duration(1).start();
            }
            ViewAnimator.animate(mBoardView.getChildAt(0)).translationX(getNewBigViewHeight() / 2 - getNewBigViewWidth() / 2).duration(1).start();
            ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(90).duration(1).start();
        }
    }

    /**
     * Rotates the bottom buttons, menu button and brush: 90 and 180 turn them 180 degrees, 270
     * returns them to zero, and other angles leave them as they are.
     */
    public void setSpin(int angle) {
        switch (angle) {
            case 180:
            case 90:
                for (int i = 0; i < mBottomItme.getChildCount(); i++) {
                    ViewAnimator.animate(mBottomItme.getChildAt(i)).rotation(180).duration(400).start();
                }
                ViewAnimator.animate(mMenuButtonItem).rotation(180).duration(400).start();
                ViewAnimator.animate(mEmptyBrush).rotation(180).duration(400).start();
                break;
            case 270:
                for (int i = 0; i < mBottomItme.getChildCount(); i++) {
                    ViewAnimator.animate(mBottomItme.getChildAt(i)).rotation(0).duration(400).start();
                }
                ViewAnimator.animate(mMenuButtonItem).rotation(0).duration(400).start();
                ViewAnimator.animate(mEmptyBrush).rotation(0).duration(400).start();
                break;
        }
    }



    /**
     * 竖屏的时候
     * 白板一大
     */
    public void setNewBigBoardViewByPor() {
        // Nothing to lay out until initWhiteboard has added the render view.
        if (mBoardView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
        // Portrait container covers the whole screen with width and height swapped, 1080 by 1920
        // on the example screen.
        params.width = getNewFullHeight();
        params.height = getNewFullWidth();
        params.setMargins(0,0,0,0);
        mBoardView.setLayoutParams(params);
        // The render view keeps its landscape size of 1644x925 and is turned instead of resized.
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
        params2.width = getNewBigViewWidth();
        params2.height = getNewBigViewHeight();
        mBoardView.getChildAt(0).setLayoutParams(params2);
        // Shift down by 960 − 462 = 498 on the example screen, so its centre sits at the vertical
        // middle.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewFullWidth() / 2 - getNewBigViewHeight() / 2).duration(10).start();
        // Shift left by (822 − 540) + 77 = 359. After the 90-degree turn about its centre the
        // board covers x 0 to 925 and y 138 to 1782, leaving the right 155 pixels for the tile
        // strip.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationX(-(getNewFullHeight() - (getNewFullHeight() - getNewBigViewWidth() / 2) - getNewFullHeight() / 2) - getNewSmallViewHeight() / 2).duration(10).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(90).duration(20).start();
    }

    /**
     * 横屏的时候
     * 白板一大
     */
    public void setNewBigBoardViewByLan() {
        // Same guard as the portrait form: no render view, no layout.
        if (mBoardView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
        // Landscape container covers the whole screen.
        params.width = getNewFullWidth();
        params.height = getNewFullHeight();
        params.setMargins(0,0,0,0);
        mBoardView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
        params2.width = getNewBigViewWidth();
        params2.height = getNewBigViewHeight();
        mBoardView.getChildAt(0).setLayoutParams(params2);
        // The render view sits at the main slot position, 138 from the left and 154 from the top
        // on the example screen, with no rotation.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewSmallViewHeight()).translationX(getNewBlackBorderWidth()).duration(10).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(0).duration(20).start();
    }


    /**
     * 竖屏的时候
     * 白板二小
     */
    public void setNewSmallBoardViewByPor() {


        // No render view means the board was never opened, so there is nothing to shrink.
        if (mBoardView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
        // The container takes a portrait slot of 154 by 274, tile sizes swapped.
        params.width = getNewSmallViewHeight();
        params.height = getNewSmallViewWidth();
        // Slot margins follow the index of the tile currently in the main slot, since the board
        // takes that tile's place.
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBigViewHeight(), getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0);
            }
        }
        mBoardView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
        params2.width = getNewSmallViewWidth();
        params2.height = getNewSmallViewHeight();
        mBoardView.getChildAt(0).setLayoutParams(params2);
        // The render view stays 274 by 154; a shift of 137 − 77 = 60 down and 60 left puts its
        // centre at (77, 137), the slot's centre, before the 90-degree turn.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewSmallViewWidth() / 2 - getNewSmallViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationX(-(getNewSmallViewHeight() - (getNewSmallViewHeight() - getNewSmallViewWidth() / 2) - getNewSmallViewHeight() / 2)).duration(1).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(90).duration(1).start();
    }

    /**
     * 横屏的时候
     * 白板二小
     */
    public void setNewSmallBoardViewByLan() {
        // Same guard: without a render view the small layout is skipped.
        if (mBoardView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
        params.width = getNewSmallViewWidth();
        params.height = getNewSmallViewHeight();
        // In landscape the board takes the promoted tile's slot, border + index × tile width from
        // the left.
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0, 0);
            }
        }
        mBoardView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
        params2.width = getNewSmallViewWidth();
        params2.height = getNewSmallViewHeight();
        mBoardView.getChildAt(0).setLayoutParams(params2);
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(0).duration(1).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationX(0).duration(1).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(0).duration(1).start();
    }

    /**
     * 视频老师一大
     * 竖屏的时候
     */
    public void setNewBigVideoViewByPor() {
        // Full-screen teacher picture in portrait. The CDN render is rotated 270 degrees even when
        // the view has no child yet.
        if (mCdnPlayer != null) {
            mCdnPlayer.setRenderRotation(270);
        }
        // Without a rendered child there is nothing to size, but the render rotation above is
        // already set for when playback starts.
        if (mVideoView.getChildCount() == 0) {
            return;
        }
        // The view takes the swapped full size with no margins.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        params.width = getNewFullHeight();
        params.height = getNewFullWidth();
        params.setMargins(0,0,0,0);
        mVideoView.setLayoutParams(params);
        // A one-second scale animation runs on the view itself.
        ViewAnimator.animate(mVideoView).scale(1.8f, 1).duration(1000).start();
    }

    /**
     * 横屏的时候
     * 视频老师一大
     */
    public void setNewBigVideoViewByLan() {
        // Landscape counterpart: the CDN render rotation returns to zero first.
        if (mCdnPlayer != null) {
            mCdnPlayer.setRenderRotation(0);
        }
        // As in portrait, the size is left alone until the view has a rendered child.
        if (mVideoView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        params.width = getNewFullWidth();
        params.height = getNewFullHeight();
        params.setMargins(0,0,0,0);
        mVideoView.setLayoutParams(params);
        // Here the scale animation runs on the rendered child, not on the view.
        ViewAnimator.animate(mVideoView.getChildAt(0)).scale(1).duration(1000).start();
    }

     /**
     * 竖屏的时候
     * 视频老师一小
     */
    public void setNewSmallVideoViewByPor() {
        // Same geometry as the small portrait board, applied to the teacher picture and its first
        // child.
        if (mVideoView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        // Portrait slot size with tile width and height swapped.
        params.width = getNewSmallViewHeight();
        params.height = getNewSmallViewWidth();
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBigViewHeight(), getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0);
            }
        }
        mVideoView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mVideoView.getChildAt(0).getLayoutParams();
        params2.width = getNewSmallViewWidth();
        params2.height = getNewSmallViewHeight();
        mVideoView.getChildAt(0).setLayoutParams(params2);
        // Same 60-pixel centring and 90-degree turn as the small portrait board.
        ViewAnimator.animate(mVideoView.getChildAt(0)).translationY(getNewSmallViewWidth() / 2 - getNewSmallViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(mVideoView.getChildAt(0)).translationX(-(getNewSmallViewHeight() - (getNewSmallViewHeight() - getNewSmallViewWidth() / 2) - getNewSmallViewHeight() / 2)).duration(1).start();
        ViewAnimator.animate(mVideoView.getChildAt(0)).rotation(90).duration(1).start();
    }

    /**
     * 横屏的时候 视频老师一小
     */
    public void setNewSmallVideoViewByLan() {
        // Unrotated tile-slot geometry for the teacher picture in landscape, with translations and
        // rotation reset to zero.
        if (mVideoView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        params.width = getNewSmallViewWidth();
        params.height = getNewSmallViewHeight();
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0, 0);
            }
        }
        mVideoView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mVideoView.getChildAt(0).getLayoutParams();
        params2.width = getNewSmallViewWidth();
        params2.height = getNewSmallViewHeight();
        mVideoView.getChildAt(0).setLayoutParams(params2);
        ViewAnimator.animate(mVideoView.getChildAt(0)).translationY(0).duration(1).start();
        ViewAnimator.animate(mVideoView.getChildAt(0)).translationX(0).duration(1).start();
        ViewAnimator.animate(mVideoView.getChildAt(0)).rotation(0).duration(1).start();
    }

    /**
     * 竖屏的时候 学生摄像头一大
     */
    public void setNewBigStudentViewByPor(View view) {
        // Applies the big portrait board's translations and 90-degree turn to the given tile
        // itself.
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = getNewBigViewHeight();
        params.height = getNewBigViewWidth();
        params.setMargins(0,0,0,0);
        view.setLayoutParams(params);
        // Same vertical centring as setNewBigBoardViewByPor, 498 on the example screen.
        ViewAnimator.animate(view).translationY(getNewFullWidth() / 2 - getNewBigViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(view).translationX(-(getNewFullHeight() - (getNewFullHeight() - getNewBigViewWidth() / 2) - getNewFullHeight() / 2) - getNewSmallViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(view).rotation(90).duration(1).start();
    }

    /**
     * 横屏的时候 学生摄像头一大
     */
    public void setNewBigStudentViewByLan(View view) {
        // Landscape main geometry for a tile, placed under the strip and next to the side margin
        // with no rotation.
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = getNewBigViewWidth();
        params.height = getNewBigViewHeight();
        params.setMargins(0,0,0,0);
        view.setLayoutParams(params);
        // Translations of 154 down and 138 right on the example screen match the main slot
        // position.
        ViewAnimator.animate(view).translationY(getNewSmallViewHeight()).translationX(getNewBlackBorderWidth()).duration(1).start();
        ViewAnimator.animate(view).rotation(0).duration(1).start();
    }

    /**
     * 竖屏的时候 学生摄像头一小
     */
    public void setNewSmallStudentViewByPor(View view) {
        // Portrait tile-slot geometry for a tile, with the same 60-pixel centring and 90-degree
        // turn as the small board.
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = getNewSmallViewHeight();
        params.height = getNewSmallViewWidth();
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBigViewHeight(), getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0);
            }
        }
        view.setLayoutParams(params);
        // Centres the tile inside its slot before turning it.
        ViewAnimator.animate(view).translationY(getNewSmallViewWidth() / 2 - getNewSmallViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(view).translationX(-(getNewSmallViewHeight() - (getNewSmallViewHeight() - getNewSmallViewWidth() / 2) - getNewSmallViewHeight() / 2)).duration(1).start();
        ViewAnimator.animate(view).rotation(90).duration(1).start();

    }

    /**
     * 横屏的时候 学生摄像头一小
     */
    public void setNewSmallStudentViewByLan(View view) {
        // Landscape tile-slot geometry with translations and rotation reset to zero.
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = getNewSmallViewWidth();
        params.height =getNewSmallViewHeight();
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0, 0);
            }
        }
        view.setLayoutParams(params);
        ViewAnimator.animate(view).translationY(0).duration(1).start();
        ViewAnimator.animate(view).translationX(0).duration(1).start();
        ViewAnimator.animate(view).rotation(0).duration(1).start();
    }
    public void getStudentFlow(final String dropPercentText , final int userSelf , final String playUrl) {
    }

    /**
     * Tags every log entry with "Live" for saveLogInfo.
     */
    private void saveLog(String eventId, String...otherTitle){
        saveLogInfo("Live",eventId,otherTitle);
    }

    // 处理 TRTC 房间回调：警告、错误、进出房间、远端用户进出及首帧
    class LiveTRTCCloudListener extends TRTCCloudListener {
        /**
         * Warnings are only printed; they never trigger a retry or a dialog.
         */
        @Override
        public void onWarning(int code, String msg, Bundle extrainfo) {
            super.onWarning(code, msg, extrainfo);
            System.out.println("警告: " + code + "   " + msg);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extrainfo) {
            // Every error counts toward entry retries. Errors one to four run enterRoom again
            // after a second; the fifth shows a dialog whose two buttons both finish.
            super.onError(errCode, errMsg, extrainfo);
            mEnterRoomCount++;
            saveLog("进房间失败", "errorMsg:" + errMsg, "errorCode:" + errCode);
            if (mEnterRoomCount == 5) {
                hideNewLoading();
                showDialog("进直播间失败", "请尝试重新进入直播间", "确定", null,
                        new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                finish();
                            }

                            @Override
                            public void onNegtiveClick() {
                                finish();
                            }
                        });
            } else {
                // The retry re-creates the params from the current fields, so the same user id and
                // room are used again.
                new Handler().postDelayed(() -> enterRoom(), 1000);
            }
        }

        @Override
        public void onEnterRoom(long result) {
            // A positive result means entry succeeded and hides the loading overlay; otherwise
            // only a toast with the code appears.
            if (result > 0) {
                hideNewLoading();
            } else {
                showToast("加入直播间失败，错误码" + result);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Runs for any remote user, teacher or student. It schedules the enter signal and song
            // scan, and auto-connects two seconds later when the user is the teacher, this student
            // is not connected and the room setting is "1".
            showLog("onRemoteUserEnterRoom执行了: " + userId);
            sendEnterRoomMsg();
            if (!isConnectTeacher && userId.equals(mTeacherId) && !mLivestubean.getData().getAutomaticConnectionCofnig().isEmpty()) {
                if (mLivestubean.getData().getAutomaticConnectionCofnig().equals("1")) {//允许自动连麦
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            connectTeacher();
                        }
                    }, 2000);
                }
            }
            // The teacher picture is restarted on every arrival, and the teacher marked online.
            mHintText.setVisibility(View.GONE);
            mFirstVideoText.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> mFirstVideoText.setVisibility(View.GONE), 1000);
            // Viewers start the CDN player; connected students restart the teacher's TRTC remote
            // view instead.
            if (!isConnectTeacher) {
                initCDNPlayer();//观看老师，但是如果连麦之后继续走Trtc流程
            } else {
                mTrtcCloud.startRemoteView(mTeacherId, mVideoView);
            }
            sendPrivateMsg("107");
            isTeacherOnline = true;
            // A teacher arrival schedules sendEnterRoomMsg a second time, so its two-second
            // delayed signal and scan run twice.
            if (userId.equals(mTeacherId)) {
                //老师进入时再次发送进房消息
                sendEnterRoomMsg();
                isTeacherOnline = true;
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {//连麦对应
            // Forwards to liveConnectListener, which lists arriving students and handles the
            // teacher's return.
            liveConnectListener(userId, available);
            // Starts another IM login on every video availability change, whether or not the
            // session is already logged in.
            loginIM();
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // The teacher leaving runs teacherExitRoot. A student leaving loses the tile first,
            // while still listed, and then the list entry.
            if (userId.equals(mTeacherId)) {
                teacherExitRoot();
            } else {
                //连麦
                if (isConnectTeacher) {
                    removeStudentFloatWindow(userId);
                }
                mConnectList.remove(userId);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {//收到首帧回调
            // Hides the first-frame text once the teacher's first frame arrives; other users'
            // frames are ignored.
            if (userId == null) {
                return;
            }
            if (userId.equals(mTeacherId)) {
                mFirstVideoText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            // Exit completes here: exitRoom stops capture and the CDN player and destroys the
            // shared TRTC instance.
            super.onExitRoom(reason);
            showToast("退出房间");
            exitRoom();
        }
    }
}
