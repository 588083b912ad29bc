/*
 * Plays back a recorded lesson with two players, the teacher video in mSuperPlayerView and a
 * whiteboard video in mSuperBoardPlayerView laid over it, next to a list of student messages.
 * initData reads the replay bean from the intent and starts both players. It then maps each
 * whiteboard event's wall-clock time onto the recording timeline, leaving out the gaps where
 * recording was stopped, and stores the results as points in mVideoTimeList. Progress callbacks
 * from each player match the current second against those points to show, hide or resize the
 * whiteboard, and drag-end callbacks seek both players to the same position. getData loads the
 * existing messages, and comment posts a new one and appends it locally.
 */
package com.dalnelix.studentonline.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.bean.VideoTimeBean;
import com.dalnelix.studentonline.bean.VideoTimeListBean;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.live.MessageAdapter;
import com.dalnelix.studentonline.network.model.GroupchatBean;
import com.dalnelix.studentonline.network.model.ReplayNewsBean;
import com.dalnelix.studentonline.network.model.VideoMessageListBean;
import com.dalnelix.studentonline.utils.DateUtil;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.XButton;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.controller.TCControllerFullScreen;
import com.tencent.liteav.demo.play.controller.TCControllerWindow;

import java.util.ArrayList;
import java.util.Collections;

@Deprecated
public class VideoActivity extends BaseActivity {
    public static final String TAG = "VideoActivity";
    @BindView(R.id.commentButton)
    XButton mCommentButton;
    @BindView(R.id.backImage)
    ImageView mBackImage;
    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.superPlayerView)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.superBoardPlayerView)
    SuperPlayerView mSuperBoardPlayerView;
    /**
     * Message rows shared by getData and comment, and handed whole to the adapter after each
     * change.
     */
    private ArrayList<GroupchatBean> mList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topViewItem)
    LinearLayout mTopViewItem;
    private MessageAdapter mAdapter;
    /**
     * Created fresh on every commentDialog call, and comment dismisses it, so comment can only run
     * after a dialog has been shown.
     */
    private PopupWindow mPopupWindow;
    /**
     * Sent as onlineBookingId by both getData and comment; it is an empty string when the extra is
     * missing.
     */
    private String mBookId;

    private ReplayNewsBean mReplayNewsBean;

    @Override
    protected int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is added, so it must stay
        // ahead of the layout being inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去头部
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras the method returns early, so mReplayNewsBean stays null and no player,
        // list or title is set up.
        if (extras == null) {
            return;
        }
        mBookId = extras.getString("bookId", "");
        // initVideo reads it without a check, so it runs only inside the null check below.
        mReplayNewsBean = (ReplayNewsBean) extras.getSerializable("mReplayNewsBean");
        String title = extras.getString("title", "");
        mTitleText.setText(title);
        //处理白板时间
        if (mReplayNewsBean != null && mReplayNewsBean.getData() != null && mReplayNewsBean.getData().getLiveTeacherLogTimeList() != null) {
            // The adapter must exist before getData runs, because getData's success callback calls
            // mAdapter.setData.
            initRecyclerView();
            initVideo();
            // The whiteboard player is only started when both its address and its sign are
            // non-empty; otherwise mSuperBoardPlayerView still gets the pause, resume and reset
            // calls.
            if (!TextUtils.isEmpty(mReplayNewsBean.getData().getWhiteboardVideoAddress()) && !TextUtils.isEmpty(mReplayNewsBean.getData().getWhiteboardPlayerSign())) {
                initBoardVideo();
            }
            //去重并凑成双
            ArrayList<ReplayNewsBean.DataBean.LiveTeacherLogTimeListBean> liveTeacherLogTimeList = new ArrayList<>();
            // Keeps a log entry only when its status differs from the last one kept, starting from
            // 0. For example, statuses 1,1,2,2,1,2 become 1,2,1,2, and a leading status of 0 is
            // dropped. This leaves alternating entries that are then read as start/end pairs.
            int replayStatus = 0;
            for (ReplayNewsBean.DataBean.LiveTeacherLogTimeListBean bean : mReplayNewsBean.getData().getLiveTeacherLogTimeList()) {
                if (replayStatus == bean.getStatus()) {
                    continue;
                }
                replayStatus = bean.getStatus();
                liveTeacherLogTimeList.add(bean);
            }
            //求每次的时差
            ArrayList<VideoTimeListBean> videoTimeListBeans = new ArrayList<>();
            for (int i = 0; i < liveTeacherLogTimeList.size(); i++) {
                // Pairs entries (0,1), (2,3) and so on, and an unpaired last entry is ignored. For
                // example, times 1000, 5000, 8000, 12000 give segments [1000,5000] and
                // [8000,12000], each with differTime 4000.
                if (i % 2 == 0 && i + 1 < liveTeacherLogTimeList.size()) {
                    VideoTimeListBean videoTimeListBean = new VideoTimeListBean(
                            liveTeacherLogTimeList.get(i).getOperationTime(),
                            liveTeacherLogTimeList.get(i + 1).getOperationTime(),
                            liveTeacherLogTimeList.get(i + 1).getOperationTime() - liveTeacherLogTimeList.get(i).getOperationTime()
                    );
                    videoTimeListBeans.add(videoTimeListBean);
                }
            }
            // Without whiteboard events no points are built, so mVideoTimeList stays empty and the
            // progress callbacks never match anything.
            if (mReplayNewsBean.getData().getWhiteboardTimeInfoList() == null) {
                getData();
                return;
            }
            //转换标准时间为视频时间
            //计算点
            for (ReplayNewsBean.DataBean.WhiteboardTimeInfoListBean bean : mReplayNewsBean.getData().getWhiteboardTimeInfoList()) {
                // differTime adds up the lengths of the segments already passed, so a video
                // position is the offset inside the matching segment plus that sum. With the
                // segments above, an event at 9000 passes the first segment (differTime 4000) and
                // gets 9000-8000+4000 = 5000.
                int differTime = 0;
                for (int i = 0; i < videoTimeListBeans.size(); i++) {
                    long timeBoard = bean.getOperationTime();
                    // Events before the recording start are clamped to the recording start time
                    // before they are placed.
                    if (timeBoard < mReplayNewsBean.getData().getRecordBeginTime()) {
                        timeBoard = mReplayNewsBean.getData().getRecordBeginTime();
                    }
                    // An event that falls in a gap, such as 6500 with the segments above, lands in
                    // the next segment, and the max() snaps it to that segment's start:
                    // 8000-8000+4000 = 4000. An event after the last segment's end is never
                    // assigned here.
                    if (timeBoard < videoTimeListBeans.get(i).endTime) {
                        //点在这区间
                        bean.currrentTime = (int) (Math.max(timeBoard, videoTimeListBeans.get(i).startTime) - videoTimeListBeans.get(i).startTime + differTime);
                        break;
                    } else {
                        differTime += videoTimeListBeans.get(i).differTime;
                    }
                }
            }
            //绑定前置点位
            for (ReplayNewsBean.DataBean.WhiteboardTimeInfoListBean bean : mReplayNewsBean.getData().getWhiteboardTimeInfoList()) {
                // Events that were not placed in any segment keep a null currrentTime and produce
                // no point.
                if (bean.currrentTime == null) {
                    continue;
                }
                // Integer division turns milliseconds into whole seconds (5000 becomes 5), which
                // is the unit the progress callbacks compare against. The x-axis value divided by
                // 0.142 and truncated becomes the index later passed to setVideoSmallLayout.
                VideoTimeBean videoTimeBean = new VideoTimeBean(bean.currrentTime / 1000, bean.getOperationStatus(), (int) (bean.getxAxis() / 0.142));
                mVideoTimeList.add(videoTimeBean);
            }
            // Prints each computed point to standard output for debugging only.
            for (VideoTimeBean bean : mVideoTimeList) {
                System.out.println("计算时间之后: " + bean.toString());
            }
            // Messages are loaded only after the point list is complete, and this also happens on
            // the early-return branch above.
            getData();
        } else {
            showToast("直播数据异常!");
            finish();
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initVideo() {
        // The file id and pSign from the replay data select the teacher recording, and playback
        // starts at once.
        SuperPlayerModel playerModel2 = new SuperPlayerModel();
        playerModel2.appId = 1253281174;
        playerModel2.videoId = new SuperPlayerVideoId();

        playerModel2.videoId.fileId = mReplayNewsBean.getData().getTrtcVideoAddress();
        playerModel2.videoId.pSign = mReplayNewsBean.getData().getTrtcPlayerSign();

        //直接播放视频
        mSuperPlayerView.playWithModel(playerModel2);

        // The Handler belongs to the main thread's looper, so the switch to play mode 2 and the
        // full layout runs on the UI thread one second after playback starts. The float-window
        // flag set just after is global and affects every player.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //一定要将播放器切换为全屏播放
                mSuperPlayerView.requestPlayMode(2);
                mSuperPlayerView.setVideoFullLayout(VideoActivity.this);
            }
        }, 1000);
        //关闭悬浮窗
        SuperPlayerGlobalConfig.getInstance().enableFloatWindow = false;
        //增加滑动显示消失的回调
        addShowAndHideCallBack(true, mSuperPlayerView.getControllerFullScreen());
        //增加特殊回调,获取视频当前播放进度
        if (mReplayNewsBean != null && mReplayNewsBean.getData() != null && mReplayNewsBean.getData().getWhiteboardTimeInfoList() != null && mReplayNewsBean.getData().getWhiteboardTimeInfoList().size() > 0) {
            //如果 status 为1 则显示白板,为2则隐藏白板
            mSuperPlayerView.setOnCurrentTimeCallBack(currentTime -> {
                //处理时间
                System.out.println("视频当前进度: " + currentTime);
                //拿点匹配
                for (VideoTimeBean bean : mVideoTimeList) {
                    // A point fires only when the callback reports exactly its second. Every
                    // matching point is applied in list order, so a later point for the same
                    // second overrides an earlier one. Type 1 seeks the whiteboard and shows it
                    // large, type 2 hides it, type 3 shows it large without seeking, and type 4
                    // shows it small at the point's index.
                    if (bean.time == currentTime) {
                        if (bean.type == 1) {
                            //显示白板
                            mSuperBoardPlayerView.onSeek((int) currentTime);
                            mSuperBoardPlayerView.setVideoBigLayout(this);
                            mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                        } else if (bean.type == 2) {
                            //隐藏白板
                            mSuperBoardPlayerView.setVisibility(View.GONE);
                        } else if (bean.type == 3) {
                            //大白板
                            mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                            mSuperBoardPlayerView.setVideoBigLayout(this);
                        } else if (bean.type == 4) {
                            //小流
                            mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                            mSuperBoardPlayerView.setVideoSmallLayout(this, bean.index);
                        }
                    }
                }

            });
        }
    }

    /**
     * Mirrors initVideo for the whiteboard recording, but registers its controller with
     * isShowProgress false, so its drag bar drives the main player's progress item.
     */
    private void initBoardVideo() {
        SuperPlayerModel playerModel2 = new SuperPlayerModel();
        playerModel2.appId = 1253281174;
        playerModel2.videoId = new SuperPlayerVideoId();

        playerModel2.videoId.fileId = mReplayNewsBean.getData().getWhiteboardVideoAddress();
        playerModel2.videoId.pSign = mReplayNewsBean.getData().getWhiteboardPlayerSign();

        //直接播放视频
        mSuperBoardPlayerView.playWithModel(playerModel2);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //一定要将播放器切换为全屏播放
                mSuperBoardPlayerView.requestPlayMode(2);
                mSuperBoardPlayerView.setVideoBigLayout(VideoActivity.this);
            }
        }, 1000);
        //关闭悬浮窗
        SuperPlayerGlobalConfig.getInstance().enableFloatWindow = false;
        //增加滑动显示消失的回调
        addShowAndHideCallBack(false, mSuperBoardPlayerView.getControllerFullScreen());
        //增加特殊回调,获取视频当前播放进度
        if (mReplayNewsBean != null && mReplayNewsBean.getData() != null && mReplayNewsBean.getData().getWhiteboardTimeInfoList() != null && mReplayNewsBean.getData().getWhiteboardTimeInfoList().size() > 0) {
            //如果 status 为1 则显示白板,否则隐藏白板
            mSuperBoardPlayerView.setOnCurrentTimeCallBack(currentTime -> {
                //处理时间
                System.out.println("白版当前进度: " + currentTime);
                //拿点匹配
                for (VideoTimeBean bean : mVideoTimeList) {
                    // In the whiteboard's own callback, type 1 shows the whiteboard large. Any
                    // other type first hides it and seeks the main player to the current time.
                    // Types 3 and 4 then show it again, large or small, so only type 2 leaves it
                    // hidden.
                    if (bean.time == currentTime) {
                        if (bean.type == 1) {
                            //显示白板
                            mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                            mSuperBoardPlayerView.setVideoBigLayout(this);
                        } else {
                            //隐藏白板
                            mSuperBoardPlayerView.setVisibility(View.GONE);
                            mSuperPlayerView.onSeek((int) currentTime);
                            if (bean.type == 3) {
                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                                mSuperBoardPlayerView.setVideoBigLayout(this);
                            } else if (bean.type == 4) {
                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                                mSuperBoardPlayerView.setVideoSmallLayout(this, bean.index);
                            }
                        }
                    }
                }

            });
        }
    }

    /**
     * isShowProgress is true for the main player's controller and false for the whiteboard's. A
     * view that is not a TCControllerWindow is cast to TCControllerFullScreen. Both branches
     * install the same listener logic and differ only in the message list height, 300dp here and
     * 200dp there.
     */
    private void addShowAndHideCallBack(boolean isShowProgress, View view) {
        if (view instanceof TCControllerWindow) {
            ((TCControllerWindow) view).addShowAndHideCallBack(isShowProgress, new TCControllerWindow.showAndHideListener() {
                @Override
                public void show() {
                    // Scrolling by Integer.MAX_VALUE moves the message list to its last row after
                    // it becomes visible.
                    mRecyclerView.getLayoutParams().height = DensityUtil.dp2px(VideoActivity.this, 300);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mTopViewItem.setVisibility(View.VISIBLE);
                    mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                }

                @Override
                public void hide() {
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mTopViewItem.setVisibility(View.INVISIBLE);
                }

                @Override
                public void stopTouchVideo(int currentPlayTime, long totalDurantion) {
                    //同步播放进度
                    float currentTime = ((float) currentPlayTime / (float) 100) * (float) totalDurantion;
                    mSuperPlayerView.onSeek((int) currentTime);
                    mSuperBoardPlayerView.onSeek((int) currentTime);
                    //调整白板显示
                    for (VideoTimeBean bean : mVideoTimeList) {
                        // Only the first point at or after the seek position is used. If it is
                        // type 1 the whiteboard is hidden, and for any other type it is shown.
                        // With no such point the visibility is left unchanged.
                        if (bean.time >= currentTime) {
                            //找到
                            //然后获取该类型
                            if (bean.type == 1) {
                                mSuperBoardPlayerView.setVisibility(View.GONE);
                                if (bean.type == 3) {
                                    mSuperBoardPlayerView.setVideoBigLayout(VideoActivity.this);
                                } else if (bean.type == 4) {
                                    mSuperBoardPlayerView.setVideoSmallLayout(VideoActivity.this, bean.index);
                                }
                            } else {
                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }

                @Override
                public void touchVideo(int currentPlayTime, long totalDurantion) {

                }

                @Override
                public void playStatus(boolean isPlaying) {
                    // Pausing or resuming from either controller acts on both players so they stay
                    // in sync.
                    if (isPlaying) {
                        mSuperPlayerView.onResume();
                        mSuperBoardPlayerView.onResume();
                    } else {
                        mSuperPlayerView.onPause();
                        mSuperBoardPlayerView.onPause();
                    }
                }

                @Override
                public void finish() {
                    System.out.println("页面销毁11111111");
                    // The controller's close action closes the whole activity.
                    VideoActivity.this.finish();
                }

                @Override
                public void showProgressItem() {
                    // Only the whiteboard controller (isShowProgress false) forwards progress-item
                    // visibility to the main player.
                    if (!isShowProgress) {
                        mSuperPlayerView.showProgressItem();
                    }
                }

                @Override
                public void hideProgressItem() {
                    if (!isShowProgress) {
                        mSuperPlayerView.hideProgressItem();
                    }
                }
            });
        } else {
            ((TCControllerFullScreen) view).addShowAndHideCallBack(isShowProgress, new TCControllerWindow.showAndHideListener() {
                @Override
                public void show() {
                    mRecyclerView.getLayoutParams().height = DensityUtil.dp2px(VideoActivity.this, 200);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                    mTopViewItem.setVisibility(View.VISIBLE);
                }

                @Override
                public void hide() {
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mTopViewItem.setVisibility(View.INVISIBLE);
                }

                @Override
                public void stopTouchVideo(int currentPlayTime, long totalDurantion) {
                    //同步播放进度
                    System.out.println("白版停止拖动了: " + currentPlayTime + "   " + totalDurantion);
                    // Same percentage-to-position conversion as the windowed controller, for
                    // example 50 of 1200 gives 600.
                    float currentTime = ((float) currentPlayTime / (float) 100) * (float) totalDurantion;
                    mSuperPlayerView.onSeek((int) currentTime);
                    mSuperBoardPlayerView.onSeek((int) currentTime);
                    //调整白板显示
                    for (VideoTimeBean bean : mVideoTimeList) {
                        // Same rule as the windowed controller: the first point not before the
                        // seek position decides visibility, where type 1 hides the whiteboard and
                        // any other type shows it.
                        if (bean.time >= currentTime) {
                            //找到
                            //然后获取该类型
                            if (bean.type == 1) {
                                mSuperBoardPlayerView.setVisibility(View.GONE);
                                if (bean.type == 3) {
                                    mSuperBoardPlayerView.setVideoBigLayout(VideoActivity.this);
                                } else if (bean.type == 4) {
                                    mSuperBoardPlayerView.setVideoSmallLayout(VideoActivity.this, bean.index);
                                }
                            } else {
                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }

                @Override
                public void touchVideo(int currentPlayTime, long totalDurantion) {
                }

                @Override
                public void playStatus(boolean isPlaying) {
                    // Keeps both players paused or playing together.
                    if (isPlaying) {
                        mSuperPlayerView.onResume();
                        mSuperBoardPlayerView.onResume();
                    } else {
                        mSuperPlayerView.onPause();
                        mSuperBoardPlayerView.onPause();
                    }
                }

                @Override
                public void finish() {
                    System.out.println("页面销毁22222222");
                    VideoActivity.this.finish();
                }

                @Override
                public void showProgressItem() {
                    // The progress item is forwarded to the main player only from the whiteboard's
                    // controller.
                    if (!isShowProgress) {
                        mSuperPlayerView.showProgressItem();
                    }
                }

                @Override
                public void hideProgressItem() {
                    if (!isShowProgress) {
                        mSuperPlayerView.hideProgressItem();
                    }
                }
            });
        }

    }

    /**
     * Posts the booking id and the student id, and on success turns each entry into a dated
     * message row. A null parse result or null data list is ignored.
     */
    private void getData() {
        OkGoUtil.getInstance().EduPOST("app/leaveMessage/getStudentLeaveMessageList")
                .params("onlineBookingId", mBookId)
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String json) {
                        VideoMessageListBean videoMessageListBean = GsonUtil.parseJsonToBean(json, VideoMessageListBean.class);
                        if (videoMessageListBean != null && videoMessageListBean.getData() != null) {
                            for (VideoMessageListBean.DataBean dataBean : videoMessageListBean.getData()) {
                                GroupchatBean groupchatBean = new GroupchatBean(DateUtil.getDateToString(dataBean.getCreateTime(), "yyyy-MM-dd"), dataBean.getMessageX());
                                mList.add(groupchatBean);
                            }
                            // The reverse covers the whole list, including any comments already
                            // added locally before the response arrived.
                            Collections.reverse(mList);
                            mAdapter.setData(mList);
                            mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                        }
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when that library consumes the back press, and then the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }

        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both players are paused together whenever the activity leaves the foreground.
        mSuperPlayerView.onPause();
        mSuperBoardPlayerView.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resuming happens in onRestart, so the players only resume after the activity was
        // stopped, not after a pause that never reached onStop.
        mSuperPlayerView.onResume();
        mSuperBoardPlayerView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both players are reset when the activity is destroyed.
        mSuperPlayerView.resetPlayer();
        mSuperBoardPlayerView.resetPlayer();
    }

    @OnClick({R.id.backImage, 2131297741})
    public void onViewClicked(View view) {
        // Only backImage has a case, so a click from the other bound id does nothing.
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
        }
    }

    @OnClick(R.id.commentButton)
    public void onViewClicked() {
        // Opens the comment popup, which is rebuilt on every click.
        commentDialog();
    }

    private void commentDialog() {
        // The popup is focusable and resizes for the soft keyboard, and it is anchored at the
        // bottom of the main player view.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setContentView(view);
        // 设置PopupWindow键盘弹出方式
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        EditText editText = view.findViewById(R.id.pop_editText);
        Button button = view.findViewById(R.id.pop_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commtentString = editText.getText().toString().trim();
                // Input that is empty after trimming is ignored, and the popup stays open.
                if (!TextUtils.isEmpty(commtentString)) {
                    comment(commtentString);
                }
            }
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(mSuperPlayerView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭键盘
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    //关闭键盘
                    ((InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                    ).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // The keyboard is toggled and the field focused 20 ms later on the main thread, after the
        // popup has been shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //打开键盘
                ((InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                ).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }, 20);
        // While the popup is open the activity window is dimmed to 0.6 alpha, and the dismiss
        // listener undoes this.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);

    }

    private void comment(String commtentString) {
        // The success callback does nothing, and the popup is dismissed and the row appended right
        // away without waiting for the server.
        OkGoUtil.getInstance().EduPOST("app/leaveMessage/addStudentLeaveMessage")
                .addStudentId()
                .params("onlineBookingId", mBookId)
                .params("message", commtentString)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String json) {
                    }
                });
        mPopupWindow.dismiss();
        // The local row uses today's date in the same yyyy-MM-dd format as the loaded rows, and it
        // goes to the end of the list, where the scroll below shows it.
        mList.add(new GroupchatBean(DateUtil.getCurDate("yyyy-MM-dd"), commtentString));
        mAdapter.setData(mList);
        mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
    }

    protected void setStatusBarFullTransparent() {
        // After 100 ms, on Lollipop and later, the layout extends under a transparent status bar.
        // On KitKat only the translucent-status flag is set, and older versions are left
        // unchanged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = VideoActivity.this.getWindow();
                    int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(option);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    VideoActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }, 100);
    }


    //点位信息列表
    private ArrayList<VideoTimeBean> mVideoTimeList = new ArrayList<>();


}
