package com.dalnelix.studentonline.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import java.util.ArrayList;

public class LiveNewActivity extends BaseActivity {
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;//画面
    @BindView(R.id.hintText)
    TextView mHintText;
    @BindView(R.id.firstVideoText)
    LinearLayout mFirstVideoText;
    private TRTCCloud mTrtcCloud;//TRTCCLOUD
    private LiveStuBean mLivestubean;
    private int mEnterRoomCount;
    private boolean isConnectTeacher;
    private String mTeacherId;
    private ArrayList<String> mConnectList = new ArrayList<>();
    private boolean isTeacherOnline;

    // 处理 TRTC 房间回调：警告、错误、进出房间、远端用户进出及首帧
    class LiveTRTCCloudListener extends TRTCCloudListener {
        @Override
        public void onWarning(int code, String msg, Bundle extrainfo) {
            super.onWarning(code, msg, extrainfo);
            System.out.println("警告: " + code + "   " + msg);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extrainfo) {
            super.onError(errCode, errMsg, extrainfo);
            // Counts every error callback and is never reset here, so only the fifth error shows
            // the dialog.
            mEnterRoomCount++;
            saveLog("进房间失败", "errorMsg:" + errMsg, "errorCode:" + errCode);
            // On the fifth error, loading stops and either dialog button closes the activity.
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
                // Any error other than the fifth retries entering the room one second later.
                new Handler().postDelayed(() -> enterRoom(), 1000);
            }
        }

        @Override
        public void onEnterRoom(long result) {
            // TRTC reports a positive elapsed time on success and a negative error code on
            // failure.
            if (result > 0) {
                hideNewLoading();
            } else {
                showToast("加入直播间失败，错误码" + result);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            showLog("onRemoteUserEnterRoom执行了: " + userId);
            sendEnterRoomMsg();
            // Auto-connect is considered only when not yet connected, the arriving user is the
            // teacher, and the config is non-empty.
            if (!isConnectTeacher && userId.equals(mTeacherId) && !mLivestubean.getData().getAutomaticConnectionCofnig().isEmpty()) {
                // Only "1" enables it, and the connect call waits two seconds after the teacher
                // enters.
                if (mLivestubean.getData().getAutomaticConnectionCofnig().equals("1")) {//允许自动连麦
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            connectTeacher();
                        }
                    }, 2000);
                }
            }
            mHintText.setVisibility(View.GONE);
            mFirstVideoText.setVisibility(View.VISIBLE);
            // The first-video hint is shown briefly and hidden after one second.
            new Handler().postDelayed(() -> mFirstVideoText.setVisibility(View.GONE), 1000);
            // Before connecting, the teacher is watched through the CDN player; once connected,
            // the TRTC remote view is used instead.
            if (!isConnectTeacher) {
                initCDNPlayer();//观看老师，但是如果连麦之后继续走Trtc流程
            } else {
                mTrtcCloud.startRemoteView(mTeacherId, mVideoView);
            }
            sendPrivateMsg("107");
            isTeacherOnline = true;
            if (userId.equals(mTeacherId)) {
                //老师进入时再次发送进房消息
                sendEnterRoomMsg();
                isTeacherOnline = true;
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {//连麦对应
            liveConnectListener(userId, available);
            loginIM();
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // A teacher leaving goes to teacherExitRoot; other users are dropped from
            // mConnectList, and their float window is removed only while connected.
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
            // Checked before equals, which needs a non-null receiver.
            if (userId == null) {
                return;
            }
            if (userId.equals(mTeacherId)) {
                mFirstVideoText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            showToast("退出房间");
            exitRoom();
        }
    }
}
