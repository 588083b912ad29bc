package com.dalnelix.studentonline.activity;
import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.gson.Gson;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.interfaces.TEduBoardCallBack;

import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.LiveMusicBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.teduboard.TEduBoardController;
import java.util.ArrayList;
import java.util.List;

public class LiveNewActivity extends BaseActivity {

    public enum OrientationType {
        PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE
    }


    private TEduBoardController mBoard; //白板控制器
    private boolean isShowQuestion;
    private boolean isConnectTeacher;

    private int mGrantedCount;
    @BindView(R.id.general)
    ImageView mGeneral;
    @BindView(R.id.courseTalk)
    TextView mCourseTalk;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.pageNumber)
    TextView mPageNumber;
    @BindView(R.id.pages)
    RelativeLayout mPages;
    @BindView(R.id.xFirstVideoText)
    LinearLayout mXFirstVideoText;
    @BindView(R.id.menuItem)
    RelativeLayout mMenuItem;
    @BindView(R.id.privateChatRedImage)
    ImageView mPrivateChatRedImage;
    private TEduBoardCallBack tEduBoardCallBack;
    private OrientationType mOrientationType;
    private int mVideoPage;//视频播放的时候记录次数如果卡(播放)过于频繁则暂停并提示
    private String mStarImageUrl;
    private ArrayList<String> mDownloadSuccessList;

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
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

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

    private void sendSignRequest(String type){
        // mRoomId, taken from the class id in the intent bean, is sent as bookingDetailId. Type
        // "1" is the teaching confirmation and "2" the sign-in.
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

    private void sendQuestionDialog(){
        // Keeps invitation dialogs from stacking. The flag is set only when the dialog is actually
        // shown. Because the dialog is not cancelable, only its buttons clear the flag.
        if (isShowQuestion) {
            return;
        }
        //弹出一个对话框让用户选择允不允许给自己提问
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setMessage("老师邀请您音视频互动，是否同意？").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // While already connected, accepting only shows a toast: no "101" is sent and
                // connectTeacher is not called again.
                if (isConnectTeacher) {
                    showToast("当前正在跟老师连麦!");
                    return;
                }
                isShowQuestion = false;
                showToast("同意提问");
                // Accepting sends "101" before connecting, and refusing sends "102".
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
            isShowQuestion = true;
            alertDialog.show();
        }
    }

    private void showPermissionDialog(){
       showDialog("","为方便学员直播上课,我们需要申请你的以下权限: \n 1.读写存储权限 \n 2.相机权限: 视频互动 \n3.录音权限: 音频互动",
                "确定", "取消", new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {

                        // When permissions still have to be requested, getRoomInfo is left to
                        // onRequestPermissionsResult.
                        boolean b = checkPermission();
                        if (b) {
                            getRoomInfo();
                        }


                    }

                    @Override
                    public void onNegtiveClick() {
                        // Declining the permission explanation closes the live room.
                        finish();
                    }
                });
    }

    protected boolean checkPermission() {
        boolean isHasPermission = true;
        if (Build.VERSION.SDK_INT >= 23) {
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
            // A false return means a request is now pending, and getRoomInfo then runs from
            // onRequestPermissionsResult instead of from the caller. Below API 23 nothing is
            // requested and true is returned.
            if (permissionsList.size() != 0) {
                isHasPermission = false;
                // Request code 4096 must match the case handled in onRequestPermissionsResult.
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
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        mGrantedCount++;
                    }
                }
                // Granted results are counted and compared with the number of requested
                // permissions, so a single denial finishes the activity. The counter is zeroed
                // afterwards so the next request starts from 0.
                if (mGrantedCount == permissions.length) {
                    getRoomInfo();
                } else {
                    finish();
                    Toast.makeText(LiveNewActivity.this, "请手动打开权限才能进入直播", Toast.LENGTH_SHORT).show();
                }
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
     * Only success is forwarded to timCallBack. Errors are logged and never reach the callback.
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

    private String mBookId;
    private LiveStuBean mLivestubean;
    private int mRoomId;
    private String mTeacherId;
    private String mTeacherName;
    private String mGroupId;
    private String mUserId;
    private String mCourseCategoryId;
    private String mUserSig;

    private void getRoomInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            String bookingId = intent.getStringExtra("bookingId");
            String courseName = intent.getStringExtra("courseName");
            mCourseTalk.setText(courseName);
            // A missing or empty bookingId leaves mBookId unchanged.
            if (bookingId !=null && !bookingId.isEmpty()) {
                mBookId = bookingId;

            }
            // Without the livestubean extra, nothing beyond the course title is set up.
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

                // mUserId becomes the encrypted id of the student entry whose plain id equals
                // ServerApi.USER_ID, compared as strings. With no match it keeps its previous
                // value, and both IM login and the whiteboard use it.
                for (int i = 0; i < data.getStudentList().size(); i++) {
                    LiveStuBean.DataBean.StudentListBean student = data.getStudentList().get(i);
                    String MyStudentId = student.getStudentId()+"";
                    //匹配自己的userId
                    if (MyStudentId.equals(ServerApi.USER_ID+"")) {
                        mUserId = student.getStudentEncryptId();
                    }
                }
                // Room entry and IM setup run before the music list. The list is processed 4 s
                // later, and missing tracks are downloaded a further 15 s after that, about 19 s
                // after this call.
                enterRoom();
                initIM();

                initDelayTest();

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
        // With a null music list processing ends here, so the delayed download pass below is never
        // scheduled.
        if (mLivestubean.getData().getMusicInfoList() == null) {
            return;
        }
        //标记本地已下载的音乐
        for (LiveStuBean.DataBean.MusicInfoListBean musicInfo : mLivestubean.getData().getMusicInfoList()) {
            for (LiveMusicBean localMusic : getDownloadMusicList(this)) {
                //本地文件名"_"之后为文件记录id
                if (localMusic.title.contains("_") && musicInfo.getFileRecordId().equals(localMusic.title.split("_")[1])) {
                    musicInfo.isDownloadSuccess = true;
                    musicInfo.setMusicLocalPath(localMusic.path);
                    mDownloadSuccessList.add(musicInfo.getFileRecordId());
                }
            }
        }
        // Reports the already downloaded record ids as a JSON array, e.g. ["42","57"], under
        // message type "113". Nothing is sent when no track matches.
        if (mDownloadSuccessList.size() > 0) {
            sendPrivateMsg("113", new Gson().toJson(mDownloadSuccessList), null, null);
        }

        //稍后下载尚未下载的音乐
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after the marking pass, so only tracks not flagged isDownloadSuccess are
                // fetched, each for room mRoomId.
                for (int i = 0; i < mLivestubean.getData().getMusicInfoList().size(); i++) {
                    LiveStuBean.DataBean.MusicInfoListBean musicInfo = mLivestubean.getData().getMusicInfoList().get(i);
                    if (!musicInfo.isDownloadSuccess) {
                        downloadMusic(musicInfo.getFileRecordId(), mRoomId, musicInfo.getMusicName(), musicInfo.getMusicUrl());
                    }
                }
            }
        },15000);
    }

    private void initWhiteboard() {
        final TEduBoardController.TEduBoardAuthParam params = new TEduBoardController.TEduBoardAuthParam(1400326494,mUserId, mUserSig);

        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        mBoard = new TEduBoardController(this);
        // The board starts with data sync and drawing turned off. Its callback is registered last,
        // after the view, layout and brush are set up.
        mBoard.setDataSyncEnable(false);//设置是否不支持同步数据
        mBoard.setDrawEnable(false);//关闭白板初始化后的可绘制状态
        mBoard.setBoardRatio("16:9");
        mBoard.setBoardContentFitMode(2);
        mBoard.init(params, mRoomId, initParam);
        hideDialog();

        mBoard.getBoardRenderView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On touch, the general icon stays visible only while the private-chat red
                        // dot is shown.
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
                // Returning false leaves the event to the board view itself, so this listener only
                // hides the overlay controls without consuming touches.
                return false;
            }
        });
        View view = mBoard.getBoardRenderView();
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        FrameLayout frameLayout = findViewById(R.id.board_view_container);
        frameLayout.addView(view,params1);




        //屏幕竖向时小白板界面设置
        if (mOrientationType == OrientationType.PORTRAIT || mOrientationType == OrientationType.REVERSE_PORTRAIT) {
            setNewBigBoardViewByPor();
        } else {
            setNewBigBoardViewByLan();
        }
        //设置白板背景色
        view.setBackgroundColor(Color.parseColor("#323334"));

        List<LiveStuBean.DataBean.StudentListBean> studentList = mLivestubean.getData().getStudentList();
        for (int i = 0; i < studentList.size(); i++) {
            if (ServerApi.USER_ID.equals(String.valueOf(studentList.get(i).getStudentId()))) {
                mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(studentList.get(i).getBrushColor()));//设置笔触颜色
                // brushPx must hold a decimal integer string, otherwise Integer.parseInt throws.
                // Only the first entry matching ServerApi.USER_ID sets the brush.
                int width = Integer.parseInt(studentList.get(i).getBrushPx());
                mBoard.setBrushThin(width);//设置笔画粗细度
                break;
            }
        }

        mXFirstVideoText.setVisibility(View.GONE);


        tEduBoardCallBack = new TEduBoardCallBack() {
            @Override
            public void onTEBAddElement(String currentFileId, String elementId) {

            }


            @Override
            public void onTEBGotoBoard(String currentFileId, String elementId) {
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
                        // pageIndex is zero-based, so index 0 of 12 pages shows "1" and "/12".
                        // Only files whose title contains "imagesfile" show the page indicator.
                        mPageNumber.setText(String.valueOf(pageIndex + 1));
                    }else {
                        mPages.setVisibility(View.GONE);
                    }


                }

            }

            @Override
            public void onTEBVideoStatusChanged(String url, int status, float currentTime, float duration) {
                // Counts consecutive stall reports. Status 3 increments the counter and status 4
                // resets it. Five 3s in a row with no 4 between them show the warning and pause
                // the video, and each further 3 pauses again because the counter is not reset
                // here.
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
                // Once history sync completes, drawing is switched off again and the video
                // controls are hidden.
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
                TEduBoardController.TEduBoardFileInfo fileInfo = mBoard.getFileInfo(mBoard.getCurrentFile());
                if (fileInfo!=null) {
                    // An empty title shows the loading toast and leaves the indicator as it is.
                    // Otherwise both branches refresh the numbers, and the first also makes the
                    // indicator visible.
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
        mBoard.addCallback(tEduBoardCallBack);
    }

}
