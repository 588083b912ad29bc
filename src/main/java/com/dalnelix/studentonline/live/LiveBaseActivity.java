/*
 * Base for the older live-class screen. onCreate reads the room data from the "livestubean" extra,
 * works out the room, teacher and own user ids, builds the teacher's FLV address, and creates the
 * TRTC object and the CDN player. initView, called by subclasses or after permissions are granted,
 * wires the views and IM conversations, registers the message listener and starts CDN playback.
 * Incoming messages update the chat lists and mute flags. Teacher commands turn link-mic on,
 * making the student a TRTC anchor who watches the teacher over TRTC, or off, returning to
 * audience and CDN. TRTCCloudImplListener keeps mRemoteUidList in step with other students' video.
 */
package com.dalnelix.studentonline.live;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.C2cAdapter;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.C2cBean;
import com.dalnelix.studentonline.network.model.GroupchatBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 旧版直播页的基类：房间信息（"livestubean"，同 LiveNewActivity）、老师画面（CDN 播放，连麦时走 TRTC）、
 * 连麦学生小窗、群聊与私聊消息。子类在 onCreate 里检查权限后调用 initView 和 enterRoom
 */
public class LiveBaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code that links onRequestPermissionsResult to the request made in checkPermission.
     */
    private static final int REQ_PERMISSION_CODE = 0x1000;

    /**
     * Shared IM manager used for both conversations and for the message listener.
     */
    protected TIMManager mTIMManger = TIMManager.getInstance();
    protected TIMSdkConfig mTIMSdkConfig;
    protected TRTCCloud mTRTCCloud;
    protected TRTCCloudDef.TRTCParams mTRTCParams;
    protected int mRoleType = TRTCCloudDef.TRTCRoleAudience;
    /**
     * Passed to startLocalPreview to choose the camera when link-mic starts.
     */
    protected boolean mIsFrontCamera = true;
    protected LiveStuBean liveStuBean;
    protected String mRoomId;
    protected String mUserId;
    //老师（主播）id
    protected String mMainRoleAnchorId;
    //老师的 CDN 播放地址
    protected String url;
    protected TXLivePlayer player;
    //是否在连麦
    protected boolean lianmai;
    //全员禁言 / 自己被禁言
    protected boolean ifshutup;
    protected boolean ifidshutup;

    protected View mBackButton;
    protected TextView mTitleText;
    protected TXCloudVideoView mAnchorPreviewView;
    protected View teacher_head;
    protected View teacher_xiaoxi;
    protected View clear_layout;
    protected View mBigPreviewMuteVideoDefault;
    protected Button btn_message;
    protected LiveSubVideoView mLinkMicSelfPreviewView;
    /**
     * Small windows for other link-mic students, matched by index with mRemoteUidList.
     */
    protected List<LiveSubVideoView> mRemoteViewList = new ArrayList<>();
    /**
     * User ids of other students whose video is available, in arrival order; id i plays in
     * mRemoteViewList slot i.
     */
    protected ArrayList<String> mRemoteUidList = new ArrayList<>();

    protected TIMConversation conversation;
    protected TIMConversation conversationc2c;
    protected List<GroupchatBean> message = new ArrayList<>();
    protected MessageAdapter adapter;
    protected List<C2cBean> c2cmessage = new ArrayList<>();
    protected C2cAdapter c2cadapter;
    /**
     * Kept so that onDestroy removes the same listener instance; it stays null if initView never
     * ran.
     */
    private TIMMessageListener mMessageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livebase);
        // The activity relies on this extra being present; everything below reads from it.
        liveStuBean = (LiveStuBean) getIntent().getSerializableExtra("livestubean");
        LiveStuBean.DataBean data = liveStuBean.getData();
        mRoomId = String.valueOf(data.getClssId());
        mMainRoleAnchorId = data.getTeacherEncryptId();
        // Finds this student's encrypted id by matching each plain student id against
        // ServerApi.USER_ID. If none matches, mUserId stays null; if several match, the last one
        // wins.
        for (LiveStuBean.DataBean.StudentListBean student : data.getStudentList()) {
            if (String.valueOf(student.getStudentId()).equals(ServerApi.USER_ID)) {
                mUserId = student.getStudentEncryptId();
            }
        }
        // The teacher's CDN stream address, built from the room id and the teacher's encrypted id.
        url = "http://qliveplay.video.example/live/1400000000_" + mRoomId + "_" + mMainRoleAnchorId + "_main.flv";
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        player = new TXLivePlayer(getApplicationContext());
    }

    /**
     * 公共控件、消息列表与会话；开始看老师的 CDN 画面
     */
    protected void initView() {
        mBackButton = findViewById(R.id.ic_back);
        mTitleText = findViewById(R.id.tv_room_number);
        mAnchorPreviewView = findViewById(R.id.live_cloud_view_main);
        teacher_head = findViewById(R.id.teacher_head);
        teacher_xiaoxi = findViewById(R.id.teacher_xiaoxi);
        clear_layout = findViewById(R.id.clear_layout);
        mBigPreviewMuteVideoDefault = findViewById(R.id.ll_big_preview_default);
        mLinkMicSelfPreviewView = findViewById(R.id.live_cloud_view_1);
        // Only two remote windows are added, so at most two other students are shown at once.
        mRemoteViewList.add(findViewById(R.id.live_cloud_view_2));
        mRemoteViewList.add(findViewById(R.id.live_cloud_view_3));
        mBackButton.setOnClickListener(this);
        mTitleText.setText(mRoomId);
        adapter = new MessageAdapter(this);
        c2cadapter = new C2cAdapter(this);
        // The group conversation is keyed by the room's IM group id and the private one by the
        // teacher id; onNewMessages compares the peers of incoming messages against these.
        conversation = mTIMManger.getConversation(TIMConversationType.Group, liveStuBean.getData().getGroupId());
        conversationc2c = mTIMManger.getConversation(TIMConversationType.C2C, mMainRoleAnchorId);
        // The method reference is kept in a field so that the same object can be removed in
        // onDestroy.
        mMessageListener = this::onNewMessages;
        mTIMManger.addMessageListener(mMessageListener);
        player.setPlayerView(mAnchorPreviewView);
        // Viewers start on CDN; TRTC video takes over only during link-mic.
        player.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    /**
     * Empty hook that runs after initView once permissions are granted; subclasses put their room
     * entry here.
     */
    protected void enterRoom() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }

    /**
     * 群聊：文字消息、全员禁言 204/205；私聊（老师）：文字消息、同意连麦 104、下麦 109、禁言自己 105/106
     */
    private boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            TIMConversation con = msg.getConversation();
            // A message counts only if it comes from this room's group or from the teacher's
            // private chat; messages from any other conversation are ignored.
            boolean group = con.getType() == TIMConversationType.Group && con.getPeer().equals(conversation.getPeer());
            boolean teacher = con.getType() == TIMConversationType.C2C && con.getPeer().equals(mMainRoleAnchorId);
            // Each element of a message is handled on its own, so one message can carry both text
            // and commands.
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem instanceof TIMTextElem && group) {
                    message.add(new GroupchatBean(msg.getSender(), ((TIMTextElem) elem).getText()));
                    // The whole list is handed to the adapter again after each added line.
                    adapter.setData(message);
                } else if (elem instanceof TIMTextElem && teacher) {
                    // Teacher text is stored with "1" and an empty string as the other C2cBean
                    // fields, and it shows the unread-message marker.
                    c2cmessage.add(new C2cBean(((TIMTextElem) elem).getText(), "1", ""));
                    c2cadapter.setData(c2cmessage);
                    teacher_xiaoxi.setVisibility(View.VISIBLE);
                } else if (elem instanceof TIMCustomElem && (group || teacher)) {
                    // The command code is read from the custom element's description, not from its
                    // data.
                    String type = ((TIMCustomElem) elem).getDesc();
                    // Example: a 104 from the group is ignored, a 104 from the teacher starts
                    // link-mic, and a 109 from the teacher ends it only while lianmai is true.
                    if ("204".equals(type) || "205".equals(type)) {
                        ifshutup = "204".equals(type);
                    } else if ("105".equals(type) || "106".equals(type)) {
                        ifidshutup = "105".equals(type);
                    } else if ("104".equals(type) && teacher) {
                        startLinkMic();
                    } else if ("109".equals(type) && teacher && lianmai) {
                        stopLinkMic();
                    }
                }
            }
        }
        // Returning false lets any other registered listeners receive these messages as well.
        return false;
    }

    /**
     * 老师同意连麦：切成主播、打开自己的画面，老师画面改走 TRTC
     */
    protected void startLinkMic() {
        lianmai = true;
        Toast.makeText(this, "老师同意连麦", Toast.LENGTH_SHORT).show();
        mLinkMicSelfPreviewView.setVisibility(View.VISIBLE);
        // The student becomes an anchor and publishes its own audio and camera first; after that
        // the CDN player stops and the teacher's TRTC video is drawn in the same big view.
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.startLocalPreview(mIsFrontCamera, mLinkMicSelfPreviewView.getVideoView());
        // false keeps the last CDN frame on screen until the TRTC video takes over the view.
        player.stopPlay(false);
        mTRTCCloud.startRemoteView(mMainRoleAnchorId, mAnchorPreviewView);
        // lianmai is already true here, so the small windows are filled from mRemoteUidList.
        refreshRemoteVideoViews();
    }

    protected void stopLinkMic() {
        lianmai = false;
        mLinkMicSelfPreviewView.setVisibility(View.GONE);
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.stopLocalPreview();
        // Stops the teacher's TRTC video as well as the other students' windows before CDN
        // playback resumes.
        mTRTCCloud.stopAllRemoteView();
        // The player view is set again so that CDN playback draws into the big view that TRTC had
        // been using.
        player.setPlayerView(mAnchorPreviewView);
        player.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        // With lianmai false, every small window is hidden.
        refreshRemoteVideoViews();
    }

    /**
     * 连麦时显示其他连麦学生的小窗（最多 mRemoteViewList.size() 个）
     */
    protected void refreshRemoteVideoViews() {
        for (int i = 0; i < mRemoteViewList.size(); i++) {
            // Example: with two windows and three ids, windows 0 and 1 show the first two ids and
            // the third id waits for a free slot. When not linked, every window is hidden whatever
            // the list holds.
            if (lianmai && i < mRemoteUidList.size()) {
                mRemoteViewList.get(i).setVisibility(View.VISIBLE);
                mTRTCCloud.startRemoteView(mRemoteUidList.get(i), mRemoteViewList.get(i).getVideoView());
            } else {
                mRemoteViewList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 相机与录音权限：已有时返回 true；否则先申请，结果在 onRequestPermissionsResult
     */
    protected boolean checkPermission() {
        // Both camera and microphone are needed; the first missing permission triggers a single
        // request for both.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, REQ_PERMISSION_CODE);
                // false tells the caller to wait; initView and enterRoom then run from
                // onRequestPermissionsResult.
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_PERMISSION_CODE) return;
        // Any denied permission closes the screen; the room starts only if no result is a denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请手动打开权限才能进入直播", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        initView();
        enterRoom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMessageListener != null) {
            mTIMManger.removeMessageListener(mMessageListener);
        }
        // true clears the last frame; exitRoom leaves whatever TRTC room a subclass entered.
        player.stopPlay(true);
        mTRTCCloud.exitRoom();
    }

    /**
     * 远端小窗的静音、关画面
     */
    protected class LiveSubViewListenerImpl implements LiveSubVideoView.LiveSubViewListener {
        /**
         * Slot index into both mRemoteViewList and mRemoteUidList.
         */
        private final int mIndex;

        public LiveSubViewListenerImpl(int index) {
            mIndex = index;
        }

        @Override
        public void onMuteRemoteAudioClicked(View view) {
            // The slot may be empty after a student has left, and the tap then does nothing.
            if (mIndex >= mRemoteUidList.size()) return;
            // The selected state is the mute flag: selected means muted, and the icon follows it.
            view.setSelected(!view.isSelected());
            mTRTCCloud.muteRemoteAudio(mRemoteUidList.get(mIndex), view.isSelected());
            view.setBackground(getResources().getDrawable(view.isSelected() ? R.mipmap.live_subview_sound_mute : R.mipmap.live_subview_sound_unmute));
        }

        @Override
        public void onMuteRemoteVideoClicked(View view) {
            if (mIndex >= mRemoteUidList.size()) return;
            view.setSelected(!view.isSelected());
            TXCloudVideoView videoView = mRemoteViewList.get(mIndex).getVideoView();
            // Selected stops pulling the student's video and hides it; deselected resumes the
            // video in the same slot.
            if (view.isSelected()) {
                mTRTCCloud.stopRemoteView(mRemoteUidList.get(mIndex));
                videoView.setVisibility(View.INVISIBLE);
            } else {
                mTRTCCloud.startRemoteView(mRemoteUidList.get(mIndex), videoView);
                videoView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 房间回调：进房失败退出；其他学生上麦 / 下麦时刷新小窗
     */
    protected static class TRTCCloudImplListener extends TRTCCloudListener {
        /**
         * A weak reference, so the SDK listener does not keep a finished activity alive.
         */
        private final WeakReference<LiveBaseActivity> mContext;

        public TRTCCloudImplListener(LiveBaseActivity activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onEnterRoom(long result) {
            LiveBaseActivity activity = mContext.get();
            // A negative result means entering the room failed; non-negative results are ignored
            // here.
            if (activity != null && result < 0) {
                Toast.makeText(activity, "进入直播间失败，错误码" + result, Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            LiveBaseActivity activity = mContext.get();
            // The teacher's video belongs to the big view, so only other students go into the
            // small-window list.
            if (activity == null || userId.equals(activity.mMainRoleAnchorId)) return;
            // The contains check keeps each id only once, so a repeated availability event does
            // not take a second slot.
            if (available && !activity.mRemoteUidList.contains(userId)) {
                activity.mRemoteUidList.add(userId);
            } else if (!available) {
                // Removing an id shifts later ids down one slot, and the refresh below redraws
                // them in their new windows.
                activity.mRemoteUidList.remove(userId);
            }
            activity.refreshRemoteVideoViews();
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // Leaving is treated the same as video going away, which frees the student's slot.
            onUserVideoAvailable(userId, false);
        }
    }
}
