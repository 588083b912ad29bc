/*
 * Gives every screen a fixed startup order and a set of shared helpers. onCreate stores the app
 * and a NetManager, registers the activity with ActivityManagerUtils, sets the layout unless
 * getLayoutId returns 0, binds annotated views, then calls initView and initData. onDestroy undoes
 * the registration and closes the tracked dialogs. The remaining helpers cover status-bar and
 * title-bar setup, key-value storage through SpUtil, input checks, one tracked CommonDialog and
 * one tracked loading dialog, and permission callbacks routed through EasyPermissions. They also
 * make server calls whose results are shown or saved.
 */
package com.dalnelix.studentonline.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.activity.CommonDialog;
import com.dalnelix.studentonline.activity.LoginNewActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.manager.NetManager;
import com.dalnelix.studentonline.network.model.ConsumerBean;
import com.dalnelix.studentonline.network.model.TrialLessonBean;
import com.dalnelix.studentonline.utils.ActivityManagerUtils;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.SpUtil;
import com.dalnelix.studentonline.view.LoadViewHelper;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import butterknife.ButterKnife;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 所有页面的基类：布局、绑定、标题栏、状态栏、存储、弹窗
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {

    public NetManager mNetManager;
    public StudentApp mStudentApp;

    // 公共标题栏（initToolBar）
    public SimpleDraweeView ivBack;
    public SimpleDraweeView ivRight;
    public TextView tvTitle;
    public TextView tvRight;
    public View lineHor;
    public View rlToolbar;

    private LoadViewHelper mLoadViewHelper;
    private CommonDialog mCommonDialog;
    private AlertDialog mNewLoading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView and initData so subclasses can use mStudentApp and mNetManager
        // there.
        mStudentApp = (StudentApp) getApplication();
        mNetManager = new NetManager(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        // 0：页面自己在 onCreate 里设置布局（如 yiyyActivity）
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Binding needs the content view in place; the generated *_ViewBinding classes look views
        // up by id and fail when one is missing.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityManagerUtils.getInstance().removeActivity(this);
        // Closing the tracked dialogs here keeps them from outliving the window; dialogs from
        // showLoading are not tracked and remain the caller's job.
        hideDialog();
        hideNewLoading();
        super.onDestroy();
    }

    /**
     * Empty by default. initToolBar wires the back button to this method, so a subclass that does
     * not override it gets a back button that does nothing.
     */
    @Override
    public void onClick(View v) {
    }

    // ---------- 页面跳转 ----------

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Lets a subclass that overrides onBackPressed still run the platform's default handling.
     */
    public void onSuperBackPressed() {
        super.onBackPressed();
    }

    // ---------- 状态栏 ----------

    /**
     * 沉浸式：内容延伸到透明状态栏下
     */
    public void setImmerseLayout(Activity activity) {
        // Adds the translucent flag to the given activity's window; setStatusBarFullTransparent
        // clears it again.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * 状态栏颜色，alpha 越大颜色越深（0~255）
     */
    public void setStatusBarColor(int color, int alpha) {
        // Blends the color toward black: each channel is multiplied by 1 - alpha/255 and rounded.
        // Example: red 200 with alpha 51 gives 200 × 0.8 = 160; alpha 0 keeps the color and alpha
        // 255 gives black.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        // The window needs this flag to paint the status bar with the color set next.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.rgb(red, green, blue));
    }

    /**
     * 全透明状态栏，offsetView 下移一个状态栏的高度
     */
    public void setStatusBarFull(Activity activity, int alpha, View offsetView) {
        setStatusBarFullTransparent();
        getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (offsetView != null) {
            // The system status_bar_height dimension is looked up by name; if it is absent the
            // height is 0 and nothing moves. The height is added to the existing top padding, so
            // calling this twice on one view shifts it twice.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            offsetView.setPadding(offsetView.getPaddingLeft(), offsetView.getPaddingTop() + height,
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }

    /**
     * The fragment argument is not used; the status bar of this activity is changed.
     */
    public void setStatusBarFull(Fragment fragment, int alpha, View offsetView) {
        setStatusBarFull(this, alpha, offsetView);
    }

    public void setStatusBarBgFull() {
        setStatusBarFullTransparent();
    }

    protected void setStatusBarFullTransparent() {
        // The translucent flag must be cleared first, because the window ignores setStatusBarColor
        // while it is set. The layout flags let content draw under the now transparent bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    // ---------- 标题栏 ----------

    /**
     * 公共标题栏（layout_title_bar）：返回键交给子类的 onClick 处理
     */
    public void initToolBar(String title) {
        rlToolbar = findViewById(R.id.rl_toolbar);
        ivBack = findViewById(R.id.iv_back);
        ivRight = findViewById(R.id.iv_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        lineHor = findViewById(R.id.line_hor);
        // Views missing from the layout stay null. Only the title and back button are checked
        // here, so callers using tvRight or the others must know the layout has them.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (ivBack != null) {
            ivBack.setOnClickListener(this);
        }
    }

    /**
     * 页面自己的 toolbar：标题和返回
     */
    public void setToolbar(final Activity activity, RelativeLayout toolbar, String title) {
        TextView titleView = toolbar.findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = toolbar.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the activity passed in, which need not be this one.
                    activity.finish();
                }
            });
        }
    }

    // ---------- 存储 ----------

    public void saveString(String key, String value) {
        SpUtil.saveString(this, key, value);
    }

    public String getString(String key) {
        return SpUtil.getString(this, key, "");
    }

    public String getString(String key, String defValue) {
        return SpUtil.getString(this, key, defValue);
    }

    // ---------- 输入 ----------

    public String getText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * 为空或长度不等于 length（length 为 0 时不查长度）时提示并返回 true
     */
    public boolean checkTextEmpty(TextView view, int length, String name) {
        return checkTextEmpty(getText(view), length, name);
    }

    /**
     * Returns true when the input is rejected, after showing a toast. Example: length 6 with text
     * "12345" fails the length rule and shows 请输入正确的 plus the name. The TextView overload trims
     * first, so whitespace-only input fails the first rule.
     */
    public boolean checkTextEmpty(String text, int length, String name) {
        if (TextUtils.isEmpty(text)) {
            showToast("请输入" + name);
            return true;
        }
        if (length > 0 && text.length() != length) {
            showToast("请输入正确的" + name);
            return true;
        }
        return false;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLog(String msg) {
        // The log tag is the runtime subclass's simple name, so each screen logs under its own
        // name.
        Log.d(getClass().getSimpleName(), msg);
    }

    public void saveLogInfo(String module, String event, String... params) {
        // An empty params array leaves the event followed by a single space.
        Log.i(module, event + " " + TextUtils.join(",", params));
    }

    // ---------- 页面状态 ----------

    public LoadViewHelper setPageManage(View view) {
        mLoadViewHelper = new LoadViewHelper(view);
        return mLoadViewHelper;
    }

    public LoadViewHelper getPageManage() {
        // Null until setPageManage has been called.
        return mLoadViewHelper;
    }

    // ---------- 弹窗 ----------

    public void showDialog(String content, CommonDialog.OnClickBottomListener listener) {
        showDialog(null, content, null, null, false, listener);
    }

    public void showDialog(String content, String positive, String negative, CommonDialog.OnClickBottomListener listener) {
        showDialog(null, content, positive, negative, false, listener);
    }

    public void showDialog(String title, String content, String positive, String negative, CommonDialog.OnClickBottomListener listener) {
        showDialog(title, content, positive, negative, false, listener);
    }

    /**
     * single：只显示确定按钮
     */
    public void showDialog(String title, String content, String positive, String negative, boolean single,
                           CommonDialog.OnClickBottomListener listener) {
        CommonDialog dialog = new CommonDialog(this);
        // Single mode is also chosen when only a positive text is given: positive "知道了" with
        // negative null hides the cancel button. With both null, as in the content-only overloads,
        // both default buttons show.
        dialog.setTitle(title).setMessage(content).setPositive(positive).setNegtive(negative)
                .setSingle(single || (negative == null && positive != null));
        showDialog(content, listener, dialog);
    }

    public void showDialog(String content, final CommonDialog.OnClickBottomListener listener, final CommonDialog dialog) {
        // Only one dialog is tracked: the previous one is dismissed before the new one replaces it
        // in mCommonDialog.
        hideDialog();
        mCommonDialog = dialog;
        // The message is set again from content, and this wrapper replaces the dialog's click
        // listener, so any listener already set on a passed-in dialog is lost. The wrapper
        // dismisses first, then forwards the click.
        dialog.setMessage(content).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onNegtiveClick();
                }
            }
        });
        dialog.show();
    }

    public void hideDialog() {
        // mCommonDialog keeps pointing at the dismissed dialog; only its showing state is checked.
        if (mCommonDialog != null && mCommonDialog.isShowing()) {
            mCommonDialog.dismiss();
        }
    }

    /**
     * The returned dialog is not tracked, so the caller must keep it and pass it to hideLoading.
     */
    public AlertDialog showLoading() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(View.inflate(this, R.layout.okgo_dialog, null))
                .show();
        return dialog;
    }

    public void hideLoading(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showNewLoading(String text) {
        // Only one tracked loading dialog exists at a time, so a new call first closes the old
        // one.
        hideNewLoading();
        View view = View.inflate(this, R.layout.okgo_dialog, null);
        ((TextView) view.findViewById(R.id.text)).setText(text);
        // Non-cancelable, so neither back nor outside taps close it; only hideNewLoading or
        // onDestroy does.
        mNewLoading = new AlertDialog.Builder(this).setCancelable(false).setView(view).show();
    }

    public void hideNewLoading() {
        hideLoading(mNewLoading);
        mNewLoading = null;
    }

    // ---------- 权限 ----------

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity, which do nothing unless a subclass overrides them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * 权限被拒：提示去设置页打开
     */
    public void deniedDialog(List<String> perms, String message) {
        showDialog("权限申请", message, "去设置", "取消", new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Opens this app's details page in system settings, addressed by package name,
                // where the user can grant the permission.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)));
            }

            @Override
            public void onNegtiveClick() {
            }
        });
    }

    /**
     * 密码强度图标（danger / medium / safety）
     */
    public void checkPassword(Context context, String password, ImageView strengthView) {
        // One character class only (digits, letters or the listed symbols) shows danger. "abc1"
        // falls to the next rule and shows medium. "Abc1" reaches the letters-and-digits rule and
        // shows safety. Mixed input over 16 chars, e.g. "Abcdefghijklmnop1", matches nothing and
        // keeps the previous icon.
        if (password.matches("^(?:\\d+|[a-zA-Z]+|[!@#$%^&*]+)$")) {
            //字母或者数字或者是特殊字符组成
            Glide.with(context).load(R.drawable.danger).into(strengthView);

        } else if (password.matches("^(?![a-z]+$)(?!\\d+$)(?![!@#$%^&*]+$)[a-z\\d!@#$%^&*]+$")) {
            //小写字母数字特殊字符组成
            Glide.with(context).load(R.drawable.medium).into(strengthView);

        } else if (password.matches("^(?![A-Z]+$)(?!\\d+$)(?![!@#$%^&*]+$)[A-Z\\d!@#$%^&*]+$")) {
            //大写字母数字特殊字符组成
            Glide.with(context).load(R.drawable.medium).into(strengthView);

        } else if (password.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{3,16}$")) {
            //字母，数字组成
            Glide.with(context).load(R.drawable.safety).into(strengthView);

        } else if (password.matches("^(?=.*[a-z])(?=.*\\d)(?=.*[$@$!%*?&\\.?])[A-Za-z\\d$@$!%*?&\\.?]{3,16}")) {
            //小写字母 数字 其他字符
            Glide.with(context).load(R.drawable.safety).into(strengthView);

        } else if (password.matches("^(?=.*[A-Z])(?=.*\\d)(?=.*[$@$!%*?&\\.?])[A-Za-z\\d$@$!%*?&\\.?]{3,16}")) {
            //大写字母 数字 其他字符
            Glide.with(context).load(R.drawable.safety).into(strengthView);

        } else if (password.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$@$!%*?&\\.?])[A-Za-z\\d$@$!%*?&\\.?]{3,16}")) {
            //字母数字特殊字符组成
            Glide.with(context).load(R.drawable.safety).into(strengthView);

        }

    }

    // ---------- 登录与客服 ----------

    public boolean isLogin() {
        return mStudentApp.isLogin();
    }

    /**
     * 一键登录：向运营商取 token。失败时错误码存入 "Code"（调用方据此提示，如 600008 移动网络未开启），
     * 并打开短信/密码登录页
     */
    public void initOneLogin() {
        // Only failures are acted on; a successful token is ignored here.
        PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
            }

            @Override
            public void onTokenFailed(String ret) {
                try {
                    // The error code is stored under "Code"; unparsable input stores an empty
                    // string so an older code does not linger.
                    saveString("Code", new JSONObject(ret).optString("code"));
                } catch (JSONException e) {
                    saveString("Code", "");
                }
                // Skips opening the login page when this screen already is that page, so repeated
                // failures there do not stack copies.
                if (!(BaseActivity.this instanceof LoginNewActivity)) {
                    startActivity(LoginNewActivity.class);
                }
            }
        }).getLoginToken(this, 5000);
    }

    /**
     * 有学员 id 才能继续
     */
    public boolean isNext() {
        return !TextUtils.isEmpty(ServerApi.USER_ID);
    }

    /**
     * 悬浮客服按钮：取客服电话，工作时间内可拨打
     */
    public void getConsumer() {
        OkGoUtil.getInstance().POST("app/booking/getCustomerServiceTel")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String json) {
                        ConsumerBean.DataBean data = GsonUtil.parseJsonToBean(json, ConsumerBean.class).getData();
                        final String tel = data.getTeacherTel();
                        // Example: in work time with a tel, the dialog has no title, shows the
                        // number and offers 呼叫; in work time without a tel, the content falls back
                        // to the phone message. Outside work time, the title and description come
                        // from the server, with a 电话 line appended only when a tel exists. Without
                        // a tel, the positive button reads 确定 and does nothing.
                        boolean workTime = "1".equals(data.getIsWorkTime());
                        String title = workTime ? null : data.getWorkTimeTitle();
                        String content = workTime ? (TextUtils.isEmpty(tel) ? data.getPhoneMessage() : tel)
                                : data.getWorkTimeDesc() + (TextUtils.isEmpty(tel) ? "" : "\n电话：" + tel);
                        showDialog(title, content, TextUtils.isEmpty(tel) ? "确定" : "呼叫", "取消",
                                new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        if (!TextUtils.isEmpty(tel)) {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in; the user still places the call.
                                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                                        }
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                    }
                                });
                    }
                });
    }

    /**
     * 体验课引导：服务说明的图片和体验课，学员的姓名、地址、生日及待填状态（"1" 待填），存给选课页和完善信息页
     */
    public void getTrialLesson() {
        OkGoUtil.getInstance().EduPOST("app/schedule/getTrialLesson").addStudentId().request(true, new RequestCallback() {
            @Override
            public void success(String json) {
                // Each field is saved as a string under its own key, and numeric fields go through
                // String.valueOf first.
                TrialLessonBean.DataBean data = GsonUtil.parseJsonToBean(json, TrialLessonBean.class).getData();
                TrialLessonBean.DataBean.StudentinformationBean info = data.getStudentinformation();
                saveString("pictureUrl", data.getPictureUrl());
                saveString("isGuide", String.valueOf(data.getIsGuide()));
                saveString("id", String.valueOf(data.getOnlineCourseSeriesId()));
                saveString("studentName", info.getStudentName());
                saveString("address", info.getAddress());
                saveString("birthday", info.getBirthday());
                saveString("nameState", String.valueOf(info.getStudentNameState()));
                saveString("addressState", String.valueOf(info.getAddressState()));
                saveString("birthdayState", String.valueOf(info.getBirthdayState()));
            }
        });
    }

    /**
     * 点击缩放动画
     */
    public void setClickAnimal(View view) {
        // Shrinks to 90% over 100 ms and, only when that ends, grows back to full size over
        // another 100 ms.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
        }).start();
    }
}
