/*
 * Runs a form for changing a six-digit card password: the user enters the old password, then the
 * new one twice. initView finds the three fields, their clear icons and the save button through
 * the host activity, then wires focus and text listeners that show or hide those icons. initData
 * uses these views, so initView must run first. initData adds the icon click handlers, the input
 * limits and the hints. The save handler validates the fields in order, then posts an
 * AmendPassRequest and finishes the activity when the server reports success.
 */
package com.dalnelix.studentonline.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.AmendPassBean;
import com.dalnelix.studentonline.network.model.AmendPassRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Each password field is paired with a clear icon. An icon shows only while its field holds
 * non-blank text and that field is not being passed over by another field's focus.
 */
public class OriginalPassFragment extends BaseFragment {

    private ImageView im_close_original;
    private EditText edit_originalpass;

    private ImageView im_close_newpass;
    private EditText edit_newpass;

    private ImageView im_close_newpasstwo;
    private EditText edit_newpasstwo;

    private Button btn_save;
    @Override
    protected void initView() {
        // Views are looked up through the activity, not the fragment's own view, so these IDs must
        // exist in the activity's current layout when this runs.
        btn_save = activity.findViewById(R.id.btn_save);

        edit_newpass = activity.findViewById(R.id.edit_newpass);
        edit_newpasstwo = activity.findViewById(R.id.edit_newpasstwo);
        edit_originalpass = activity.findViewById(R.id.edit_originalpass);

        im_close_newpass = activity.findViewById(R.id.im_close_newpass);
        im_close_newpasstwo = activity.findViewById(R.id.im_close_newpasstwo);
        im_close_original = activity.findViewById(R.id.im_close_original);

        // Each init call gets the same three fields. It owns one field's listeners and hides or
        // restores the other two fields' icons.
        initoriginalListener(edit_originalpass,edit_newpass,edit_newpasstwo);
        initnewpassListener(edit_originalpass,edit_newpass,edit_newpasstwo);
        initnewpasstwoListener(edit_originalpass,edit_newpass,edit_newpasstwo);
    }

    /**
     * Confirm field: gaining focus hides the other two clear icons, so only the field being edited
     * can show one. Losing focus restores each other icon whose field is non-blank. This field's
     * own icon is driven only by its text watcher.
     */
    private void initnewpasstwoListener(EditText edit_originalpass, EditText edit_newpass, EditText edit_newpasstwo) {
        edit_newpasstwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                if (hasFocus){
                    im_close_newpass.setVisibility(View.GONE);
                    im_close_original.setVisibility(View.GONE);
                }else{
                    // The blank test trims first, so a field holding only spaces, e.g. "  ",
                    // counts as empty and its icon stays hidden.
                    if (edit_newpass.getText().toString().trim().length()>0){
                        im_close_newpass.setVisibility(View.VISIBLE);
                    }
                    if (edit_originalpass.getText().toString().trim().length()>0){
                        im_close_original.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        edit_newpasstwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This also runs after the programmatic setText("") from the clear icon, which
                // hides the icon again.
                if (editable.toString().trim().length()>0){
                    im_close_newpasstwo.setVisibility(View.VISIBLE);
                }else{
                    im_close_newpasstwo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same pattern for the new-password field: focus hides the original and confirm icons, and
     * blur restores whichever of them has non-blank text.
     */
    private void initnewpassListener(EditText edit_originalpass, EditText edit_newpass, EditText edit_newpasstwo) {
        edit_newpass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                if (hasFocus){
                    im_close_newpasstwo.setVisibility(View.GONE);
                    im_close_original.setVisibility(View.GONE);
                }else{
                    if (edit_originalpass.getText().toString().trim().length()>0){
                        im_close_original.setVisibility(View.VISIBLE);
                    }
                    if (edit_newpasstwo.getText().toString().trim().length()>0){
                        im_close_newpasstwo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        edit_newpass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length()>0){
                    im_close_newpass.setVisibility(View.VISIBLE);
                }else{
                    im_close_newpass.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same pattern for the original-password field, which hides the new and confirm icons while it
     * has focus.
     */
    private void initoriginalListener(EditText edit_originalpass, EditText edit_newpass, EditText edit_newpasstwo) {
        edit_originalpass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                if (hasFocus){
                    im_close_newpasstwo.setVisibility(View.GONE);
                    im_close_newpass.setVisibility(View.GONE);
                }else{
                    if (edit_newpass.getText().toString().trim().length()>0){
                        im_close_newpass.setVisibility(View.VISIBLE);
                    }
                    if (edit_newpasstwo.getText().toString().trim().length()>0){
                        im_close_newpasstwo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        edit_originalpass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length()>0){
                    im_close_original.setVisibility(View.VISIBLE);
                }else{
                    im_close_original.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public Integer getLayoutView() {
        return R.layout.original_pass_fragment;
    }

    /**
     * Relies on the views assigned in initView; calling this first would throw a
     * NullPointerException.
     */
    @Override
    protected void initData() {
        im_close_original.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the field's text watcher, and that watcher hides this
                // icon.
                edit_originalpass.setText("");
            }
        });
        im_close_newpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_newpass.setText("");
            }
        });
        im_close_newpasstwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_newpasstwo.setText("");
            }
        });

        /***********限制输入框字数**************/
        edit_newpass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        //只允许输入数字
        edit_newpass.setKeyListener(new DigitsKeyListener(false, false));

        // Like the new-password field, the confirm field is capped at 6 characters and accepts
        // unsigned whole digits only. The original-password field gets neither limit.
        edit_newpasstwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        //只允许输入数字
        edit_newpasstwo.setKeyListener(new DigitsKeyListener(false, false));

        // The size span covers the whole hint, so only the hint is drawn at size 15; typed text
        // keeps the field's own size.
        SpannableString ss = new SpannableString("原刷卡密码");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        edit_originalpass.setHint(new SpannedString(ss));

        SpannableString ssig = new SpannableString("新刷卡密码(6位数)");//定义hint的值
        AbsoluteSizeSpan assipg = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ssig.setSpan(assipg, 0, ssig.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        edit_newpass.setHint(new SpannedString(ssig));

        SpannableString ssig1 = new SpannableString("确认新刷卡密码(6位数)");//定义hint的值
        AbsoluteSizeSpan assipg1 = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ssig1.setSpan(assipg1, 0, ssig1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        edit_newpasstwo.setHint(new SpannedString(ssig1));
        // Checks run in order and stop at the first failure with a toast. All three fields must be
        // non-blank, each new entry must be exactly 6 characters after trimming, and the two new
        // entries must match. For example, "12345" fails the length check, and "123456" against
        // "123465" fails the match.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_originalpass.getText().toString().trim())){
                    ToastUtils.showToast(activity,"请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(edit_newpass.getText().toString().trim())){
                    ToastUtils.showToast(activity,"请输入更改密码");
                    return;
                }
                if (TextUtils.isEmpty(edit_newpasstwo.getText().toString().trim())){
                    ToastUtils.showToast(activity,"请输入更改密码");
                    return;
                }
                // The length filter caps input at 6 characters, so this check only rejects shorter
                // entries.
                if (edit_newpass.getText().toString().trim().length()!=6){
                    ToastUtils.showToast(activity,"密码不可以少于6位数");
                    return;
                }
                if (edit_newpasstwo.getText().toString().trim().length()!=6){
                    ToastUtils.showToast(activity,"密码不可以少于6位数");
                    return;
                }
                if (!edit_newpasstwo.getText().toString().trim().equals(edit_newpass.getText().toString().trim())){
                    ToastUtils.showToast(activity,"请跟要更改的密码保持一致");
                    return;
                }
                // Sends ServerApi.USER_ID, the trimmed old and new passwords, and the current time
                // in whole seconds (e.g. 1234567 ms becomes "1234"). The "" + prefixes turn each
                // argument into a String. The confirm value is only checked above and is never
                // sent.
                AmendPassRequest amendPassRequest = new AmendPassRequest(""+ServerApi.USER_ID,""+edit_originalpass.getText().toString().trim(),""+edit_newpass.getText().toString().trim(),""+String.valueOf(System.currentTimeMillis()/1000));
                mNetManager.getData(ServerApi.Api.UPDATEORIGINALPASS,
                        amendPassRequest,
                        new JsonCallback<AmendPassBean>(AmendPassBean.class){

                            @Override
                            public void onSuccess(AmendPassBean homeBean, Call call, Response response) {
                                // On success, a toast is shown and the host activity closes, which
                                // ends the flow.
                                ToastUtils.showToast(activity,"修改刷卡密码成功");
                                activity.finish();
                            }

                            @Override
                            public void onErrors(String errorCode, String errorMessage) {
                                // The base callback's error handling runs first, then the server's
                                // message is shown. The form stays filled in so the user can
                                // retry.
                                super.onErrors(errorCode, errorMessage);
                                ToastUtils.showToast(activity,errorMessage);
                            }
                        });


            }
        });
    }
}
