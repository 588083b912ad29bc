/*
 * Lets the user edit their nickname and save it. initData fills the field from the "nickName"
 * extra and keeps "name" for a gender value. The toolbar's right-hand save text goes through
 * onClick to getPreservation, which sends the trimmed nickname and gender with the student id. On
 * success it updates ServerApi.USER_NAME and the "userName" preference, posts a MessageEvent,
 * returns the new nickname as RESULT_OK and closes the screen. A text watcher warns at 15
 * characters, and onResume and onPause start and stop Umeng page tracking.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.ModifyNicknameRequest;
import com.dalnelix.studentonline.utils.ActivityManagerUtils;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.umeng.analytics.MobclickAgent;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class EditNicknameActivity extends BaseActivity {

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;

    /**
     * Nickname from the launch extras, shown as the initial text.
     */
    private String mNickname;
    /**
     * Gender label from the "name" extra, read by getPreservation.
     */
    private String nametext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);
        initToolBar(getString(R.string.edit_nickname));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.save);
        // The save text reuses the activity's onClick, where tv_right is handled.
        tvRight.setOnClickListener(this);
        initListener();
    }

    private void initListener() {
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only warns: text of 15 characters or more stays in the field, and the toast
                // repeats on each further change while the length stays at 15 or above.
                if (s.length() >= 15) {
                    ToastUtils.showToast(EditNicknameActivity.this, getString(R.string.lengthlimit));

                }

            }
        });
    }

    @Override
    protected void initData() {
        // getExtras() must not be null here, so the screen has to be started with a Bundle holding
        // these keys.
        mNickname = getIntent().getExtras().getString("nickName");
        nametext = getIntent().getExtras().getString("name");
        etNickname.setText(mNickname);
        // Puts the cursor after the existing text; skipped when there is none.
        if (!TextUtils.isEmpty(mNickname))
            etNickname.setSelection(mNickname.length());

        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {

                getConsumer();

            }
        });

    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; this switch adds only the save text.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_right:
                // A nickname of only spaces counts as empty and shows the no_empty toast instead
                // of saving.
                if (!TextUtils.isEmpty(etNickname.getText().toString().trim())) {
                    getPreservation();

                } else ToastUtils.showToast(this, getString(R.string.no_empty));
                break;
        }
    }

    private void editNickname() {
        // The request carries the user id, the untrimmed field text and the current time in
        // seconds; for example, 1234567 ms becomes "1234".
        ModifyNicknameRequest request = new ModifyNicknameRequest(ServerApi.USER_ID,etNickname.getText().toString(),
                String.valueOf(System.currentTimeMillis()/1000));
        mNetManager.getData(ServerApi.Api.MODIFY_NICKNAME, request, new JsonCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object data, Call call, Response response) {

                // On success this updates USER_NAME with the trimmed text, posts the same event as
                // getPreservation, returns RESULT_OK and closes the screen, but does not write the
                // preference.
                LogUtils.d("===onSuccess===");
                ServerApi.USER_NAME = etNickname.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent("EditNicknameActivity_nickname", "1"));
                Intent intent = new Intent();
                intent.putExtra("nickName", etNickname.getText().toString().trim());
                setResult(RESULT_OK, intent);
                ActivityManagerUtils.getInstance().killActivity(EditNicknameActivity.this);
            }

            @Override
            public void onErrors(String code, String message) {
                // Errors are only logged; server messages reach the user through onMessage.
                LogUtils.d("===error===" + message);
            }

            @Override
            public void onMessage(String code, String message) {
                ToastUtils.showToast(EditNicknameActivity.this, message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so that Umeng times this page.
        MobclickAgent.onPageStart("EditNicknameActivity");
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EditNicknameActivity");
        MobclickAgent.onPause(this);
    }

    public void getPreservation() {
        int gender = 0;
        // nametext must be non-null; "男" gives gender 1, and any other value, "女" included, gives
        // 0.
        if (nametext.equals("男")) {
            gender =1;
        } else {
            gender =0;
        }
        // The student id, trimmed nickname and gender go as parameters of a GET to
        // modifyStudentInformation.do.
        OkGoUtil.getInstance().mingGET("api/information/modifyStudentInformation.do")
                .addStudentId()
                .params("nickName", etNickname.getText().toString().trim())
                .params("gender", String.valueOf(gender))
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String s) {
                        ServerApi.USER_NAME = etNickname.getText().toString().trim();
                        SharedPreferencesUtils.put(EditNicknameActivity.this, "userName", etNickname.getText().toString().trim());
                        // Subscribers on the default EventBus learn of the change through the key
                        // "EditNicknameActivity_nickname".
                        EventBus.getDefault().post(new MessageEvent("EditNicknameActivity_nickname", "1"));
                        Intent intent = new Intent();
                        intent.putExtra("nickName", etNickname.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        ActivityManagerUtils.getInstance().killActivity(EditNicknameActivity.this);


                    }
                });


    }

}
