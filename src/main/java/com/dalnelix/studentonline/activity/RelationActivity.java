/*
 * Runs the screen where a student confirms an introduction request. It shows the requester's name
 * from the "name" extra. Each tap on the button opens a dimmed dialog and asks the server for a
 * code tied to the "id" extra, then writes the returned code into the dialog once it arrives.
 */
package com.dalnelix.studentonline.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.ByInStuCodeBean;
import com.dalnelix.studentonline.network.model.ByInStuCodeRequest;

import okhttp3.Call;
import okhttp3.Response;

public class RelationActivity extends BaseActivity {
    private Button btn_gain;
    TextView textView;
    private ImageView back;
    /**
     * Identifier from the intent that is sent to the server to get the code.
     */
    private String id;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }

    @Override
    protected void initView() {
        setImmerseLayout(this);
        btn_gain = findViewById(R.id.btn_gain);
        textView = findViewById(R.id.text1);
        back = findViewById(R.id.back);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        textView.setText(name+"正在申请与您登记介绍关系确认无误请点击下方获取校验码按钮");
    }

    @Override
    protected void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_gain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog and sends a new request, so every tap fetches a
                // fresh code.
                final AlertDialog dialog = new AlertDialog.Builder(RelationActivity.this, R.style.dialog).create();
                Window window = dialog.getWindow();
                // Dims the screen behind the dialog to half opacity.
                window.setDimAmount(0.5f);

                //设置点击空白处是否消失
                dialog.setCanceledOnTouchOutside(true);
                //显示页面
                View view = View.inflate(RelationActivity.this, R.layout.pop_ver, null);
                final TextView tv_code=(TextView)view.findViewById(R.id.tv_code);
                ImageView btn_cancel = (ImageView) view.findViewById(R.id.iv_my_prize_list_close);
                dialog.show();
                // The custom view is set after show(), because AlertDialog sets up its own content
                // when first shown, and that would replace a view set earlier.
                dialog.setContentView(view);

                ByInStuCodeRequest byInStuCodeRequest = new ByInStuCodeRequest("" + id, "" + String.valueOf(System.currentTimeMillis()/1000));
                mNetManager.getData(ServerApi.Api.GETINTROSTUCODE, byInStuCodeRequest, new JsonCallback<ByInStuCodeBean.DataBean>(ByInStuCodeBean.DataBean.class) {
                    @Override
                    public void onSuccess(ByInStuCodeBean.DataBean dataBean, Call call, Response response) {
                        // The code is written only when a payload arrives. Otherwise the field
                        // keeps the text from the pop_ver layout.
                        if (dataBean != null){
                                    tv_code.setText(""+dataBean.getCode());
                        }
                    }

                    @Override
                    public void onErrors(String errCode, String errMessage) {
                        super.onErrors(errCode, errMessage);
                        // Shows the server's error message as a toast. The dialog stays open.
                        ToastUtils.showToast(RelationActivity.this,errMessage);
                    }
                });
                //关闭弹窗
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


}
