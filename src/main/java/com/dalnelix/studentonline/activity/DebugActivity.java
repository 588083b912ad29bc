/*
 * Debug screen for switching the server host and the student id. initView binds views, shows
 * ServerApi.USER_ID and checks the radio button whose address equals ServerApi.HOST. A long press
 * on mDebuguserId writes the typed id to ServerApi.USER_ID and to preferences, then closes the
 * screen. initData makes radio changes switch the host through ServerApi and store the choice
 * under "mStatus".
 */
package com.dalnelix.studentonline.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;

public class DebugActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.userId)
    EditText mUserId;
    @BindView(R.id.idItem)
    RelativeLayout mIdItem;
    @BindView(R.id.debuguserId)
    TextView mDebuguserId;
    @BindView(R.id.selectRadioItem)
    RadioGroup mSelectRadioItem;
    @BindView(R.id.Intranet)
    RadioButton mIntranet;
    @BindView(R.id.Extranet)
    RadioButton mExtranet;
    @BindView(R.id.formal)
    RadioButton mFormal;
    @BindView(R.id.local)
    RadioButton mLocal;
    @BindView(R.id.BUGbutton)
    Button mBugbutton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void initView() {
        // The views are bound here, before setToolbar and the field reads below use them.
        ButterKnife.bind(this);
        setToolbar(this, mToolbar, "调试模式");
        //获得id
        mUserId.setText(ServerApi.USER_ID);
        // With no host set, no button is checked and the long-press handler below is not installed
        // either.
        if (ServerApi.HOST.isEmpty()) {
            return;
        }
        //根据调试模式的域名给相应的选项按钮设为选中
        switch (ServerApi.HOST) {
            // Only these exact host strings check a button; any other host checks none.
            case "http://tapi.example/":
                mIntranet.setChecked(true);
                break;
            case "https://tapi.example/onlineeducation/":
                mExtranet.setChecked(true);
                break;
            case "https://api.example/":
                mFormal.setChecked(true);
                break;
            case "http://10.1.30.9:10011/":
                mLocal.setChecked(true);
                break;
        }
        mDebuguserId.setOnLongClickListener((v) -> {
            //改变id
            ServerApi.USER_ID = mUserId.getText().toString();
            //将数据保存
            SharedPreferencesUtils.put(this, "studentId", mUserId.getText().toString());
            finish();
            // Returning false leaves the long press unconsumed.
            return false;
        });

    }

    @Override
    protected void initData() {
        // Only the first three buttons change the host and save a status; the local button falls
        // to default and returns before saving.
        mSelectRadioItem.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.Intranet:
                    ServerApi.setIntranetTestHOST();
                    break;
                case R.id.Extranet:
                    ServerApi.setExtranetTestHOST();
                    break;
                case R.id.formal:
                    ServerApi.setOfficalHOST();
                    break;
                default:
                    return;
            }
            // Stores the button's position, the "0"/"1"/"2" that StudentApp reads at start-up.
            saveString("mStatus", String.valueOf(group.indexOfChild(group.findViewById(checkedId))));
        });
        mIdItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

    }

    /**
     * Empty handler that the generated binding calls for clicks on these five views; host changes
     * are handled by the checked-change listener instead.
     */
    @OnClick({R.id.idItem, R.id.Intranet, R.id.Extranet, R.id.formal, R.id.local})
    public void onViewClicked() {
    }
}
