/*
 * Base class for the app's fragments. onAttach casts the host to BaseActivity and builds a
 * NetManager for it. onCreateView inflates the layout from getLayoutView and binds ButterKnife
 * fields. onViewCreated then calls initView and then initData. Toasts, dialogs, key-value strings,
 * activity starts and the login, consumer and trial-lesson calls all go straight to the host
 * activity, so they need onAttach to have run first. Permission results go through EasyPermissions
 * to the empty onPermissionsGranted and onPermissionsDenied hooks, which subclasses override.
 */
package com.dalnelix.studentonline.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.activity.CommonDialog;
import com.dalnelix.studentonline.network.manager.NetManager;
import com.dalnelix.studentonline.view.LoadViewHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import butterknife.ButterKnife;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 所有 Fragment 的基类：布局、绑定，其余交给所在的 BaseActivity
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Set in onAttach; a host that is not a BaseActivity throws ClassCastException at that cast.
     */
    public BaseActivity activity;
    public NetManager mNetManager;
    public StudentApp mStudentApp;

    // 公共标题栏（initToolBar）
    public SimpleDraweeView ivBack;
    public TextView tvTitle;
    public TextView tvRight;

    private LoadViewHelper mLoadViewHelper;

    /**
     * Layout resource id inflated in onCreateView; it must not be null, because it is unboxed to
     * an int for inflate.
     */
    public abstract Integer getLayoutView();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
        mStudentApp = (StudentApp) activity.getApplication();
        // A new NetManager is built on each attach and bound to the host activity.
        mNetManager = new NetManager(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutView(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can fill the views that initView looked
        // up.
        initView();
        initData();
    }

    /**
     * Does nothing by default; subclasses override it to handle clicks, including the title-bar
     * buttons that initToolBar wires to this listener.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below with the matching permissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Needs the fragment's view, so call it from initView or later; getView is null before
     * onCreateView returns. Each of the three title-bar views is optional, and a missing id is
     * simply skipped.
     */
    public void initToolBar(String title) {
        View view = getView();
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tvRight = view.findViewById(R.id.tv_right);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        // 标题栏左右按钮交给 Fragment 的 onClick
        if (ivBack != null) {
            ivBack.setOnClickListener(this);
        }
        if (tvRight != null) {
            tvRight.setOnClickListener(this);
        }
    }

    public void startActivity(Class<?> cls) {
        activity.startActivity(cls);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        activity.startActivity(cls, bundle);
    }

    public void showToast(String msg) {
        activity.showToast(msg);
    }

    public void saveString(String key, String value) {
        activity.saveString(key, value);
    }

    /**
     * Overloads Fragment's getString(int) resource lookup; this version reads a stored value by
     * key through the host activity.
     */
    public String getString(String key) {
        return activity.getString(key);
    }

    /**
     * Wraps the given view in a new LoadViewHelper and keeps it for getPageManage; calling this
     * again replaces the earlier helper.
     */
    public LoadViewHelper setPageManage(View view) {
        mLoadViewHelper = new LoadViewHelper(view);
        return mLoadViewHelper;
    }

    /**
     * Null until setPageManage has been called.
     */
    public LoadViewHelper getPageManage() {
        return mLoadViewHelper;
    }

    public void showDialog(String content, String positive, String negative, CommonDialog.OnClickBottomListener listener) {
        activity.showDialog(content, positive, negative, listener);
    }

    public void showDialog(String title, String content, String positive, String negative, CommonDialog.OnClickBottomListener listener) {
        activity.showDialog(title, content, positive, negative, listener);
    }

    public void showDialog(String title, String content, String positive, String negative, boolean single,
                           CommonDialog.OnClickBottomListener listener) {
        activity.showDialog(title, content, positive, negative, single, listener);
    }

    public void deniedDialog(List<String> perms, String message) {
        activity.deniedDialog(perms, message);
    }

    public void initOneLogin() {
        activity.initOneLogin();
    }

    public void getConsumer() {
        activity.getConsumer();
    }

    public void getTrialLesson() {
        activity.getTrialLesson();
    }
}
