/*
 * Lets the user shake the device to capture the current screen and send it, with a typed message,
 * as a feedback report. initView creates a ShakeUtlis whose shake callback runs checkPermission.
 * checkPermission calls screenshot only when external-storage write permission is already held.
 * screenshot writes the window's drawing cache to a PNG and hands the bitmap and file to
 * ShakeDialog, whose positive button posts the message, device details and the PNG as a multipart
 * request. The ShakeUtlis instance lives from initView until onDestroy releases it.
 */
package com.dalnelix.studentonline.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.utils.ShakeUtlis;
import com.dalnelix.studentonline.view.AdsorptionView;

import java.io.File;
import java.io.FileOutputStream;

import pub.devrel.easypermissions.EasyPermissions;

public class xgnActivity extends BaseActivity {
    private ImageView mImgFh;
    private String teacherTel;
    private AdsorptionView mAd_view;
    private ShakeCommonDialog shakeCommonDialog;
    private ShakeUtlis shakeUtlis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgn;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run before the back listener below is attached, because it is what finds
        // mImgFh.
        initView();

        //返回图片的点击事件
        mImgFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        mImgFh = (ImageView) findViewById(R.id.img_fh);
        mAd_view = (AdsorptionView) findViewById(R.id.ad_view);
        // Any earlier instance is released before the field is overwritten, so a repeated initView
        // call does not leave the old one behind.
        if (shakeUtlis != null) {
            shakeUtlis.onDestroy();
        }
        shakeUtlis = new ShakeUtlis(this);
        shakeUtlis.getShake();

        //摇一摇后截屏
        shakeUtlis.setItemOnClickInterface(new ShakeUtlis.ItemOnClickInterface() {
            @Override
            public void onItemClick() {
                checkPermission();
            }
        });

        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the creation in initView; this relies on initView having run, since
        // shakeUtlis is otherwise null.
        shakeUtlis.onDestroy();
    }

    //截屏
    private void screenshot() {
        View dView = getWindow().getDecorView();
        // The cache is enabled and built before it is read, so the bitmap holds the decor view's
        // current drawing; getDrawingCache can still return null, and then nothing is saved or
        // shown.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bm = dView.getDrawingCache();
        if (bm != null) {

            try {
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                // 图片文件路径
                String filePath = sdCardPath + File.separator + "screenshot.png";
                File file = new File(filePath);
                FileOutputStream os = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bm.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    // Closing in finally releases the stream even if compress or flush throws; the
                    // outer catch then only prints the stack trace, and the dialog is not shown.
                    os.close();
                }
                ShakeDialog(bm, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //有存储权限时截屏
    private void checkPermission() {
        // Without the permission the shake is ignored, because no permission request is made here.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            screenshot();
        }
    }


    //摇一摇截屏提交数据弹出框
    private void ShakeDialog(Bitmap bitmap, final File file) {
        // The dialog is created on every call, so it always shows the latest bitmap.
        shakeCommonDialog = new ShakeCommonDialog(this, bitmap);
        // onNegtiveClick is empty, so dismissing this way sends nothing.
        shakeCommonDialog.setOnClickBottomListener(new ShakeCommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String Content) {
                OkGoUtil.getInstance()
                        .addStudentId()
                        .isMultipart()
                        .OldPOST("api/bug/repairBug.do")
                        .params("methods", "")
                        .params("systemversion", Build.VERSION.RELEASE)
                        .params("params", "")
                        .params("userid", ServerApi.USER_ID)
                        .params("platform", "Android")
                        .params("appversion", OutherUtil.getVersionName())
                        .params("usermessage", Content)
                        .params("pagename", "")
                        .params("mobilemodel", Build.MODEL)
                        .params("avatar", file)
                        .request(true, new RequestCallback() {
                            @Override
                            public void success(String s) {

                            }
                        });

            }

            @Override
            public void onNegtiveClick() {

            }
        }).show();
    }
}
