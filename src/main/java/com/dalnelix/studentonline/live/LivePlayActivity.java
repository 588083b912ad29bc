/*
 * Runs an audience-side live room screen that plays the anchor's stream through `player`, can
 * switch into TRTC co-hosting (tracked by `lianmai`), and carries group chat and one-to-one chat
 * with the teacher over the IM conversations `conversation` and `conversationc2c`. onCreate calls
 * initView and then enterRoom, and only when checkPermission passes. initView logs into IM when
 * needed, wires every button to onClick and builds the private chat popup once. Most state
 * (`player`, `mTRTCCloud`, the adapters, the message lists, `mRemoteUidList`, `mRemoteViewList`)
 * is inherited from LiveBaseActivity and shared by the playback, co-host and chat paths. On
 * rotation, onConfigurationChanged reloads the layout, finds every view again and restarts either
 * player playback or the TRTC streams, depending on `lianmai`.
 */
package com.dalnelix.studentonline.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.C2cBean;
import com.dalnelix.studentonline.network.model.GroupchatBean;
import com.rey.material.app.BottomSheetDialog;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

/**
 * 直播观看页面：播放、连麦、群聊与私聊
 */

public class LivePlayActivity extends LiveBaseActivity implements View.OnClickListener {

    // Tencent Cloud SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * Button that sends the raise-hand request through linkMic.
     */
    private Button mLinkMicButton;  // 连麦开关
    /**
     * Its label is changed to the chosen quality by selectResolution.
     */
    private Button live_btn_select_resolution; // 选择分辨率

    private RecyclerView recyclerView;
    /**
     * Set true by smoothMoveToPosition only when the target item lies below the last visible
     * child.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Group chat input popup; showPopupWindow creates a new one on every call.
     */
    private PopupWindow mPopWindow;
    private LinearLayout control_layout;
    /**
     * Private chat popup; built once in initPrivateChatPopwindow and shown again by each
     * privateChat call.
     */
    private PopupWindow mPopupWindow;
    /**
     * Content view of mPopupWindow; privateChat looks up the message list, input and send button
     * inside it.
     */
    private View mPrivateChatDialogView;
    private View mPrivateChat;
    private View mBtn_close;
    /**
     * Kept in a field so bindViewsAfterRotation can attach the same listener to the self preview
     * view found after a layout reload.
     */
    private LiveSubVideoView.LiveSubViewListener mSelfPreviewListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the permission check fails, neither the views nor the TRTC room are set up.
        if (checkPermission()) {
            initView();
            // enterRoom runs after initView, so the TRTC listener set in initView is already in
            // place when the room is entered.
            enterRoom();
        }
    }

    /**
     * 初始化 UI
     */
    @Override
    protected void initView() {
        super.initView();
        // IM is initialised and logged in only when the login status equals 3; any other status
        // leaves the current IM session as it is.
        if (mTIMManger.getInstance().getLoginStatus() == 3) {
            mTIMSdkConfig = new TIMSdkConfig(SDK_APP_ID)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            mTIMManger.getInstance().init(getApplicationContext(), mTIMSdkConfig);

            // The numeric user id becomes a string by concatenation, and the signature is
            // generated locally from that same string. The result is only logged, and nothing else
            // waits for it.
            mTIMManger.getInstance().login(
                    mUserId + "",
                    GenerateTestUserSig.genTestUserSig(mUserId + ""),
                    new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            Log.e("login", i + s);
                        }

                        @Override
                        public void onSuccess() {
                            Log.e("login", "登陆成功");
                        }
                    });
        }

        recyclerView = findViewById(R.id.recycle);
        live_btn_select_resolution = findViewById(R.id.live_btn_select_resolution);
        mLinkMicButton = findViewById(R.id.live_iv_link_mic);
        btn_message = findViewById(R.id.btn_message);
        control_layout = findViewById(R.id.control_layout);
        mPrivateChat = findViewById(R.id.privateChat);
        mBtn_close = findViewById(R.id.btn_close);

        mLinkMicButton.setOnClickListener(this);
        mBtn_close.setOnClickListener(this);
        live_btn_select_resolution.setOnClickListener(this);
        btn_message.setOnClickListener(this);
        mPrivateChat.setOnClickListener(this);
        // TRTC events for this screen go to a TRTCCloudImplListener bound to this activity.
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        // Built here once, so later privateChat calls only show it and rebind its contents.
        initPrivateChatPopwindow();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Tapping the teacher's avatar opens the same private chat as the privateChat button.
        teacher_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privateChat();
            }
        });
        mSelfPreviewListener = new LiveSubVideoView.LiveSubViewListener() {
            @Override
            public void onMuteRemoteAudioClicked(View view) {
                // For the self preview this toggles the local microphone. Selected means audio is
                // currently stopped. Example: first tap on an unselected view stops audio, shows
                // the mute icon, then marks the view selected; the next tap restarts audio.
                if (view.isSelected()) {
                    mTRTCCloud.startLocalAudio();
                    view.setBackground(getResources().getDrawable(R.mipmap.live_subview_sound_unmute));
                } else {
                    mTRTCCloud.stopLocalAudio();
                    view.setBackground(getResources().getDrawable(R.mipmap.live_subview_sound_mute));
                }
                view.setSelected(!view.isSelected());
            }

            @Override
            public void onMuteRemoteVideoClicked(View view) {
                // Leaves co-hosting. It hides the self view, drops back to the audience role,
                // stops the local mic and camera, and resumes player playback of `url` in the main
                // view.
                mLinkMicSelfPreviewView.setVisibility(View.GONE);
                mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
                mTRTCCloud.stopLocalAudio();
                mTRTCCloud.stopLocalPreview();
                player.setPlayerView(mAnchorPreviewView);
                player.startPlay(url, 1);
                lianmai = false;
                // A fresh empty list replaces the old one, so refreshRemoteVideoViews finds no
                // remote users and can hide every remote view.
                if (mRemoteUidList.size() != 0) {
                    mRemoteUidList = new ArrayList<>();
                }
                refreshRemoteVideoViews();
            }
        };
        mLinkMicSelfPreviewView.setLiveSubViewListener(mSelfPreviewListener);

        // Each remote view gets a listener that knows its slot index.
        for (int i = 0; i < mRemoteViewList.size(); ++i) {
            final int index = i;
            mRemoteViewList.get(i).setLiveSubViewListener(new LiveSubViewListenerImpl(index));
        }

    }

    /**
     * Re-binds views after setContentView replaced the layout. The chat list gets a new layout
     * manager with the existing adapter. mRemoteViewList is rebuilt from live_cloud_view_2 and
     * live_cloud_view_3 in that order, so slot 0 is view 2 and slot 1 is view 3. Callers must
     * assign teacher_head and mLinkMicSelfPreviewView first, because listeners are attached to
     * whatever those fields hold.
     */
    private void bindViewsAfterRotation() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        teacher_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privateChat();
            }
        });
        mLinkMicSelfPreviewView.setLiveSubViewListener(mSelfPreviewListener);
        mRemoteViewList.clear();
        mRemoteViewList.add(findViewById(R.id.live_cloud_view_2));
        mRemoteViewList.add(findViewById(R.id.live_cloud_view_3));
        for (int i = 0; i < mRemoteViewList.size(); ++i) {
            mRemoteViewList.get(i).setLiveSubViewListener(new LiveSubViewListenerImpl(i));
        }
    }

    /**
     * Opens the private chat with the teacher. The popup is shown at the bottom and the window is
     * dimmed to 0.6 alpha; the popup's dismiss listener restores 1.0. The unread badge is hidden,
     * the stored c2c history is bound, and the send button is wired.
     */
    private void privateChat() {
        mPopupWindow.showAtLocation(mPrivateChatDialogView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.6f;
        getWindow().setAttributes(layoutParams);
        teacher_xiaoxi.setVisibility(View.GONE);

        // Views are looked up on every open. setOnClickListener replaces the previous listener, so
        // repeated opens do not stack send handlers.
        final RecyclerView recycler_message = (RecyclerView) mPrivateChatDialogView.findViewById(R.id.recycler_message);
        Button btnSend = (Button) mPrivateChatDialogView.findViewById(R.id.btn_send);
        final EditText edit_message = (EditText) mPrivateChatDialogView.findViewById(R.id.edit_message);
        TextView tv_stuname = (TextView) mPrivateChatDialogView.findViewById(R.id.tv_stuname);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler_message.setLayoutManager(layoutManager);
        tv_stuname.setText(liveStuBean.getData().getTeacherName());
        recycler_message.setAdapter(c2cadapter);
        mPrivateChatDialogView.findViewById(R.id.zxcx);
        // History is pushed to the adapter only when at least one private message exists.
        if (c2cmessage.size() != 0) {
            c2cadapter.setData(c2cmessage);
        }
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMMessage timMessage = new TIMMessage();
                TIMTextElem elem = new TIMTextElem();
                elem.setText(edit_message.getText().toString());
                // The same prompt appears when the element cannot be added and when the input is
                // empty. Only non-empty text is sent.
                if (timMessage.addElement(elem) != 0) {
                    Toast.makeText(LivePlayActivity.this, "请输入要发送的消息", Toast.LENGTH_LONG).show();
                } else {
                    if (!edit_message.getText().toString().isEmpty()) {
                        conversationc2c.sendOnlineMessage(
                                timMessage,
                                new TIMValueCallBack<TIMMessage>() {
                                    @Override
                                    public void onError(int i, String s) {
                                        Log.d("send", "send message failed. code: " + i + " errmsg: " + s);
                                    }

                                    @Override
                                    public void onSuccess(TIMMessage timMessage) {
                                        // Each text element the SDK confirms is appended locally
                                        // as a C2cBean with "0" as its second field, and the input
                                        // is cleared only after success.
                                        for (int i = 0; i < timMessage.getElementCount(); i++) {
                                            TIMElem timElem = timMessage.getElement(i);
                                            TIMElemType type = timElem.getType();
                                            Log.d("sendssssss", "elem type: " + type.name());
                                            if (type == TIMElemType.Text) {
                                                //处理文本消息
                                                TIMTextElem timTextElem = (TIMTextElem) timElem;
                                                Log.e("send", timTextElem.getText());
                                                edit_message.setText("");
                                                c2cmessage.add(new C2cBean(timTextElem.getText(), "0", ""));
                                                c2cadapter.setData(c2cmessage);
                                                // Scrolling by Integer.MAX_VALUE moves as far as the
                                                // content allows, so the newest message ends up in
                                                // view.
                                                recycler_message.smoothScrollBy(0, Integer.MAX_VALUE);
                                            }
                                        }
                                    }
                                });
                    } else {
                        Toast.makeText(LivePlayActivity.this, "请输入要发送的消息", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Scrolls so that position ends up visible, using the first and last attached children as the
     * visible range. Example with items 5 to 12 visible: target 3 uses smoothScrollToPosition;
     * target 8 gives movePosition 3 and scrolls by that child's top so item 8 lands at the top;
     * target 20 uses smoothScrollToPosition and sets mShouldScroll.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // Guards getChildAt against an index outside the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mShouldScroll = true;
        }
    }

    /**
     * Builds the private chat popup at full width and content height. Its dismiss listener undoes
     * the dimming that privateChat applies.
     */
    private void initPrivateChatPopwindow() {
        mPrivateChatDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_c2c, null);
        mPopupWindow = new PopupWindow(mPrivateChatDialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置为true获取焦点，否则为点击事件无效
        mPopupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        //设置弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        //弹窗关闭时恢复背景透明度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * 屏幕方向改变时重新加载布局，并恢复播放、连麦和远端画面。
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both orientations load the same activity_livebase layout, so every cached view reference
        // is stale and is looked up again below.
        super.onConfigurationChanged(newConfig);
        Log.d("TAG", " -- onConfigurationChanged");
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.activity_livebase);
            // Playback is stopped before the player is rebound to the newly inflated main view.
            player.stopPlay(true);
            recyclerView = findViewById(R.id.recycle);
            live_btn_select_resolution = findViewById(R.id.live_btn_select_resolution);
            mLinkMicButton = findViewById(R.id.live_iv_link_mic);
            btn_message = findViewById(R.id.btn_message);
            control_layout = findViewById(R.id.control_layout);
            mBackButton = findViewById(R.id.ic_back);
            mTitleText = findViewById(R.id.tv_room_number);
            mAnchorPreviewView = findViewById(R.id.live_cloud_view_main);
            teacher_head = findViewById(R.id.teacher_head);
            clear_layout = findViewById(R.id.clear_layout);
            mPrivateChat = findViewById(R.id.privateChat);
            mBtn_close = findViewById(R.id.btn_close);
            mBigPreviewMuteVideoDefault = findViewById(R.id.ll_big_preview_default);
            mLinkMicSelfPreviewView = findViewById(R.id.live_cloud_view_1);
            teacher_xiaoxi = findViewById(R.id.teacher_xiaoxi);
            // Runs after teacher_head and mLinkMicSelfPreviewView are re-found, because it
            // attaches listeners to those fields.
            bindViewsAfterRotation();


            mLinkMicButton.setOnClickListener(this);
            live_btn_select_resolution.setOnClickListener(this);
            btn_message.setOnClickListener(this);
            mBtn_close.setOnClickListener(this);
            mPrivateChat.setOnClickListener(this);
            mBackButton.setOnClickListener(this);
            // Playback starts here on the new view. When lianmai is true, the branch below stops
            // it again and shows the anchor through TRTC instead.
            player.setPlayerView(mAnchorPreviewView);
            player.startPlay(url, 1);
            if (!TextUtils.isEmpty(mRoomId)) {
                mTitleText.setText(mRoomId);
            }
            // Restores co-hosting: anchor role, mic on, camera preview into the self view, and a
            // fixed 480x270, 15 fps, 400 kbps landscape encoder. This replaces any quality chosen
            // in selectResolution. The main anchor is then pulled through TRTC with audio unmuted,
            // instead of through the player.
            if (lianmai) {
                mLinkMicSelfPreviewView.setVisibility(View.VISIBLE);
                mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                mTRTCCloud.startLocalAudio();
                mTRTCCloud.startLocalPreview(mIsFrontCamera, mLinkMicSelfPreviewView.getVideoView());
                TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
                encParams.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_270;
                encParams.videoFps = 15;
                encParams.videoBitrate = 400;
                encParams.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
                mTRTCCloud.setVideoEncoderParam(encParams);
                mTRTCCloud.stopRemoteView(mMainRoleAnchorId);
                player.stopPlay(false);
                // 开始拉流view显示
                mTRTCCloud.startRemoteView(mMainRoleAnchorId, mAnchorPreviewView);
                mTRTCCloud.muteRemoteAudio(mMainRoleAnchorId, false);
            } else {
                player.setPlayerView(mAnchorPreviewView);
                player.startPlay(url, 1);
            }
            // Remote users fill the slots in list order, and unused slots are hidden. Example with
            // two views and one uid: view 0 shows that uid and view 1 is GONE.
            for (int i = 0; i < mRemoteViewList.size(); i++) {
                if (i < mRemoteUidList.size()) {
                    String strRemoteUid = mRemoteUidList.get(i);
                    mRemoteViewList.get(i).setVisibility(View.VISIBLE);
                    // 开始拉流view显示
                    mTRTCCloud.startRemoteView(strRemoteUid, mRemoteViewList.get(i).getVideoView());
                } else {
                    mRemoteViewList.get(i).setVisibility(View.GONE);
                }
            }
        } else {
            // Every non-portrait orientation lands here. Local audio, local preview and all remote
            // rendering are stopped first, because their target views are about to be replaced.
            setContentView(R.layout.activity_livebase);
            player.stopPlay(true);
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopAllRemoteView();
            recyclerView = findViewById(R.id.recycle);
            live_btn_select_resolution = findViewById(R.id.live_btn_select_resolution);
            mLinkMicButton = findViewById(R.id.live_iv_link_mic);
            btn_message = findViewById(R.id.btn_message);
            mPrivateChat = findViewById(R.id.privateChat);
            control_layout = findViewById(R.id.control_layout);
            mBackButton = findViewById(R.id.ic_back);
            mTitleText = findViewById(R.id.tv_room_number);
            mBtn_close = findViewById(R.id.btn_close);
            mAnchorPreviewView = findViewById(R.id.live_cloud_view_main);
            teacher_head = findViewById(R.id.teacher_head);
            clear_layout = findViewById(R.id.clear_layout);
            mBigPreviewMuteVideoDefault = findViewById(R.id.ll_big_preview_default);
            mLinkMicSelfPreviewView = findViewById(R.id.live_cloud_view_1);
            teacher_xiaoxi = findViewById(R.id.teacher_xiaoxi);
            bindViewsAfterRotation();
            mLinkMicButton.setOnClickListener(this);
            mBtn_close.setOnClickListener(this);
            live_btn_select_resolution.setOnClickListener(this);
            btn_message.setOnClickListener(this);
            mPrivateChat.setOnClickListener(this);
            mBackButton.setOnClickListener(this);
            // Same co-host restore as the portrait branch, including the fixed 480x270 encoder
            // settings.
            if (lianmai) {
                mLinkMicSelfPreviewView.setVisibility(View.VISIBLE);
                mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                mTRTCCloud.startLocalAudio();
                mTRTCCloud.startLocalPreview(mIsFrontCamera, mLinkMicSelfPreviewView.getVideoView());
                TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
                encParams.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_270;
                encParams.videoFps = 15;
                encParams.videoBitrate = 400;
                encParams.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
                mTRTCCloud.setVideoEncoderParam(encParams);
                mTRTCCloud.stopRemoteView(mMainRoleAnchorId);
                player.stopPlay(false);
                // 开始拉流view显示
                mTRTCCloud.startRemoteView(mMainRoleAnchorId, mAnchorPreviewView);
                mTRTCCloud.muteRemoteAudio(mMainRoleAnchorId, false);
            } else {
                player.setPlayerView(mAnchorPreviewView);
                player.startPlay(url, 1);
            }
            // Same slot filling as the portrait branch: the first uids are bound to the first
            // views, and the rest of the views are hidden.
            for (int i = 0; i < mRemoteViewList.size(); i++) {
                if (i < mRemoteUidList.size()) {
                    String strRemoteUid = mRemoteUidList.get(i);
                    mRemoteViewList.get(i).setVisibility(View.VISIBLE);
                    // 开始拉流view显示
                    mTRTCCloud.startRemoteView(strRemoteUid, mRemoteViewList.get(i).getVideoView());
                } else {
                    mRemoteViewList.get(i).setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(mRoomId)) {
                mTitleText.setText(mRoomId);
            }
        }
    }

    /**
     * 进入房间
     */
    @Override
    protected void enterRoom() {
        // Builds the TRTC entry parameters. mRoomId must be a decimal integer string, or
        // Integer.parseInt throws NumberFormatException. The user signature is generated locally
        // from the user id, and the role comes from mRoleType.
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = SDK_APP_ID;
        mTRTCParams.userId = mUserId;
        mTRTCParams.roomId = Integer.parseInt(mRoomId);
        mTRTCParams.userSig = GenerateTestUserSig.genTestUserSig(mTRTCParams.userId);
        mTRTCParams.role = mRoleType;
        Log.e("okgo","房间信息: "+mUserId+"    "+mRoomId+"     "+SDK_APP_ID);
        // 本地预览不镜像
        mTRTCCloud.setLocalViewMirror(TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE);
        // 编码画面不镜像
        mTRTCCloud.setVideoEncoderMirror(false);
        // Mirroring and gravity-sensor rotation are set before enterRoom, so the first encoded
        // frames already use them. The beauty settings below are applied after entering.
        mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);

        //设置美颜
        TXBeautyManager beautyManager = mTRTCCloud.getBeautyManager();
        // 设置美颜（磨皮）算法 0:光滑 1指：自然
        beautyManager.setBeautyStyle(TXBeautyManager.BEAUTY_STYLE_SMOOTH);
        // 设置美颜级别
        beautyManager.setBeautyLevel(5.0f);
        //设置美白级别
        beautyManager.setWhitenessLevel(1.0f);
        mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);
    }

    /**
     * On destroy, sends an empty custom element with offline push description "108" over the
     * private conversation. The result is ignored. If the element cannot be added, it logs and
     * skips the send.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        settings.setDescr("108");
        TIMMessage message = new TIMMessage();
        // 配置离线推送属性
        message.setOfflinePushSettings(settings);
        // 自定义消息
        TIMCustomElem elem = new TIMCustomElem();
        if (message.addElement(elem) != 0) {
            Log.d("zidingyi", "addElement failed");
            return;
        }
        conversationc2c.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View v) {
        // The base class handles its own views first, such as the back button.
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.live_iv_link_mic) {
            linkMic();
        } else if (viewId == R.id.btn_message) {
            // The two mute flags cover all four combinations. Neither set opens the input. The
            // room flag alone reports that the live room is muted, the self flag alone reports
            // that you are muted, and both report a general muted state.
            if (!ifshutup && !ifidshutup) {
                showPopupWindow();
            } else if (ifshutup && !ifidshutup) {
                ToastUtils.showToast(LivePlayActivity.this, "直播间已经被禁言");
            } else if (!ifshutup && ifidshutup) {
                ToastUtils.showToast(LivePlayActivity.this, "自己已经被禁言");
            } else if (ifidshutup && ifshutup) {
                ToastUtils.showToast(LivePlayActivity.this, "处于禁言状态");
            }

        } else if (viewId == R.id.live_btn_select_resolution) {
            selectResolution();
        } else if (viewId == R.id.privateChat) {
            privateChat();
        } else if (viewId == R.id.btn_close) {
            // Finishing the activity triggers onDestroy, which sends the custom "108" message.
            LivePlayActivity.this.finish();
        }
    }

    /**
     * 选择分辨率
     */
    private void selectResolution() {

        // Shows a bottom sheet with two quality options. It uses a 500 ms bounce-in and
        // anticipate-out animation and can be cancelled by the user.
        View view = View.inflate(this, R.layout.dialog_resolutions, null);
        ConstraintLayout layoutBiao = view.findViewById(R.id.layout_biao);
        ConstraintLayout layoutChao = view.findViewById(R.id.layout_chao);
        final BottomSheetDialog d = new BottomSheetDialog(this);
        d.contentView(view)
                .heightParam(ViewGroup.LayoutParams.WRAP_CONTENT)
                .inDuration(500)
                .outDuration(500)
                .inInterpolator(new BounceInterpolator())
                .outInterpolator(new AnticipateInterpolator())
                .cancelable(true)
                .show();
        layoutBiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                live_btn_select_resolution.setText("普通");
                // "普通" (standard) selects 640x360 at 600 kbps and "高清" (HD) selects 1280x720 at
                // 1500 kbps. Both settings only change the local encoder, which matters while
                // co-hosting.
                setVideoConfig(parseResolution(0), 600);
                d.dismiss();
            }
        });
        layoutChao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                live_btn_select_resolution.setText("高清");
                setVideoConfig(parseResolution(2), 1500);
                d.dismiss();
            }
        });
    }

    /**
     * Hides the soft keyboard for the window that holds the view. The null check skips the call
     * when no input service is returned.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the group chat input. Each call builds a new focusable popup whose window resizes for
     * the keyboard.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        // 设置软件盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText editText = contentView.findViewById(R.id.pop_editText);
        Button button = contentView.findViewById(R.id.pop_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMMessage timMessage = new TIMMessage();
                TIMTextElem elem = new TIMTextElem();
                elem.setText("" + editText.getText().toString());
                // Text is sent to the group conversation. On success, each confirmed text element
                // is appended as a GroupchatBean with this user's id, the chat list is refreshed,
                // and the popup closes.
                if (timMessage.addElement(elem) != 0) {
                    Toast.makeText(LivePlayActivity.this, "直播间聊", Toast.LENGTH_LONG).show();
                } else {
                    conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                            Log.d("send", "send message failed. code: " + i + " errmsg: " + s);
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            for (int i = 0; i < timMessage.getElementCount(); i++) {
                                TIMElem timElem = timMessage.getElement(i);
                                TIMElemType type = timElem.getType();
                                Log.d("sendssssss", "elem type: " + type.name());
                                if (type == TIMElemType.Text) {
                                    //处理文本消息
                                    TIMTextElem timTextElem = (TIMTextElem) timElem;
                                    Log.e("send", timTextElem.getText());
                                    message.add(new GroupchatBean(mUserId, timTextElem.getText()));
                                    adapter.setData(message);
                                    mPopWindow.dismiss();
                                }
                            }
                        }
                    });
                }
            }
        });
        mPopWindow.setFocusable(true);

        View layout = LayoutInflater.from(this).inflate(R.layout.activity_livebase, null);
        mPopWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);

        // 弹窗显示时隐藏底部控制栏
        if (mPopWindow.isShowing()) {
            control_layout.setVisibility(View.GONE);
        }
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                control_layout.setVisibility(View.VISIBLE);
                // toggleSoftInput flips the keyboard state, so here it closes the keyboard that
                // the delayed task below opened.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // Waits 20 ms so the popup is attached before the keyboard is toggled open and the input
        // takes focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }, 20);
    }

    /**
     * 连麦
     */
    private void linkMic() {
        // Raises a hand by sending a custom element with offline push description "103" over the
        // private conversation. The payload holds the bytes of ServerApi.USER_NAME in the platform
        // default charset. Only the request is sent; nothing here changes role or lianmai.
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        settings.setDescr("103");
        TIMMessage message = new TIMMessage();
        // 配置离线推送属性
        message.setOfflinePushSettings(settings);
        // 自定义消息
        TIMCustomElem element = new TIMCustomElem();

        byte[] buff = (ServerApi.USER_NAME).getBytes();
        element.setData(buff);
        if (message.addElement(element) != 0) {
            Log.d("zidingyi", "addElement failed");
            return;
        }
        conversationc2c.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // "举手失败" means the raise-hand request failed, and "举手成功" below means it succeeded.
                Toast.makeText(LivePlayActivity.this, "举手失败", Toast.LENGTH_LONG).show();
                Log.d("shibai", "send message failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                Toast.makeText(LivePlayActivity.this, "举手成功", Toast.LENGTH_LONG).show();
                Log.e("chenggong", "SendMsg ok");
            }
        });

    }

    /**
     * Applies a local encoder setting with fixed 15 fps and portrait mode. Only resolution and
     * bitrate vary with the caller.
     */
    private void setVideoConfig(int resolution, int bitrate) {
        TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
        encParams.videoResolution = resolution;
        encParams.videoFps = 15;
        encParams.videoBitrate = bitrate;
        encParams.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        mTRTCCloud.setVideoEncoderParam(encParams);
    }

    /**
     * Maps the dialog position to a TRTC resolution: 0 gives 640x360, 2 gives 1280x720, and any
     * other value, such as 1, falls back to 960x540.
     */
    private int parseResolution(int pos) {
        switch (pos) {
            case 0:
                return TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_360;
            case 2:
                return TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720;
            default:
                return TRTCCloudDef.TRTC_VIDEO_RESOLUTION_960_540;
        }
    }
}
