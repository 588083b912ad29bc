package com.dalnelix.studentonline.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.utils.SpUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import java.util.ArrayList;

/**
 * Live class screen with a 16:9 main view (the board or mVideoView) and a strip of small 16:9
 * tiles. The sizes are derived from screen sides stored through SpUtil and are laid out for four
 * device rotations.
 */
public class LiveNewActivity extends BaseActivity {

    @Deprecated
    public int getBigViewWidth() {
        return getBigViewHeight() * 16 / 9;
    }

    @Deprecated
    public int getBigViewHeight() {
        return getWidth() * 6 / 7;
    }

    @Deprecated
    public int getSmallViewWidth() {
        return getBigViewHeight() * 8 / 27;
    }

    @Deprecated
    public int getSmallViewHeight() {
        return getBigViewHeight() / 6;
    }

    @Deprecated
    public int getBigViewWidthByLan(Context context) {
        return getBigViewHeightByLan(context) * 16 / 9;
    }

    @Deprecated
    public int getBigViewHeightByLan(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 6 / 7;
    }

    @Deprecated
    public int getBlackBorderWidthByLan(Context context) {
        // Here the display width is taken as the short side and the height as the long side.
        return (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() -
                getBigViewWidthByLan(context)) / 2;
    }


    //横屏的宽度
    public int getNewFullWidth() {
        // "0" means nothing is stored yet. Integer.parseInt throws NumberFormatException if the
        // stored string is not an integer.
        int screen_new_width = Integer.parseInt(SpUtil.getString(StudentApp.getContext(), "screen_new_width", "0"));
        WindowManager windowManager = (WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE);
        // The stored value is refreshed whenever the display is currently landscape. In portrait,
        // a stored nonzero value is returned as it is. Taking the max of both sides yields the
        // long side in either orientation.
        if (screen_new_width == 0||windowManager.getDefaultDisplay().getWidth()>windowManager.getDefaultDisplay().getHeight()) {
            screen_new_width = Math.max(((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight(), ((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth());
            SpUtil.saveString(StudentApp.getContext(), "screen_new_width", String.valueOf(screen_new_width));
        }
        return screen_new_width;

    }

    //横屏的高度
    public int getNewFullHeight() {
        // Every call rewrites the stored short side, which getNewBigViewHeight reads back.
        SpUtil.saveString(StudentApp.getContext(), "screen_new_height", String.valueOf(Math.min(((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight(), ((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth())));
        return Math.min(((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight(), ((WindowManager) StudentApp.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth());
    }

    //左右的黑边宽度
    public int getNewBlackBorderWidth() {
        int screen_new_width = Integer.parseInt(SpUtil.getString(StudentApp.getContext(), "screen_new_width", "0"));
        // With no stored width, this returns half the whole long side rather than half the space
        // beside the main view, and getNewFullWidth stores the width as it runs. Example: a stored
        // 1920 with a main width of 1644 gives (1920 - 1644) / 2 = 138.
        if (screen_new_width == 0) {
            screen_new_width = getNewFullWidth();
        } else {
            screen_new_width = screen_new_width - getNewBigViewWidth();
        }
        return screen_new_width / 2;
    }

    //**************以下用以CDN***********////
    public int getNewCDNWidth() {
        return getNewFullHeight() * 16 / 9;

    }

    //左右的黑边宽度
    public int getNewCDNBlackWidth() {
        // Example: 2340x1080 gives (2340 - 1920) / 2 = 210. A screen narrower than 16:9, such as
        // 1440x1080, gives a negative value.
        return (getNewFullWidth() - getNewCDNWidth()) / 2;
    }

    //主窗口宽度
    public int getNewBigViewWidth() {
        return getNewBigViewHeight() * 16 / 9;
    }

    //主窗口高度
    public int getNewBigViewHeight() {
        // With nothing stored yet, this returns the full short side unscaled. getNewFullHeight
        // stores that side, so later calls return 6/7 of it. Example: on 1920x1080 the main view
        // is 925 high and, by 16/9, 1644 wide.
        int screen_new_height = Integer.parseInt(SpUtil.getString(StudentApp.getContext(), "screen_new_height", "0"));
        if (screen_new_height == 0) {
            return getNewFullHeight() ;
        } else {
            return screen_new_height * 6 / 7;
        }
    }

    //小窗口的宽度
    public int getNewSmallViewWidth() {
        // 8/27 of the main height equals 16/9 of the small height (main/6), so tiles keep 16:9.
        // Example: a main height of 925 gives tiles 274 by 154.
        return getNewBigViewHeight() * 8 / 27;
    }

    //小窗口的高度
    public int getNewSmallViewHeight() {

        // The main view takes 6/7 of the short side and the tile strip takes 1/7, so 925 + 154 =
        // 1079 of 1080.
        return getNewBigViewHeight() / 6;

    }

    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    //课件的frameLayout
    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;

    @BindView(R.id.studentVideoViewItem)
    RelativeLayout mStudentVideoViewItem;
    @BindView(R.id.menuItem)
    RelativeLayout mMenuItem;
    /**
     * User ids, kept in the same order as the tiles in mStudentVideoViewItem.
     */
    private ArrayList<String> mConnectList = new ArrayList<>();
    private OrientationType mOrientationType;
    private View mCurrentMainView;
    private TRTCCloud mTrtcCloud;
    private boolean isShowBoardView;
    private String mTeacherId;
    private String mUserId;
    /**
     * The last raw sensor angle in degrees, or -1 when the orientation is unknown.
     */
    private int mCurrentOrientation;

    private void setViewToMainView(View view) {
        if (view == null) {
            return;
        }
        for (int i = 0; i < mConnectList.size(); i++) {
            // Tiles are matched by position, so mConnectList must stay in the same order as the
            // children of mStudentVideoViewItem. The local user's switch button shows only while
            // the menu is hidden.
            if (mConnectList.get(i).equals(mUserId) && mStudentVideoViewItem.getChildAt(i) == view) {
                view.findViewById(R.id.layout_switch).setVisibility(mMenuItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
        }
        mCurrentMainView = view;
        if (view == mBoardView) {
            if (mOrientationType == OrientationType.PORTRAIT ||
                    mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                setNewBigBoardViewByPor();
            } else {
                setNewBigBoardViewByLan();
            }
        } else {
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // In portrait, width and height swap, and rightMargin keeps a column one
                // tile-height wide free for the tiles. In landscape, topMargin keeps that strip
                // free above the main view.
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
                // Any layout params that are not RelativeLayout's are cast to LinearLayout's, and
                // any other type throws ClassCastException.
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

    private void setViewToStudentView(View view, int index) {

        // A null view puts the board or mVideoView back as the main view instead of placing a
        // tile.
        if (view == null) {
            setViewToMainView(isShowBoardView ? mBoardView : mVideoView);
            return;
        }
        for (int i = 0; i < mConnectList.size(); i++) {
            if (mConnectList.get(i).equals(mUserId) && mStudentVideoViewItem.getChildAt(i) == view) {
                view.findViewById(R.id.layout_switch).setVisibility(View.VISIBLE);
                break;
            }
        }
        // For the board, the board helper runs first, and the generic margins below are still
        // applied after it.
        if (view == mBoardView) {
            if (mOrientationType == OrientationType.PORTRAIT ||
                    mOrientationType == OrientationType.REVERSE_PORTRAIT) {
                setNewSmallBoardViewByPor();
            } else {
                setNewSmallBoardViewByLan();
            }
        }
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
                // Tiles line up by index, starting from 0. Example: index 2 starts at 138 + 2 *
                // 274 = 686.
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

    //当前屏幕的旋转方向
    public enum OrientationType {
        PORTRAIT,
        LANDSCAPE,
        REVERSE_PORTRAIT,
        REVERSE_LANDSCAPE
    }


    public static boolean isBTConnected() {
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();

        // getDefaultAdapter returns null on devices without Bluetooth, which counts as not
        // connected.
        if (mAdapter != null) {
            int a2dp = mAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int headset = mAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int health = mAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
            // A connection on A2DP, headset or health counts as connected.
            if (a2dp == BluetoothProfile.STATE_CONNECTED || headset == BluetoothProfile.STATE_CONNECTED) {
                return true;
            }
            if (health == BluetoothProfile.STATE_CONNECTED) {
                return true;
            }
        }
        return false;
    }

    private OrientationEventListener mOrientationEventListener;

    public void getGyro() {
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                //方向无法判定时为-1
                mCurrentOrientation = orientation;
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, for example when the device
                // lies flat. It is still recorded in mCurrentOrientation above.
                if (orientation == -1)
                    return;
                // Each branch is guarded by the current type, so it fires once per change rather
                // than on every sensor event. Angles between the ranges change nothing, so the
                // screen does not flip back and forth near a boundary.
                if (mOrientationType != OrientationType.PORTRAIT && (orientation > 340 || orientation < 20)) {
                    showLog("0------竖屏1");
                    System.out.println("宽高高: 竖屏-->  屏幕宽: " + getNewFullWidth() + "    屏幕高: " + getNewFullHeight()
                            + "   主窗口宽: " + getNewBigViewWidth() + "   主窗口高: " + getNewBigViewHeight() + "   小窗口宽: " + getNewSmallViewWidth()
                            + "   小窗口高: " + getNewSmallViewHeight() + "   黑边宽: " + getNewBlackBorderWidth());
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    setSwitchScreen(0);
                    //设置为竖屏方向
                    mOrientationType = OrientationType.PORTRAIT;
                    if (mCurrentMainView == mBoardView){
                        setNewBigBoardViewByPor();
                    }else{
                        setNewSmallBoardViewByPor();
                    }
                    // The local view is never rotated. The remote rotation for mTeacherId follows
                    // mOrientationType: 270 for portrait, 180 for reverse landscape, 0 for
                    // landscape and 90 for reverse portrait. Keep these values in step when
                    // changing any one of them.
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
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    setSwitchScreen(90);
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
                    // FULL_SENSOR lets the system rotate to reverse portrait, which the PORTRAIT
                    // lock from the first branch would not allow. mOrientationType is left
                    // unchanged here.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                } else if (mOrientationType != OrientationType.LANDSCAPE && orientation > 250 && orientation < 290) {
                    showLog("270------横屏1");
                    System.out.println("宽高高: 横屏-->  屏幕宽: " + getNewFullWidth() + "    屏幕高: " + getNewFullHeight()
                            + "   主窗口宽: " + getNewBigViewWidth() + "   主窗口高: " + getNewBigViewHeight() + "   小窗口宽: " + getNewSmallViewWidth()
                            + "   小窗口高: " + getNewSmallViewHeight() + "   黑边宽: " + getNewBlackBorderWidth());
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

        // Without an orientation sensor, no event ever arrives and mOrientationType stays null.
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
        // This runs 200 ms after the listener starts, so a first sensor reading may already have
        // set mOrientationType.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null mOrientationType fails both portrait checks, so the first layout is
                // landscape and LANDSCAPE is requested.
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
                // mTrtcCloud may be null here, in which case the rotation is skipped.
                if (mTrtcCloud != null) {
                    mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);//本地显示
                    mTrtcCloud.setRemoteViewRotation(mTeacherId, TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
                }
            }
        }, 200);
    }


}
