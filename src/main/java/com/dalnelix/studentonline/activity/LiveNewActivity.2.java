package com.dalnelix.studentonline.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.C2cAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.bean.BoardUsableBean;
import com.dalnelix.studentonline.bean.RemoteMusicDownloadBean;
import com.dalnelix.studentonline.bean.RemoteMusicSendBean;
import com.dalnelix.studentonline.bean.StudentIdBean;
import com.dalnelix.studentonline.interfaces.TEduBoardCallBack;
import com.dalnelix.studentonline.live.MessageAdapter;
import com.dalnelix.studentonline.network.model.C2cBean;
import com.dalnelix.studentonline.network.model.GroupchatBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.MtrtcCloudUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import java.util.ArrayList;
import java.util.List;

public class LiveNewActivity extends BaseActivity {

    private String mUserId;
    private String mTeacherId;
    private boolean isTeacherOnline;
    private int mRoomId;
    private long mTeacherLastHeartbeatTime;
    private LiveStuBean mLivestubean;
    private String mGroupId;

    private boolean isContinuePlay;
    private String MmusicID;
    private ArrayList<String> mDownloadSuccessList;

    private RecyclerView mPrivateChatRecyclerView;
    //连麦时，记录连麦顺序
    private ArrayList<String> mConnectList = new ArrayList<>();
    protected List<GroupchatBean> mGroupMessageList = new ArrayList<>();

    private List<C2cBean> mPrivateMessageList = new ArrayList<>();

    private boolean isShutUp;
    private boolean isConnectTeacher;
    private boolean isMuteAudio;

    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;
    @BindView(R.id.general)
    ImageView mGeneral;
    @BindView(R.id.maskView)
    TextView mMaskView;
    @BindView(R.id.privateChatRedImage)
    ImageView mPrivateChatRedImage;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.right_application)
    RelativeLayout mRight_application;
    @BindView(R.id.studentVideoViewItem)
    RelativeLayout mStudentVideoViewItem;
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.whiteboard)
    LinearLayout mWhiteboard;
    @BindView(R.id.xFirstVideoText)
    LinearLayout mXFirstVideoText;

    private TEduBoardController mBoard;
    private TEduBoardCallBack tEduBoardCallBack;

    private boolean isShowBoardView;

    private View mCurrentMainView;
    private String mCurrentMainUserId;
    private String mCurrentSynBigViewUserId;
    private int mCurrentMainIndex;
    private boolean isHorizontal;
    private OrientationType mOrientationType;

    private MessageAdapter mGroupAdapter;
    private C2cAdapter mPrivateAdapter;
    private TRTCCloud       mTrtcCloud;
    private TIMMessageListener mTimMessageListener;

    public enum OrientationType {
        PORTRAIT,
        LANDSCAPE,
        REVERSE_PORTRAIT,
        REVERSE_LANDSCAPE
    }

    private void initIMListener() {
        new ArrayList<>();
        //消息监听器，处理接收到的消息
        mTimMessageListener = new TIMMessageListener() {//消息监听器
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {//收到新消息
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
                                        mGroupMessageList.add(new GroupchatBean(textElem.getText().split(": ")[0], textElem.getText().split(": ")[1]));
                                        mGroupAdapter.setData(mGroupMessageList);
                                        mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                    }
                                    setHideMessage();
                                } else if (elemType == TIMElemType.Custom) {  //自定义消息
                                    TIMCustomElem customElem = (TIMCustomElem) elem;
                                    String type = customElem.getDesc();
                                    System.out.println("收到消息: " + type);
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
                                        showStarImage();
                                    } else if ("207".equals(type)) { //切换白板（老师）
                                        System.out.println("207当前是否显示: " + isShowBoardView);
                                        if (isShowBoardView) {
                                            return false;
                                        }
                                        //打开白板
                                        mXFirstVideoText.setVisibility(View.VISIBLE);
                                        isShowBoardView = true;
                                        mWhiteboard.setVisibility(View.VISIBLE);
                                        if (mCurrentMainView != mVideoView) {
                                            setViewToMainView(mVideoView);
                                            setViewToStudentView(mStudentVideoViewItem.getChildAt(mCurrentMainIndex), mCurrentMainIndex);
                                        }
                                        mCurrentMainView = mBoardView;
                                        initWhiteboard();
                                        setViewToMainView(mBoardView);
                                        mStudentVideoViewItem.setVisibility(View.VISIBLE);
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
                                            setViewToMainView(mVideoView);
                                        } else {
                                            //调整横屏竖屏
                                            if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                                                new Handler().postDelayed(() -> setNewBigVideoViewByPor(), 1);
                                            } else {
                                                new Handler().postDelayed(() -> setNewBigVideoViewByLan(), 1);
                                            }
                                        }
                                        mCurrentMainView = mVideoView;
                                        mStudentVideoViewItem.setVisibility(View.VISIBLE);
                                        isTeacherOnline = true;
                                    } else if ("209".equals(type)) { //播放远端音乐
                                        System.out.println("收到消息: 209");
                                        String jsonStr = new String(customElem.getData());
                                        System.out.println("远端播放收到消息: " + jsonStr);
                                        RemoteMusicSendBean remoteMusicSendBean = GsonUtil.parseJsonToBean(jsonStr, RemoteMusicSendBean.class);
                                        if (remoteMusicSendBean == null) {
                                            return false;
                                        }
                                        if (mLivestubean.getData().getMusicInfoList() == null) {
                                            return false;
                                        }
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
                                                                showToast("当前音乐暂未下载完成");
                                                                continue;
                                                            }
                                                            //是否为同一首歌继续播放，不是就播放点击歌曲
                                                            if (MmusicID.equals(musicInfoListBean.getFileRecordId()) && isContinuePlay) {
                                                                MtrtcCloudUtil.getInstance().seekTo(musicInfoListBean.getFileRecordId(), remoteMusicSendBean.startTime * 1000);
                                                                MtrtcCloudUtil.getInstance().carry();
                                                            } else {
                                                                MtrtcCloudUtil.getInstance().initMediaPlayer(mTrtcCloud, musicInfoListBean.getMusicLocalPath(), musicInfoListBean.getFileRecordId()).play();
                                                                isContinuePlay = true;
                                                            }
                                                            MmusicID = musicInfoListBean.getFileRecordId();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if ("210".equals(type)) { //白板授权
                                        String jsonStr = new String(customElem.getData());
                                        showLog(jsonStr);
                                        ArrayList<BoardUsableBean> list = GsonUtil.jsonToArrayList(jsonStr, BoardUsableBean.class);
                                        for (BoardUsableBean boardUsableBean : list) {
                                            if (boardUsableBean.getStudentId().equals(mUserId)) {
                                                mBoard.setDrawEnable(boardUsableBean.getIsBoardUsable() == 1);
                                                mBoard.setDataSyncEnable(true);
                                                //记录授权变更前的显示状态
                                                int lastVisibility = mRight_application.getVisibility();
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
                                        showToast("老师当前网络延迟过高");
                                    } else if ("213".equals(type)) { //老师切换至后台
                                        if (!isShowBoardView) {
                                            showToast("老师已切换至后台，请稍等..");
                                            mMaskView.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("214".equals(type)) { //隐藏遮罩
                                        mMaskView.setVisibility(View.GONE);
                                    } else if ("215".equals(type)) { //遮挡发送者画面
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
                                        String jsonStr = new String(customElem.getData());
                                        StudentIdBean beanStudentId = GsonUtil.parseJsonToBean(jsonStr, StudentIdBean.class);
                                        if (isShowBoardView || isConnectTeacher) {
                                            if (beanStudentId == null) {
                                                return false;
                                            }
                                            mCurrentMainUserId = beanStudentId.getStudentId();
                                            mCurrentSynBigViewUserId = beanStudentId.getStudentId();
                                            if (mCurrentMainView != null && mCurrentMainIndex != -1 && mCurrentMainView != mBoardView && mCurrentMainView != mVideoView) {
                                                setViewToMainView(isShowBoardView ? mBoardView : mVideoView);
                                                setViewToStudentView(mStudentVideoViewItem.getChildAt(mCurrentMainIndex), mCurrentMainIndex);
                                            }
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
                                        String jsonStr = new String(customElem.getData());
                                        StudentIdBean beanStudentId = GsonUtil.parseJsonToBean(jsonStr, StudentIdBean.class);
                                        if (isShowBoardView || isConnectTeacher) {
                                            if (beanStudentId == null) {
                                                return false;
                                            }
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
                                            if (!TextUtils.isEmpty(mCurrentMainUserId) && mCurrentMainUserId.equals(beanStudentId.getStudentId())) {
                                                mCurrentMainUserId = null;
                                                mCurrentSynBigViewUserId = null;
                                            }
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
                                        mMaskView.setVisibility(View.GONE);
                                        if (!isConnectTeacher) {
                                            initCDNPlayer();
                                        } else {
                                            mTrtcCloud.startRemoteView(mTeacherId, mVideoView);
                                        }
                                    } else if ("212".equals(type)) { //下载音乐
                                        String jsonStr = new String(customElem.getData());
                                        System.out.println("json___>" + jsonStr);
                                        RemoteMusicDownloadBean downloadBean = GsonUtil.parseJsonToBean(jsonStr, RemoteMusicDownloadBean.class);
                                        LiveStuBean.DataBean.MusicInfoListBean musicInfoListBean = new LiveStuBean.DataBean.MusicInfoListBean(downloadBean.getMusicName(), downloadBean.getMusicUrl(), downloadBean.getMusicMd5(), downloadBean.getFileRecordId());
                                        mLivestubean.getData().getMusicInfoList().add(musicInfoListBean);
                                        System.out.println(downloadBean);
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
                                    if ("104".equals(type)) {
                                        //老师同意连麦
                                        showToast("老师同意举手");
                                        connectTeacher();
                                    } else if ("100".equals(type)) {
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
                                        setVideoConfig(108, 600, 0);
                                    } else if ("115".equals(type)) { //切换至学生屏幕状态
                                        setVideoConfig(100, 170, 0);
                                    } else if ("117".equals(type)) { //老师心跳包信息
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
}
