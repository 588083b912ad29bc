/*
 * Shows a student's punch-card screen: it fetches the student profile, the prize rules and share
 * count, and the list of punch records, then fills the header views and a RecyclerView backed by
 * PunchClockAdapter. Sharing a record first builds a share-page URL into the uri field, then
 * passes it to ShareSDK for WeChat Moments, and a finished share is reported back to the server.
 * Shaking the device captures the window into a feedback dialog. An EventBus message kept in name
 * tells onRestart, which reruns initData, to also share the newest record.
 */
package com.dalnelix.studentonline.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.garsanex.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.MessageEvent;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.ShakeListener;
import com.dalnelix.studentonline.adapter.GetPrizeListAdapter;
import com.dalnelix.studentonline.adapter.PunchClockAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.GETParams;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.GetPrizeListEntity;
import com.dalnelix.studentonline.network.model.GetPrizeListRequest;
import com.dalnelix.studentonline.network.model.GetStudentInfoRequest;
import com.dalnelix.studentonline.network.model.PunchingListEntity;
import com.dalnelix.studentonline.network.model.PunchingListRequest;
import com.dalnelix.studentonline.network.model.ShareTimeEntity;
import com.dalnelix.studentonline.network.model.ShareTimesRequest;
import com.dalnelix.studentonline.network.model.StudentInfoEntity;
import com.dalnelix.studentonline.utils.FrescoUtils;
import com.dalnelix.studentonline.utils.RecyclerViewSpaceItemDecoration;
import com.dalnelix.studentonline.view.RulerSeekBar;
import com.dalnelix.studentonline.view.ScrollLinearLayoutManager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * initData runs again from onRestart, so the request callbacks, click listeners and adapter it
 * sets up are built anew each time the screen comes back to the front.
 */
public class PunchcardActivity extends BaseActivity {

    private LinearLayout mLayoutLlLoading;
    private TextView mTvMyPrize, mTvNoData, mTvCardStudentName, mTvCardRelation, mTvCardTotalClass, mTvCardClockTime, mTvCardSchoolAge, mTvCardNowTime, mTvCardClock, mTvCardShareTime, mTvCardShareRules;
    private Button bt_dismiss, btn;
    private SimpleDraweeView mSdvCardHead, mSdvNoData;
    private RelativeLayout mRlNoData;
    private RulerSeekBar seekBar;
    private int count = 0;
    private PunchClockAdapter punchClockAdapter;
    private RecyclerView mRvCardPunchRecord;
    private TwinklingRefreshLayout mRefreshLayout;
    private RecyclerViewSpaceItemDecoration spaceItemDecoration;
    private ShakeListener mShakeListener = null;
    private CheckBox tv_zhan;
    private AlertDialog cutDialog;
    private ImageView mShowCutScreenImg;
    private Bitmap temBitmap;
    private String id;
    private TextView tv_friendCircle;
    private OnekeyShareThemeImpl onekeyShareTheme;
    /**
     * Set to false in onPause; nothing shown here reads it.
     */
    private boolean isGetData = false;
    /**
     * Holds the last EventBus message; onRestart compares it with "123" and resets it to "0" after
     * the automatic share, so that share happens once per message.
     */
    private String name;
    /**
     * The full punch list from the latest PUNCHING_LIST response; the expand checkbox listener
     * reads it when switching between the collapsed and full views.
     */
    private List<PunchingListEntity.DataBean> list;
    /**
     * uri must be set before showShare is called, because showShare reads this field as the share
     * link instead of taking it as a parameter.
     */
    private String uri,imagesss;
    private String sid;
    private String context;
    private String images;
    private String contexts;

    /**
     * Reused as the adapter's data when the list is expanded; it is refilled from list on each
     * check.
     */
    List<PunchingListEntity.DataBean> luckyCodeOpenList;
    /**
     * Holds the collapsed view of the list, which with the current loop bound is the first record
     * only.
     */
    List<PunchingListEntity.DataBean> luckyCodeHideList;

    @Override
    protected void initView() {
        setImmerseLayout(this);
        name = "0";
        // Registration is paired with the unregister in onDestroy, so onMessageEvent receives
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        mShakeListener = new ShakeListener(this);
        // Each shake opens the screenshot feedback dialog; popShotSrceenDialog returns early if
        // one is already showing, so repeated shakes don't stack dialogs.
        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                popShotSrceenDialog();
            }
        });
        tv_zhan = (CheckBox) findViewById(R.id.tv_zhan);
        mSdvCardHead = (SimpleDraweeView) findViewById(R.id.sdv_card_head);
        mTvCardStudentName = (TextView) findViewById(R.id.tv_card_studentName);
        mTvCardRelation = (TextView) findViewById(R.id.tv_card_relation);
        mTvCardTotalClass = (TextView) findViewById(R.id.tv_card_totalClass);
        mTvCardClockTime = (TextView) findViewById(R.id.tv_card_clockTime);
        mTvCardSchoolAge = (TextView) findViewById(R.id.tv_card_schoolAge);
        mTvCardNowTime = (TextView) findViewById(R.id.tv_card_nowTime);
        mTvCardClock = (TextView) findViewById(R.id.tv_card_clock);

        seekBar = (RulerSeekBar) findViewById(R.id.mp_1);
        mTvCardShareTime = (TextView) findViewById(R.id.tv_card_share_time);
        mSdvNoData = (SimpleDraweeView) findViewById(R.id.sdv_no_data);
        mTvNoData = (TextView) findViewById(R.id.tv_no_data);
        mRlNoData = (RelativeLayout) findViewById(R.id.rl_no_data);
        mShowCutScreenImg = (ImageView) findViewById(R.id.show_cut_screen_img);
        mLayoutLlLoading = (LinearLayout) findViewById(R.id.layout_ll_loading);
        mTvCardShareRules = (TextView) findViewById(R.id.tv_card_share_rules);
        mRvCardPunchRecord = (RecyclerView) findViewById(R.id.rv_card_punch_record);
        mRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        mTvMyPrize = (TextView) findViewById(R.id.tv_my_prize);//我的奖品
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, or ""
     * for null or empty input or if MD5 is unavailable; the result is 32 characters for the
     * 16-byte digest.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0..255 before formatting; a byte of
                // -1 becomes 255 and gives "ff".
                String temp = Integer.toHexString(b & 0xff);
                // toHexString drops leading zeros, so a byte of 10 gives "a" and is padded to
                // "0a", keeping every byte at exactly two characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        return "";


    }

    /**
     * 弹出摇一摇后截图框
     */
    private void popShotSrceenDialog() {
        // Guards against a second dialog when the shake listener fires while the feedback dialog
        // is still on screen.
        if (cutDialog != null && cutDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(PunchcardActivity.this);
        View view = LayoutInflater.from(PunchcardActivity.this).inflate(R.layout.activity_yiyy, null, false);
        ImageView showCutScreenImg = (ImageView) view.findViewById(R.id.show_cut_screen_img);
        view.findViewById(R.id.btn_qd).//提交按钮
                 setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the submit and cancel buttons close the dialog and install a fresh shake
                // listener that reopens this dialog, so shaking keeps working after the dialog is
                // closed.
                Toast.makeText(PunchcardActivity.this, "反馈成功", Toast.LENGTH_SHORT).show();
                cutDialog.dismiss();
                mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
                    @Override
                    public void onShake() {
                        popShotSrceenDialog();
                    }
                });
            }
        });
        view.findViewById(R.id.qx_tv).//取消按钮
                 setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cutDialog.dismiss();
                mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
                    @Override
                    public void onShake() {
                        popShotSrceenDialog();
                    }
                });
            }
        });
        view.findViewById(R.id.sr_tv);
        //截取当前窗口画面
        temBitmap = Bitmap.createBitmap(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight(),
                Bitmap.Config.ARGB_8888);
        // The capture reads the window's root view through its drawing cache, so the preview shows
        // the screen as it looked just before the dialog appeared.
        View view1 = getWindow().getDecorView().getRootView();
        view1.setDrawingCacheEnabled(true);
        view1.buildDrawingCache();
        temBitmap = view1.getDrawingCache();
        showCutScreenImg.setImageBitmap(temBitmap);
        builder.setView(view);
        cutDialog = builder.create();
        Window dialogWindow = cutDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog's height is a fraction of the display height; on a 1920-pixel-tall display it
        // becomes 1536 pixels.
        p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        p.gravity = Gravity.FILL_VERTICAL;
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        // Any exception from show is swallowed, so a failed show leaves cutDialog set but not
        // showing, and the next shake will try again.
        try {
            cutDialog.show();
        } catch (Exception e) {
        }
        view1.setVisibility(View.VISIBLE);
    }

    /*分享平台*/
    private void showShare(String id,final String text, String img) {
        ShareSDK.initSDK(this);
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(text);
        String imageUrl = img;
        oks.setUrl(uri);
        oks.setImageUrl(imageUrl);
        oks.setPlatform(WechatMoments.NAME);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                //分享成功后通知服务器
                ShareTimesRequest shareTimesRequest = new ShareTimesRequest(ServerApi.USER_ID, id, String.valueOf(System.currentTimeMillis() / 1000));
                // Only success is handled here; a failed report shows no message, although the
                // share itself already went through.
                mNetManager.getData(ServerApi.Api.SHARE_TIME, shareTimesRequest, new JsonCallback<ShareTimeEntity>(ShareTimeEntity.class) {
                    @Override
                    public void onSuccess(ShareTimeEntity shareTimeEntity, Call call, Response response) {
                        ToastUtils.showToast(PunchcardActivity.this, "分享成功");

                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showToast(PunchcardActivity.this, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showToast(PunchcardActivity.this, "分享取消");
            }
        });
        oks.show(this);
    }

    @Override
    protected void initData() {

        // 构造函数，有两个参数分别为用户id和当前时间戳
        GetStudentInfoRequest request = new GetStudentInfoRequest(ServerApi.USER_ID, String.valueOf(System.currentTimeMillis() / 1000));
        // Fills the profile header; each text field is set only if its value is non-empty,
        // otherwise the layout's default text stays.
        mNetManager.getData(ServerApi.Api.GET_STUDENT_INFORMATION, request, new JsonCallback<StudentInfoEntity>(StudentInfoEntity.class) {
            @Override
            public void onSuccess(StudentInfoEntity entity, Call call, Response response) {
                if (!TextUtils.isEmpty(entity.getAvatar())) {
                    FrescoUtils.setCircleImage(entity.getAvatar(), mSdvCardHead, R.color.color_white, 1);
                }else {
                    // Without an avatar URL, sex 0 picks one bundled image and any other value
                    // picks the other.
                    if (entity.getSex() == 0) {
                        mSdvCardHead.setImageURI("res:///2131624010");
                    } else {
                        mSdvCardHead.setImageURI("res:///2131624005");
                    }
                }
                if (!TextUtils.isEmpty(entity.getStudentName())) {
                    mTvCardStudentName.setText(entity.getStudentName());
                }
                if (!TextUtils.isEmpty(entity.getSchoolAge() + "")) {
                    mTvCardSchoolAge.setText(entity.getSchoolAge() + "");
                }
                if (!TextUtils.isEmpty(entity.getClassTimes() + "")) {
                    mTvCardTotalClass.setText(entity.getClassTimes() + "");
                }
                if (!TextUtils.isEmpty(entity.getPunchingTimes() + "")) {
                    mTvCardClockTime.setText(entity.getPunchingTimes() + "");
                }
                if (!TextUtils.isEmpty(entity.getNowPunchingType())) {
                    mTvCardClock.setText(entity.getNowPunchingType());

                    // "打卡" makes the punch button clickable and "已打卡" disables it; any other text
                    // leaves clickability as it was.
                    if (entity.getNowPunchingType().equals("打卡")) {
                        mTvCardClock.setClickable(true);
                    } if (entity.getNowPunchingType().equals("已打卡")) {
                        mTvCardClock.setClickable(false);
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("-------error------", e.toString());

            }
        });



        // Shows today's date in the year-month-day pattern given here, formatted with the device's
        // default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日" );
        mTvCardNowTime.setText(sdf.format(new Date()));

        GetPrizeListRequest getPrizeListRequest = new GetPrizeListRequest(ServerApi.USER_ID, String.valueOf(System.currentTimeMillis() / 1000));
        // Loads the share count, prize rules and the data the seek bar uses to draw its scale; no
        // error callback is given, so on failure these views keep their previous content.
        mNetManager.getData(ServerApi.Api.GET_PRIZE_LIST, getPrizeListRequest, new JsonCallback<GetPrizeListEntity>(GetPrizeListEntity.class) {
            @Override
            public void onSuccess(GetPrizeListEntity getPrizeListEntity, Call call, Response response) {

                mTvCardShareTime.setText(getPrizeListEntity.getShareTimes() + "次");
                mTvCardShareRules.setText(getPrizeListEntity.getPrizeRules());
                seekBar.setData(getPrizeListEntity);
            }
        });

        // The punch button opens the punch editor; returning from it goes through onRestart, which
        // reloads this screen's data.
        mTvCardClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PunchcardActivity.this, EditPunchActivity.class);
                startActivity(intent);
            }
        });

        punchClockAdapter = new PunchClockAdapter(this);
        ScrollLinearLayoutManager punchClockLinearLayoutManager = new ScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Scrolling is turned off on the record list's layout manager, leaving scrolling to the
        // surrounding layout.
        punchClockLinearLayoutManager.setScrollEnable(false);
        mRvCardPunchRecord.setLayoutManager(punchClockLinearLayoutManager);
        mRvCardPunchRecord.setAdapter(punchClockAdapter);
        // The share callback stores the chosen record's id, image and text in fields before
        // checking whether today's punch is done.
        punchClockAdapter.setOnItemShareClickListener(new PunchClockAdapter.OnItemShareClickListener() {
            @Override
            public void onClick(final View view, String punchingCardRecordId, final String text, String img) {
                sid = punchingCardRecordId;
                images = img;
                contexts = text;
                // Sharing is refused while the punch button still reads "未打卡"; the check compares
                // the button's current text, so it depends on the profile response having set it.
                if (mTvCardClock.getText().equals("未打卡")) {
                    ToastUtils.showToast(PunchcardActivity.this, "请先打卡再选择分享");
                } else {
                    // The share page gets the record id plus an MD5 token computed from that id
                    // with a fixed suffix appended; the same token is built in onRestart for the
                    // automatic share.
                    String sss = md5(sid + "yytpkndzl");
                    uri = ServerApi.returnUrl(ServerApi.Api.SHARE_PAGE, new GETParams().
                            put("mdPassword", sss).
                            put("punchingCardRecordId", sid));
                    Log.e("----------url----------", uri);
                    showShare(punchingCardRecordId, text, img);
                   }
            }
        });


        // Requests the punch records with 0 as the second argument; each success replaces list and
        // the adapter contents.
        PunchingListRequest punchingListRequest = new PunchingListRequest(ServerApi.USER_ID, 0, String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.PUNCHING_LIST, punchingListRequest, new JsonCallback<PunchingListEntity>(PunchingListEntity.class) {
            @Override
            public void onSuccess(PunchingListEntity entity, Call call, Response response) {
                list = new ArrayList<>();
                if (entity != null) {
                    list.addAll(entity.getData());
                }
                // The spacing decoration is added only once, because initData reruns on restart
                // and a second decoration would add its 20-unit bottom gap again.
                if (spaceItemDecoration == null) {
                    HashMap<String, Integer> speaceValue = new HashMap<>();
                    speaceValue.put("bottom_decoration", 20);
                    spaceItemDecoration = new RecyclerViewSpaceItemDecoration(speaceValue);
                    mRvCardPunchRecord.addItemDecoration(spaceItemDecoration);
                }
                // This local count hides the field of the same name; with count 0 the loop runs
                // once, so for a 5-record list the collapsed view holds only list.get(0).
                int count=0;
                // The expand checkbox appears only with more than two records; with two or fewer
                // the whole list is shown and the checkbox is hidden.
                if (list.size() > 2) {
                    tv_zhan.setVisibility(View.VISIBLE);

                    luckyCodeHideList = new ArrayList<>();
                    luckyCodeOpenList = new ArrayList<>();
                    for (int i = 0; i < count+1; i++) {
                        luckyCodeHideList.add(list.get(i));
                    }
                    punchClockAdapter.setList(luckyCodeHideList);
                } else {
                    tv_zhan.setVisibility(View.GONE);
                    punchClockAdapter.setList(list);
                }

            }
        });
        // Runs once during setup, before any response arrives, and only changes the label if the
        // checkbox is already checked.
        if(tv_zhan.isChecked()){
            tv_zhan.setText("查看更多");
        }
        tv_zhan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // Checked shows every record in list and labels the box "收起"; unchecked rebuilds
                // the collapsed list from list's first record and labels it "展开".
                if (isChecked) {
                    tv_zhan.setText("收起");
                    luckyCodeOpenList.clear();
                    luckyCodeOpenList.addAll(list);
                    punchClockAdapter.setList(luckyCodeOpenList);
                } else {
                    tv_zhan.setText("展开");
                    luckyCodeHideList.clear();
                    int count=0;
                    for (int i = 0; i < count+1; i++) {
                        luckyCodeHideList.add(list.get(i));
                    }
                    punchClockAdapter.setList(luckyCodeHideList);
                }
            }
        });

        mTvMyPrize.setOnClickListener(new View.OnClickListener() {
            private RecyclerView rv_my_prize_list;
            private ImageView iv_my_prize_list_close;
            private TextView none_liwu;

            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // Each tap builds a new prize dialog and a new request, so the dialog content
                // reflects the server at the moment of the tap.
                final AlertDialog dialog = new AlertDialog.Builder(PunchcardActivity.this, R.style.dialog).create();
                dialog.getWindow().setDimAmount(0.5f); //设置昏暗度为0.5
                dialog.setCanceledOnTouchOutside(true);  //外部点击消失
                final View viewDialog = View.inflate(PunchcardActivity.this, R.layout.pop_my_prize, null);
                // show is called before setContentView so the custom layout replaces the dialog's
                // built-in content after the dialog has been created.
                dialog.show();
                dialog.setContentView(viewDialog);

                final RecyclerView rvMyPrizeList = (RecyclerView) viewDialog.findViewById(R.id.rv_my_prize_list);
                rv_my_prize_list = (RecyclerView) viewDialog.findViewById(R.id.rv_my_prize_list);
                iv_my_prize_list_close = (ImageView) viewDialog.findViewById(R.id.iv_my_prize_list_close);
                none_liwu = (TextView) viewDialog.findViewById(R.id.none_liwu);

                GetPrizeListRequest getPrizeListRequest = new GetPrizeListRequest(ServerApi.USER_ID, String.valueOf(System.currentTimeMillis() / 1000));
                // The request is made after the dialog is shown; the list stays empty until the
                // response arrives and is left as is if the request fails.
                mNetManager.getData(ServerApi.Api.GET_PRIZE_LIST, getPrizeListRequest, new JsonCallback<GetPrizeListEntity>(GetPrizeListEntity.class) {
                    @Override
                    public void onSuccess(GetPrizeListEntity getPrizeListEntity, Call call, Response response) {
                        List<GetPrizeListEntity.PrizeBean> list = new ArrayList<>();
                        GetPrizeListAdapter getPrizeListAdapter = new GetPrizeListAdapter(PunchcardActivity.this);
                        list.addAll(getPrizeListEntity.getPrize());

                        // The full prize list is shown only when the user has a non-empty myPrize;
                        // the comparison with "" comes first so a null myPrize does not throw
                        // before its own check.
                        if ("".equals(getPrizeListEntity.getMyPrize()) || getPrizeListEntity.getMyPrize() == null) {
                            rvMyPrizeList.setVisibility(View.GONE);
                            none_liwu.setVisibility(View.VISIBLE);
                        } else {
                            getPrizeListAdapter.setList(list);
                            rvMyPrizeList.setVisibility(View.VISIBLE);
                            none_liwu.setVisibility(View.GONE);
                        }


                        // The layout manager and adapter are attached in both branches, so the
                        // RecyclerView is always set up even when it is hidden.
                        rvMyPrizeList.setLayoutManager(new LinearLayoutManager(PunchcardActivity.this));
                        rvMyPrizeList.setAdapter(getPrizeListAdapter);
                    }
                });

                iv_my_prize_list_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Runs on the main thread and only records the message text; acting on it waits until
     * onRestart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        name = event.message;
    }

    //重新启动页面时callback首先执行onRestart()，然后执行onStart()和onResume()
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads all screen data first, then, if the editor sent "123", also starts a share of
        // the newest record.
        initData();
        if ("123".equals(name)) {
            PunchingListRequest punchingListRequest = new PunchingListRequest(ServerApi.USER_ID, 0, String.valueOf(System.currentTimeMillis() / 1000));
            mNetManager.getData(ServerApi.Api.PUNCHING_LIST, punchingListRequest, new JsonCallback<PunchingListEntity>(PunchingListEntity.class) {
                @Override
                public void onSuccess(PunchingListEntity entity, Call call, Response response) {
                    List<PunchingListEntity.DataBean> list = new ArrayList<>();
                    if (entity != null) {
                        list.addAll(entity.getData());
                        // The newest record is taken to be the last element, at index size - 1;
                        // for three records that is index 2.
                        String id = ((list.size() - 1) + "");
                        String context = list.get(Integer.parseInt(id)).getPunchingCardRecordId() + "";
                        String contexts = list.get(Integer.parseInt(id)).getContent();
                        // Only the first of the comma-separated picture URLs is shared;
                        // "a.jpg,b.jpg" gives "a.jpg".
                        String images = list.get(Integer.parseInt(id)).getPictureAddressUrls().split("\\,")[0];
                        String sss = md5(context + "yytpkndzl");
                        uri = ServerApi.returnUrl(ServerApi.Api.SHARE_PAGE, new GETParams().
                                put("mdPassword", sss).
                                put("punchingCardRecordId", context));
                        Log.e("----------url----------", uri);
                        // Resetting name before sharing keeps a later restart from sharing the
                        // same record again.
                        name = "0";
                        showShare(context, contexts, images);
                    }
                }
            });

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the isGetData flag each time the activity leaves the foreground.
        isGetData = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the EventBus registration and stops the shake sensor that initView set up, so
        // neither keeps a reference to this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        mShakeListener.stop();
    }

    @Override
    protected int getLayoutId() {
        // Layout resource holding the views that initView looks up by id.
        return R.layout.activity_punchcard;
    }
}
