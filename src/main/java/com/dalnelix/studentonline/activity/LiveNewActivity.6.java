package com.dalnelix.studentonline.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.IHearbeatThreadCallBack;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.live.MessageAdapter;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.GroupchatBean;
import com.dalnelix.studentonline.network.model.LiveMusicBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.utils.HeartbeatUilt;
import com.dalnelix.studentonline.utils.MediaPlayerUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.DoubleClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Live classroom screen. It holds the teacher video, the whiteboard, the connected students' float
 * windows and the group chat, and sends commands to the teacher over private IM messages.
 */
public class LiveNewActivity extends BaseActivity {

    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.firstVideoText)
    LinearLayout mFirstVideoText;
    @BindView(R.id.whiteboard)
    LinearLayout mWhiteboard;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.maskView)
    TextView mMaskView;
    @BindView(R.id.hintText)
    TextView mHintText;
    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;
    @BindView(R.id.studentVideoViewLayout)
    RelativeLayout mStudentVideoViewLayout;
    @BindView(R.id.studentVideoViewItem)
    RelativeLayout mStudentVideoViewItem;


    private TRTCCloud mTrtcCloud;                       //腾讯云通讯
    private String mUserId;                             //用户id
    private String mTeacherId;                          //老师id
    private MessageAdapter mGroupAdapter;
    private TIMConversation mGroupChatManage;           //群聊通道
    private TIMConversation mPrivateChatManage;         //私聊通道
    protected List<GroupchatBean> mGroupMessageList = new ArrayList<>();
    private LiveStuBean mLivestubean;                   //直播间信息（学生列表、歌曲列表）
    private ArrayList<String> mConnectList = new ArrayList<>();     //连麦学生列表
    private View mCurrentMainView;                                  //当前主View
    private String mCurrentMainUserId;                              //当前主View的用户id
    private int mCurrentMainIndex;
    private boolean isConnectTeacher;                               //是否发起过连麦
    private boolean isShowBoardView;                //是否展示白板
    private ArrayList<String> mDownloadSuccessList;               //歌曲下载完成列表
    private IHearbeatThreadCallBack mIHearbeatThreadCallBack;   //心跳回调
    private boolean isTeacherOnline;    //老师是否在线

    public enum OrientationType {
        PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE
    }

    private OrientationType mOrientationType;


    /**
     * @param content         发送内容
     * @param successCallback 发送成功回调
     */
    private void sendGroupMsg(String content, TIMValueCallBack<TIMMessage> successCallback) {//发送文本消息
        TIMMessage msg = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        String text = ServerApi.USER_NAME;
        textElem.setText(text + ": " + content);
        // Checks the raw content, not the prefixed text. For "" the element would hold "name: ",
        // which is not empty.
        if (content.isEmpty()) {
            showToast("发送消息不能为空");
            return;
        }

        // A non-zero result means the element was not attached, so the method returns without
        // sending or calling back.
        if (msg.addElement(textElem) != 0) {
            return;
        }

        //判断是否登录
        if (TIMManager.getInstance().getLoginStatus() == 3) {
            //未登录
            loginIM();
            // The message is dropped once a login is started. Unlike the send-error path, nothing
            // is resent here and successCallback is never called.
            return;
        } else if (!TIMManager.getInstance().getLoginUser().equals(mUserId)) {
            //非当前用户登录
            loginIM();
            return;
        }
        //发送消息操作
        mGroupChatManage.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                //重新登录imsdk后重发
                loginIM(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {
                        // Each send error triggers a fresh login, and a successful login sends the
                        // same content again with the same callback. The caller's callback fires
                        // only once some send succeeds.
                        sendGroupMsg(content, successCallback);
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
        TIMMessageOfflinePushSettings pushSettings = new TIMMessageOfflinePushSettings();
        pushSettings.setDescr(customMsg);
        TIMMessage msg = new TIMMessage();
        TIMCustomElem timCustomElem = new TIMCustomElem();
        msg.setOfflinePushSettings(pushSettings);
        if (content == null) {
            // Only null falls back, first to the user name and then to a fixed name. An empty
            // string is sent as is.
            content = ServerApi.USER_NAME == null ? "枫叶学员" : ServerApi.USER_NAME;
        }
        // getBytes() uses the platform default charset.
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
        // Errors are ignored, so a failed command is neither retried nor reported. The toast and
        // the callback run only on success.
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
        // The delayed task runs on the looper of the thread that creates this Handler, 2000 ms
        // later, and hides the mask only then.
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
                mHintText.setVisibility(View.GONE);
                mFirstVideoText.setVisibility(View.VISIBLE);
                // The first-video hint stays visible for 1000 ms.
                new Handler().postDelayed(() -> mFirstVideoText.setVisibility(View.GONE), 1000);

                // While connected, the teacher stream is pulled through TRTC into mVideoView;
                // otherwise playback goes through the CDN player.
                if (isConnectTeacher) {
                    mTrtcCloud.startRemoteView(mTeacherId, mVideoView);           //拉老师流
                } else {
                    initCDNPlayer();
                }
                sendPrivateMsg("107");
                isTeacherOnline = true;
                // The heartbeat is only restarted if a callback was set. It is stopped first and
                // then started again with that callback.
                if (mIHearbeatThreadCallBack != null) {
                    HeartbeatUilt.getInstance().stopHearbeatThread();
                    HeartbeatUilt.getInstance().startHearbeatThread(mIHearbeatThreadCallBack);
                }
            } else {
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
                mConnectList.add(id);
                // The id is recorded even when this user is not connected, but a float window is
                // only created while connected.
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
        // Scrolling by Integer.MAX_VALUE moves the list to its last message.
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
        // Stops at the first match, so removing a child inside the loop cannot skip an index. If
        // the removed window was the main view, the main view goes back to the whiteboard or the
        // teacher video, depending on isShowBoardView.
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            TXCloudVideoView subVideoView = getStudentVideoView(mStudentVideoViewItem.getChildAt(i));
            if (subVideoView.getUserId().equals(studentId)) {
                View removedView = mStudentVideoViewItem.getChildAt(i);
                mStudentVideoViewItem.removeViewAt(i);
                if (mCurrentMainView == removedView) {
                    setViewToMainView(isShowBoardView ? mBoardView : mVideoView);
                }
                break;
            }
        }
        // Lays out the remaining windows again at slots 0..n-1 so the gap left by the removed one
        // closes. The slot whose child is the current main view gets the teacher video or the
        // whiteboard instead.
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
        View view = createStudentFloatWindow();
        for (LiveStuBean.DataBean.StudentListBean liveStudentBean : mLivestubean.getData().getStudentList()) {
            if (String.valueOf(liveStudentBean.getStudentEncryptId()).equals(studentId)) {
                TextView name = view.findViewById(R.id.name);
                name.setText(TextUtils.isEmpty(liveStudentBean.getNickName()) ? "枫叶学员" : liveStudentBean.getNickName());
                break;
            }
        }
        mTrtcCloud.startRemoteView(studentId, getStudentVideoView(view));
        view.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                //主跨是该学生
                if (!TextUtils.isEmpty(mCurrentMainUserId) && studentId.equals(mCurrentMainUserId)) {
                    // Double-clicking the window of the student currently in the main view swaps
                    // that student back into the strip and puts this user's own window in the main
                    // view. Both loops treat the index in mConnectList as the child index in
                    // mStudentVideoViewItem, so the list and the children must stay in the same
                    // order.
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
        return view.findViewById(R.id.live_cloud_view);
    }


    /**
     * 新建浮窗布局
     *
     * @return
     */
    private View createStudentFloatWindow() {
        View view = View.inflate(this, R.layout.live_sub_view_layout, null);
        // Only PORTRAIT and REVERSE_PORTRAIT stack windows vertically. Any other value, including
        // null, lines them up horizontally.
        if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
            //竖屏
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getNewSmallViewHeight(), getNewSmallViewWidth());
            param2.leftMargin = getNewBigViewHeight();
            // New windows go after the existing children. For example, with a border of 40, a
            // small height of 120 and 2 children, topMargin = 40 + 2 * 120 = 280.
            param2.topMargin = getNewBlackBorderWidth() + mStudentVideoViewItem.getChildCount() * getNewSmallViewHeight();
            mStudentVideoViewItem.addView(view, param2);
            return view;
        } else {
            //横屏
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getNewSmallViewWidth(), getNewSmallViewHeight());
            // For example, with a border of 40, a small width of 200 and 2 children, leftMargin =
            // 40 + 2 * 200 = 440.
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
        // The teacher video gets this double-click handler each time the own window is created,
        // replacing any earlier one.
        mVideoView.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                mainViewClick();
            }
        });
        return view;
    }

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
        // The response is ignored; the call only reports entry to the server.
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
        // The response is ignored; the call only reports leaving to the server.
        OkGoUtil.getInstance().mingGET("/app/student/booking/setExitOnlinePublic.do").addStudentId().params("bookingId", courseId).request(true, new RequestCallback() {
            @Override
            public void success(String data) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 keeps a held back key from opening several dialogs. The key is
        // consumed whether or not the user then confirms.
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
        showDialog(null, content, successStr, cancelStr, listener);
    }

    @Override
    public void showDialog(String title, String content, String successStr, String cancelStr, CommonDialog.OnClickBottomListener listener) {
        CommonDialog dialog = new CommonDialog(this);
        // A null cancelStr gives a single-button dialog.
        if (cancelStr == null) {
            dialog.setSingle(true);
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setMessage(content)
                .setPositive(successStr)
                .setOnClickBottomListener(listener)
                .show();
    }

//扩展功能-----------------------------------------------------------

    /**
     * 移动到当前音乐进度点
     */
    public void seekToMusic(int toProgress) {
        MediaPlayerUtil.getInstance().seekTo(toProgress);
    }

    /**
     * 点歌  下载音乐  拿路径播放音乐 （本地音乐）
     */
    public void downloadMusic(String fileRecordId, int musicPosition, String courseName, String musicUrl) {

        final String SD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();//获取下载目录路径
        File dir = new File(SD_PATH, "jzsClassMusic");
        if (!dir.exists()) {
            dir.mkdirs(); //自动创建目录
        } else {
            // The file name is musicPosition_fileRecordId_courseName, e.g. 3_abc_Intro. The
            // existing-file check only runs when the directory already existed, so a newly created
            // directory always leads to a download.
            File mFile = new File(dir, musicPosition + "_" + fileRecordId + "_" + courseName);
            if (mFile.exists()) {
                return;
            }
        }
        Thread mMusicThread = new Thread(() -> {
            OkGo.get(musicUrl) // 音乐文件下载地址
                    .execute(new FileCallback("jzsClassMusic/" + musicPosition + "_" + fileRecordId + "_" + courseName) {  //下载后保存的文件名
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            System.out.println("歌曲下载完成: " + file.getAbsolutePath());
                            System.out.println("下载完成: " + file.getAbsolutePath());
                            // Marks every music entry with this fileRecordId as downloaded and
                            // stores its local path.
                            for (LiveStuBean.DataBean.MusicInfoListBean musicInfoListBean : mLivestubean.getData().getMusicInfoList()) {
                                if (musicInfoListBean.getFileRecordId().equals(fileRecordId)) {
                                    musicInfoListBean.isDownloadSuccess = true;
                                    musicInfoListBean.setMusicLocalPath(file.getAbsolutePath());
                                }
                            }
                            // The list only grows, and the whole list is sent each time as JSON,
                            // e.g. ["abc","def"].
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
        // Returns every file in this directory, with the flag set to false. A missing directory
        // makes listFiles() return null, which gives an empty list.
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


    //----------------------------------------    消息界面优化

    //消息显示
    private CountDownTimer mMsgListHideTimeStart;

    /**
     * 消息界面自动消失
     */
    public void setHideMessage() {
        // Cancelling the previous timer means each call restarts the full 5000 ms countdown, and
        // only the latest timer hides the list.
        if (mMsgListHideTimeStart != null) {
            mMsgListHideTimeStart.cancel();
        }
        // onTick fires every 1000 ms and does nothing; only onFinish hides the message list.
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
        // Half of the width the big view leaves unused, e.g. (1920 - 1440) / 2 = 240.
        return (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - getBigViewWidth()) / 2;
    }

    //返回屏幕高度
    @Deprecated
    private int getWidth() {
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    //返回屏幕宽度
    @Deprecated
    private int getHeight() {
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

}
