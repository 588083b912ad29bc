/*
 * Shows a boost campaign page for the current user and lets them join the campaign or share it to
 * WeChat. initData wires the rules button and calls requestZhuli. The response fills the text
 * views, stores the campaign data for the rules dialog and, based on the user's qualification
 * string, sets what the join button does. That button either only shows a notice, sends the join
 * request through requestCanYu, or shares a mini program card through skipWX. Until a campaign
 * response arrives, mDate is null and the rules button only shows a network notice.
 */
package com.dalnelix.studentonline.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.CanyuBean;
import com.dalnelix.studentonline.network.model.MineInfoRequest;
import com.dalnelix.studentonline.network.model.ZhuliBean;
import com.dalnelix.studentonline.utils.DateUtil;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 助力活动页面
 */

public class ZhuliActivity extends BaseActivity {
    /**
     * Registered with WeChat in initView; skipWX creates its own separate instance to send the
     * share.
     */
    private IWXAPI api;
    private TextView tv_if,tv_twonull,tv_time,tv_zhuli,tv_goschool,tv_createname;
    private Button btn_canyu,btn_huodong;
    /**
     * Null until requestZhuli succeeds; each success replaces it with a new list that holds only
     * that one response.
     */
    private List<ZhuliBean.DataBean> mDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuli;
    }

    @Override
    protected void initView() {
        setImmerseLayout(this);
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        tv_if = (TextView) findViewById(R.id.tv_if);
        tv_twonull = (TextView) findViewById(R.id.tv_twonull);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_zhuli = (TextView) findViewById(R.id.tv_zhuli);
        tv_goschool= (TextView) findViewById(R.id.tv_goschool);
        tv_createname = (TextView) findViewById(R.id.tv_createname);
        btn_canyu = (Button) findViewById(R.id.btn_canyu);
        btn_huodong = (Button) findViewById(R.id.btn_huodong);
    }

    @Override
    protected void initData() {
        btn_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A null list means no campaign data has loaded yet.
                    if(mDate != null){
                        View views = LayoutInflater.from(ZhuliActivity.this).inflate(R.layout.pop_zhuli_guize,null);
                        TextView tv_guize = (TextView) views.findViewById(R.id.tv_guize);
                        TextView tv_jiangli = (TextView) views.findViewById(R.id.tv_jiangli);
                        final AlertDialog dialog = new AlertDialog.Builder(ZhuliActivity.this,R.style.dialog).create();
                        //设置透明度
                        dialog.getWindow().setDimAmount(0.5f);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        // The height is fixed at 300 dp converted to pixels, and the width wraps
                        // the content.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,DensityUtil.dp2px(ZhuliActivity.this, 300));
                        dialog.setContentView(views);
                        // With one element the loop sets the rules and prize texts once; if there
                        // were more, the last element would win.
                        for (int i = 0; i < mDate.size(); i++) {
                            tv_guize.setText(mDate.get(i).getRules());
                            tv_jiangli.setText(mDate.get(i).getPrizeList());
                        }
                       }else{
                           Toast.makeText(ZhuliActivity.this,"请检查网络",Toast.LENGTH_SHORT).show();
                       }
            }
        });
        requestZhuli();
    }

    private void requestCanYu(){
        // The timestamp is whole seconds since the epoch; for example, 5999 ms gives "5".
        MineInfoRequest mineInfoRequest = new MineInfoRequest("" + ServerApi.USER_ID, "" + String.valueOf(System.currentTimeMillis()/1000));
        mNetManager.getData(ServerApi.Api.CANYU, mineInfoRequest, new JsonCallback<CanyuBean>(CanyuBean.class) {
            @Override
            public void onSuccess(CanyuBean canyuBean, Call call, Response response) {
                // Only the server message is shown. The join button and labels stay as they were,
                // so the page does not show the new state until requestZhuli runs again.
                if (canyuBean != null) {
                      Toast.makeText(ZhuliActivity.this,canyuBean.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * 请求助力数据
     */
    public void requestZhuli() {

        MineInfoRequest mineInfoRequest = new MineInfoRequest("" + ServerApi.USER_ID, "" + String.valueOf(System.currentTimeMillis()/1000));
        mNetManager.getData(ServerApi.Api.ZHULI, mineInfoRequest, new JsonCallback<ZhuliBean.DataBean>(ZhuliBean.DataBean.class) {
            @SuppressLint("ResourceType")
            @Override
            public void onSuccess(ZhuliBean.DataBean zhuliBean, Call call, Response response) {
                if (zhuliBean != null) {
                    mDate = new ArrayList<>();
                    mDate.add(zhuliBean);
                    for (int i = 0; i < mDate.size(); i++) {
                        tv_if.setText(mDate.get(i).getCause());
                        tv_time.setText(mDate.get(i).getTime());
                        tv_zhuli.setText(mDate.get(i).getActivityTimes());
                        tv_goschool.setText(mDate.get(i).getExperienceNums());
                        tv_createname.setText(mDate.get(i).getUpMoney());
                        // Only these three exact strings set a listener; any other value leaves
                        // the button as it was.
                        if("无资格".equals(mDate.get(i).getParticipationQualification())){
                             btn_canyu.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     Toast.makeText(ZhuliActivity.this,"暂无资格",Toast.LENGTH_SHORT).show();
                                 }
                             });
                        }else if("有资格未参与".equals(mDate.get(i).getParticipationQualification())){
                            // Qualified but not yet joined: the button is restyled, and tapping it
                            // sends the join request.
                            btn_canyu.setBackgroundResource(R.drawable.btn_backtwo);
                            btn_canyu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestCanYu();
                                }
                            });
                        }else if("有资格已参与".equals(mDate.get(i).getParticipationQualification())){
                            // Already joined: the button keeps the highlighted style but becomes a
                            // share button.
                            btn_canyu.setBackgroundResource(R.drawable.btn_backtwo);
                            btn_canyu.setText("分享活动");
                            btn_canyu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                          skipWX();
                                }
                            });
                        }
                    }
                }
            }
        });

    }


    /**
     * Builds a WeChat mini program message that points at the campaign page, with the student id
     * in its path, and sends it through a newly created API instance.
     */
    private void skipWX() {
           IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
              WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = ServerApi.HOST + "/api/app/activitystudent/page.do";
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                miniProgramObj.path = "pages/Boost/Boost?studentId=" + ServerApi.USER_ID;
                miniProgramObj.miniprogramType = 0;
                miniProgramObj.withShareTicket = true;
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "助力活动";
                msg.description = " ";

         Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
         // Scales the logo to 200x200 pixels with filtering for the thumbnail, then recycles the
         // full-size bitmap, since only the scaled copy is used.
         Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                bmp.recycle();
                msg.thumbData = DateUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图
                SendMessageToWX.Req req = new SendMessageToWX.Req();
           // Sends the share to a chat session rather than to the timeline.
           req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                api.sendReq(req);
        }

    /**
     * Returns the type followed by the current time in milliseconds, or only the time for a null
     * type; for example, "webpage" at 1234 ms gives "webpage1234".
     */
    private static String buildTransaction(final String type) {
              return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
          }



}
