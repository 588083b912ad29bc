/*
 * Plays back a recorded lesson with two players: the main video, and an optional whiteboard video
 * shown over it. initData reads the intent extras and starts both players. It then pairs the
 * teacher's start/stop log into playable segments and maps each whiteboard event's clock time onto
 * whole seconds of main playback, storing the results in mVideoTimeList. Both players' time
 * callbacks, and the controller's seek callback, read that list to show, hide, enlarge or shrink
 * the whiteboard. Student messages are fetched into the RecyclerView, and new ones are posted from
 * a bottom popup and appended locally.
 */
package com.dalnelix.studentonline.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.tencent.liteav.demo.play.utils.TCTimeUtil;

import java.util.ArrayList;
import java.util.Collections;

public class PlayBackActivity extends BaseActivity {
    public static final String TAG = "jdoe";

    @BindView(R.id.backImage)
    ImageView mBackImage;
    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.commentButton)
    XButton mCommentButton;
    @BindView(R.id.superPlayerView)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.superBoardPlayerView)
    SuperPlayerView mSuperBoardPlayerView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topViewItem)
    LinearLayout mTopViewItem;
    @BindView(R.id.currentDuration)
    TextView mCurrentDuration;
    @BindView(R.id.duration)
    TextView mDuration;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.touchTimeView)
    LinearLayout mTouchTimeView;

    /**
     * Messages shown by mAdapter; server results and locally posted comments are both appended
     * here, and it is never cleared.
     */
    private ArrayList<GroupchatBean> mList = new ArrayList<>();
    /**
     * Sent as onlineBookingId in both the fetch and the post request; it is an empty string when
     * the extras lack "bookId".
     */
    private String mBookId;
    private MessageAdapter mAdapter;
    /**
     * The popup most recently opened by commentDialog; comment() dismisses this one.
     */
    private PopupWindow mPopupWindow;
    private ReplayNewsBean mReplayNewsBean;
    private boolean isFullPlay;
    /**
     * Pending task that hides mTouchTimeView; it is kept so that each drag event can cancel the
     * previous one and restart the one-second delay.
     */
    private Runnable mRunnable;
    // 所有的切屏时间点
    private ArrayList<VideoTimeBean> mVideoTimeList = new ArrayList<>();
    /**
     * Runs the hide task for mTouchTimeView on the main thread.
     */
    private Handler mHandler = new Handler();

    /**
     * requestWindowFeature must run before a content view is set.
     */
    @Override
    protected int getLayoutId() {
        //去掉Activity上面的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉Activity上面的状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 屏幕常亮
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // With no extras nothing is set up: the title stays as laid out, no player receives a
        // model and no messages are fetched.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        mBookId = bundle.getString("bookId","");
        mReplayNewsBean = (ReplayNewsBean) bundle.getSerializable("mReplayNewsBean");
        String title = bundle.getString("title","");
        mTitleText.setText(title);
        // 没有时间判断
        if (mReplayNewsBean == null || mReplayNewsBean.getData() == null || mReplayNewsBean.getData().getLiveTeacherLogTimeList() == null) {
            // Missing replay data or a missing teacher log closes the page before any player
            // starts.
            showToast("直播数据异常!");
            finish();
            return;
        }
        initRecyclerView();
        initVideo();
        // The whiteboard player gets a model only when both its file id and its signature are
        // non-empty.
        if (TextUtils.isEmpty(mReplayNewsBean.getData().getWhiteboardVideoAddress()) ||
                TextUtils.isEmpty(mReplayNewsBean.getData().getWhiteboardPlayerSign())) {
            // 视频文件id和加密串有空就不加载白板视频
        } else {
            initBoardVideo();
        }
        // 先整出教员能播放的时间段
        ArrayList<ReplayNewsBean.DataBean.LiveTeacherLogTimeListBean> liveTeacherLogTimeList = new ArrayList<>();
        // Starts at 0, so the statuses must alternate from the first entry on. Statuses 1,2,1,2
        // are accepted, but a leading 0 or a repeat such as 1,1 returns from initData at that
        // entry, so neither mVideoTimeList nor the messages get loaded.
        int beforePlay = 0;
        for (ReplayNewsBean.DataBean.LiveTeacherLogTimeListBean liveTeacherLogTimeListBean : mReplayNewsBean.getData().getLiveTeacherLogTimeList()) {
            if (beforePlay == liveTeacherLogTimeListBean.getStatus()) {
                // 上次的播放状态与这次状态一样就当错数据
                return;
            } else {
                beforePlay = liveTeacherLogTimeListBean.getStatus();
            }
            liveTeacherLogTimeList.add(liveTeacherLogTimeListBean);
        }
        ArrayList<VideoTimeListBean> videoTimeListBeans = new ArrayList<>();
        // 两两配成开始/结束时间段, 落单的最后一条没有结束时间
        for (int i = 0; i + 1 < liveTeacherLogTimeList.size(); i += 2) {
            if (i % 2 == 0) {
                videoTimeListBeans.add(new VideoTimeListBean(liveTeacherLogTimeList.get(i).getOperationTime(), liveTeacherLogTimeList.get(i + 1).getOperationTime(), liveTeacherLogTimeList.get(i + 1).getOperationTime() - liveTeacherLogTimeList.get(i).getOperationTime()));
            }
        }
        // Without whiteboard events, only the messages are loaded and mVideoTimeList stays empty.
        if (mReplayNewsBean.getData().getWhiteboardTimeInfoList() == null) {
            getData();
            return;
        }
        // For each event, walks the segments in order, summing the lengths of those that end at or
        // before the event. At the first segment ending after it, the result is that sum plus the
        // offset into the segment. With the segments above, an event at 10000 gives 4000 + (10000
        // - 9000) = 5000. An event at 7000, inside the gap, gives max(7000, 9000) - 9000 + 4000 =
        // 4000.
        for (ReplayNewsBean.DataBean.WhiteboardTimeInfoListBean whiteboardTimeInfoListBean : mReplayNewsBean.getData().getWhiteboardTimeInfoList()) {
            int time = 0;
            for (int j = 0; j < videoTimeListBeans.size(); j++) {
                // Events logged before the recording began are treated as happening at the
                // recording's start time.
                long whiteboardTime =
                        whiteboardTimeInfoListBean.getOperationTime() >= mReplayNewsBean.getData().getRecordBeginTime() ? whiteboardTimeInfoListBean.getOperationTime() :
                        mReplayNewsBean.getData().getRecordBeginTime();
                if (whiteboardTime < videoTimeListBeans.get(j).endTime) {
                    whiteboardTimeInfoListBean.currrentTime = (int) (Math.max(whiteboardTime, videoTimeListBeans.get(j).startTime) - videoTimeListBeans.get(j).startTime + time);
                    break;
                } else {
                    time = (int) (time + videoTimeListBeans.get(j).differTime);
                }
            }
        }
        for (ReplayNewsBean.DataBean.WhiteboardTimeInfoListBean  whiteboardTimeInfoListBean: mReplayNewsBean.getData().getWhiteboardTimeInfoList()) {
            // An event at or after the last segment's end never has currrentTime assigned, so it
            // is skipped here.
            if (whiteboardTimeInfoListBean.currrentTime != null) {
                // Integer division truncates, so 5000 and 5999 both become second 5. The player
                // time callbacks compare whole values against this number.
                int currentTime = whiteboardTimeInfoListBean.currrentTime / 1000;
                mVideoTimeList.add(new VideoTimeBean(
                        currentTime,
                        whiteboardTimeInfoListBean.getOperationStatus(),
                        (int) (whiteboardTimeInfoListBean.getxAxis() / 0.142)));
            }
        }

        // Messages are fetched only after mVideoTimeList has been filled.
        getData();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initVideo() {
        SuperPlayerModel model = new SuperPlayerModel();
        // The same app id is used for the whiteboard model in initBoardVideo.
        model.appId = 1253281174;
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = mReplayNewsBean.getData().getTrtcVideoAddress();
        model.videoId.pSign = mReplayNewsBean.getData().getTrtcPlayerSign();
        mSuperPlayerView.playWithModel(model);
        // This is a global setting, so it affects every player that reads the shared config.
        SuperPlayerGlobalConfig.getInstance().enableFloatWindow = false;
        saveLog("开始播放回放视频", "bookingId:"+mBookId);
        // Play mode 2 and the full layout are applied 1000 ms after playback is requested, not
        // immediately.
        new Handler().postDelayed(() -> {
            mSuperPlayerView.requestPlayMode(2);
            mSuperPlayerView.setVideoFullLayout(PlayBackActivity.this);
        }, 1000);
        // Passing true makes showProgressItem and hideProgressItem no-ops for this controller.
        addShowAndHideCallBack(true, mSuperPlayerView.getControllerFullScreen());
        if (mReplayNewsBean != null && mReplayNewsBean.getData() != null && mReplayNewsBean.getData().getWhiteboardTimeInfoList() != null && mReplayNewsBean.getData().getWhiteboardTimeInfoList().size() > 0) {
            // On each time tick, every entry whose time equals the tick is applied in list order,
            // so the last entry for a given second decides the final state. Types 1 and 3 show the
            // whiteboard large, type 2 hides it, and type 4 shows it small at the entry's index.
            mSuperPlayerView.setOnCurrentTimeCallBack(i -> {
                for (VideoTimeBean videoTimeBean : mVideoTimeList) {
                    // The match is exact, so a second that playback never reports, for example one
                    // skipped by a seek, never triggers its switch.
                    if (videoTimeBean.time == i) {
                        if (videoTimeBean.type == 1) {
                            saveLog("切换到白板视频");
                                mSuperBoardPlayerView.setVideoBigLayout(PlayBackActivity.this);
                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                        } else if (videoTimeBean.type == 2) {
                            saveLog("关闭白板视频");

                                mSuperBoardPlayerView.setVisibility(View.GONE);
                        } else if (videoTimeBean.type == 3) {
                            saveLog("放大白板");

                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                                mSuperBoardPlayerView.setVideoBigLayout(PlayBackActivity.this);
                        } else if (videoTimeBean.type == 4) {
                            saveLog("缩小白板");

                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                                mSuperBoardPlayerView.setVideoSmallLayout(PlayBackActivity.this, videoTimeBean.index);
                        }
                    }
                }
            });
        }

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // 这里好像是进度发生改变并响应的回调
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 这里好像拽着进度条不放手的回调
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    private void initBoardVideo() {
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = 1253281174;
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = mReplayNewsBean.getData().getWhiteboardVideoAddress();
        model.videoId.pSign = mReplayNewsBean.getData().getWhiteboardPlayerSign();
        // The main video drives playback; this player starts here, and after one second it is laid
        // out large and paused.
        mSuperBoardPlayerView.playWithModel(model);
        saveLog("初始化白板视频");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSuperBoardPlayerView.requestPlayMode(2);
                mSuperBoardPlayerView.setVideoBigLayout(PlayBackActivity.this);
                mSuperBoardPlayerView.onPause();
            }
        }, 1000);
        SuperPlayerGlobalConfig.getInstance().enableFloatWindow = false;
        if (mReplayNewsBean != null && mReplayNewsBean.getData() != null && mReplayNewsBean.getData().getWhiteboardTimeInfoList() != null && mReplayNewsBean.getData().getWhiteboardTimeInfoList().size() > 0) {
            // On this player's own ticks, type 1 shows it large. Any other type hides it and seeks
            // the main player to the same value i; types 3 and 4 then show it again, large or
            // small, while type 2 leaves it hidden.
            mSuperBoardPlayerView.setOnCurrentTimeCallBack(i -> {
                for (VideoTimeBean videoTimeBean : mVideoTimeList) {
                    if (videoTimeBean.time == i) {
                        if (videoTimeBean.type == 1) {
                            mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                            mSuperBoardPlayerView.setVideoBigLayout(PlayBackActivity.this);
                        } else {
                            mSuperBoardPlayerView.setVisibility(View.GONE);
                            mSuperPlayerView.onSeek((int) i);
                            if (videoTimeBean.type == 3) {
                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                                mSuperBoardPlayerView.setVideoBigLayout(PlayBackActivity.this);
                            } else if (videoTimeBean.type == 4){
                                mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                                mSuperBoardPlayerView.setVideoSmallLayout(PlayBackActivity.this, videoTimeBean.index);
                            }
                        }

                    }
                }
            });
        }
    }



    /**
     * The view must be a TCControllerFullScreen, or the cast throws a ClassCastException.
     */
    private void addShowAndHideCallBack(boolean isProgress, View view) {
        ((TCControllerFullScreen) view).addShowAndHideCallBack(isProgress, new TCControllerWindow.showAndHideListener() {

            @Override
            public void show() {
                // The message list is resized to 200 dp each time the controls show, and scrolling
                // by Integer.MAX_VALUE lands on the newest message.
                mRecyclerView.getLayoutParams().height = (int) DensityUtil.dp2px(PlayBackActivity.this, 200);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                mTopViewItem.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                // INVISIBLE rather than GONE keeps the space these views take in the layout.
                mRecyclerView.setVisibility(View.INVISIBLE);
                mTopViewItem.setVisibility(View.INVISIBLE);
            }

            @Override
            public void stopTouchVideo(int progress, long duration) {
                // 停止拖动进度条
                saveLog("拖动进度条到: "+ progress);
                // progress is a percentage of duration: 40 with a duration of 300 gives 120.
                float videoProgress = progress / 100f * duration;
                System.out.println("白版停止拖动了: "+progress +"   "+duration +"  "+videoProgress );
                mSuperPlayerView.onSeek((int) videoProgress);
                // Finds the first switch entry at or after the seek point. If there is none, the
                // whiteboard keeps its current state and position.
                for (int i = 0; i < mVideoTimeList.size(); i++) {
                    VideoTimeBean item = mVideoTimeList.get(i);
                    if (item.time >= videoProgress) {
                        if (item.type == 1) {
                            // Reaching a type 1 entry next means the whiteboard is hidden at the
                            // seek point, so it is hidden here.
                            mSuperBoardPlayerView.setVisibility(View.GONE);
                            if (item.type == 3) {
                                mSuperBoardPlayerView.setVideoBigLayout(PlayBackActivity.this);
                            } else if (item.type == 4) {
                                mSuperBoardPlayerView.setVideoSmallLayout(PlayBackActivity.this, item.index);
                            }
                        } else {
                            // The whiteboard is seeked to the distance past the previous entry,
                            // floored at 0. With entries at 100 and 150 and a seek to 120, the
                            // entry at 150 is found, and the whiteboard seeks to 120 - 100 = 20.
                            if (i > 0) {
                                float extProgress = videoProgress - mVideoTimeList.get(i - 1).time;
                                mSuperBoardPlayerView.onSeek(extProgress > 0 ? (int) extProgress : 0);
                            } else {
                                mSuperBoardPlayerView.onSeek((int) videoProgress);
                            }
                            mSuperBoardPlayerView.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
            }

            @Override
            public void touchVideo(int progress, long duration) {
                // 拖动进度条过程中
                progress = Math.max(progress, 0);

                mTouchTimeView.setVisibility(View.VISIBLE);
                mDuration.setText(TCTimeUtil.formattedTime(duration));
                // The multiplication runs in long arithmetic before dividing: 300 * 40 / 100 =
                // 120.
                mCurrentDuration.setText(TCTimeUtil.formattedTime(duration * progress / 100));
                // Cancelling the earlier task keeps the time labels visible until one second after
                // the last drag event.
                if (mRunnable != null) {
                    mHandler.removeCallbacks(mRunnable);
                }
                mRunnable = () -> mTouchTimeView.setVisibility(View.GONE);
                mHandler.postDelayed(mRunnable, 1000);
            }

            @Override
            public void playStatus(boolean isPlay) {
                // Both players are paused and resumed together so that the whiteboard does not run
                // ahead of the main video.
                if (isPlay ) {
                    // 播放
                    saveLog("视频继续播放");
                    mSuperPlayerView.onResume();
                    mSuperBoardPlayerView.onResume();
                } else {
                    // 暂停播放
                    saveLog("视频暂停播放");
                    mSuperPlayerView.onPause();
                    mSuperBoardPlayerView.onPause();
                }
            }

            @Override
            public void finish() {
                PlayBackActivity.this.finish();
            }

            @Override
            public void showProgressItem() {
                // Only a controller registered with isProgress false forwards these calls;
                // initVideo passes true.
                if (!isProgress) {
                    mSuperPlayerView.showProgressItem();
                }
            }

            @Override
            public void hideProgressItem() {
                if (!isProgress) {
                    mSuperPlayerView.hideProgressItem();
                }
            }
        });
    }


    private void getData() {
        // Sends the booking id and the student id.
        OkGoUtil.getInstance().EduPOST("app/leaveMessage/getStudentLeaveMessageList")
                .params("onlineBookingId", mBookId)
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String jsonResult) {
                        // A null bean or null data shows nothing. Otherwise each message becomes a
                        // dated entry, the list is reversed, and the view scrolls to its end.
                        VideoMessageListBean bean = GsonUtil.parseJsonToBean(jsonResult, VideoMessageListBean.class);
                        if (bean != null && bean.getData() != null) {
                            for (VideoMessageListBean.DataBean data : bean.getData()) {
                                mList.add(new GroupchatBean(DateUtil.getDateToString(data.getCreateTime(),"yyyy-MM-dd"), data.getMessageX()));
                            }
                            // Reverses the whole of mList, including any entries already in it.
                            Collections.reverse(mList);
                            mAdapter.setData(mList);
                            mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSuperPlayerView.onPause();
        mSuperBoardPlayerView.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSuperPlayerView.onResume();
        mSuperBoardPlayerView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both players when the page is destroyed.
        mSuperPlayerView.resetPlayer();
        mSuperBoardPlayerView.resetPlayer();
    }

    @OnClick(R.id.commentButton)
    public void onViewClicked() {
        // Every click builds a new popup; mPopupWindow then refers to the newest one.
        commentDialog();
    }
    private void commentDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup focusable
        // so the EditText can receive input.
        mPopupWindow = new PopupWindow(view, -1, -2, true);
        mPopupWindow.setContentView(view);//设置包含视图
        // 设置键盘弹出模式
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        EditText editText = view.findViewById(R.id.pop_editText);
        Button button = view.findViewById(R.id.pop_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString().trim();
                // Blank or whitespace-only text is ignored, and the popup stays open.
                if (!TextUtils.isEmpty(content)) {
                    comment(content);
                }
            }
        });
        mPopupWindow.setFocusable(true);//获取焦点
        //在底部显示
        mPopupWindow.showAtLocation(mSuperPlayerView,
                Gravity.BOTTOM, 0, 0);
        //popupWindow消失屏幕变为不透明
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                // In landscape the keyboard is left as it is when the popup closes.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // 竖屏才需要关闭键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                    // This hides the keyboard that the delayed call below opened, if it is still
                    // shown.
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                }


                // Restores the full opacity that was lowered to 0.6 when the popup opened.
                WindowManager.LayoutParams lp=getWindow().getAttributes();
                lp.alpha=1f;
                getWindow().setAttributes(lp);
            }
        });
        // 一定要延迟加载, 不然不生效
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Toggling shows the keyboard when it is hidden; the EditText is then made
                // focusable and focused so that typed text goes into it.
                InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }, 20);

        // Dims the whole activity window while the popup is open; onDismiss undoes this.
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        //背景灰色
        lp.alpha=0.6f;
        getWindow().setAttributes(lp);
    }
    private void comment(String comment) {
        // The success callback is empty, so nothing depends on the server's reply.
        OkGoUtil.getInstance().EduPOST("app/leaveMessage/addStudentLeaveMessage")
                .addStudentId()
                .params("onlineBookingId", mBookId)
                .params("message", comment)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String jsonResult) {
                    }
                });
        // The popup closes and the comment is appended with today's date right away, before and
        // regardless of the server's response.
        mPopupWindow.dismiss();
        mList.add(new GroupchatBean(DateUtil.getCurDate("yyyy-MM-dd"), comment));
        mAdapter.setData(mList);
        mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
    }
    private void saveLog(String content, String... param) {
        // Every log entry from this page is tagged "Playback", with content and the optional
        // params passed through.
        saveLogInfo("Playback", content, param);
    }

    @OnClick({R.id.backImage, R.id.titleText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                saveLog("关闭回放页面");
                finish();
                break;
            // Tapping the title is bound here but does nothing.
            case R.id.titleText:
                break;
        }
    }
}
