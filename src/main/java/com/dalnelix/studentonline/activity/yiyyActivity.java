/*
 * Shows an overlay screen from activity_yiyy in which the cancel text, the input field and the
 * confirm button each simply close the activity. Nothing typed is read or sent anywhere, and the
 * ShakeListener, Vibrator and ImageView fields are declared but never assigned in this file.
 */
package com.dalnelix.studentonline.activity;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.ShakeListener;
import com.dalnelix.studentonline.base.BaseActivity;

public class yiyyActivity extends BaseActivity {
    private TextView qx_tv;
    private EditText sr_tv;
    private Button btn_qd;
    private LinearLayout yiyy;


    //描述：声明摇动传感器对象
    private ShakeListener mShakeListener = null;
    //描述：声明震动对象
    private Vibrator mVibrator;

    //描述：声明屏幕截图ImageView控件
    private ImageView mShowCutScreenImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set here directly rather than through getLayoutId, which returns 0.
        setContentView(R.layout.activity_yiyy);

        qx_tv = (TextView) findViewById(R.id.qx_tv);
        sr_tv = (EditText) findViewById(R.id.sr_tv);
        btn_qd = (Button) findViewById(R.id.btn_qd);
        yiyy = (LinearLayout) findViewById(R.id.yiyy);

        qx_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel, confirm and a tap on the input field all end the activity in the same
                // way, and none of them reads the text in sr_tv.
                yiyyActivity.this.finish();
            }
        });
        btn_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yiyyActivity.this.finish();
            }
        });
        sr_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yiyyActivity.this.finish();
            }
        });

        // Moves the yiyy container to the top of its parent's z-order, so it is drawn over its
        // siblings and gets touches before them.
        yiyy.bringToFront();



    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }



}
