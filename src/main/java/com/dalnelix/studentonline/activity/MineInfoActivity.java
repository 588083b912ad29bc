/*
 * Shows and edits the user's profile: avatar, nickname, gender and phone number. initData reads a
 * UserInfoBean from the launching intent, and showView renders it; later edits change that bean
 * and call showView again. The nickname is edited in EditNicknameActivity and comes back through
 * onActivityResult with request code 102. Gender is picked from an action sheet and sent by
 * getPreservation. The avatar comes from the camera or gallery through PhotoUtils after a
 * permission check and is uploaded by upLoadPic, which also updates ServerApi.AVATAR_URL and posts
 * an EventBus message.
 */
package com.dalnelix.studentonline.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.utils.ImageTools;
import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.UpdateUserLogoBean;
import com.dalnelix.studentonline.network.model.UpdateUserLogoRequest;
import com.dalnelix.studentonline.network.model.UserInfoBean;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.PhotoUtils;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @ClassName MineInfoActivity
 * @Description 个人信息
 */
public class MineInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.ll_mine_info)
    LinearLayout llMineInfo;
    @BindView(R.id.iv_user_logo)
    SimpleDraweeView ivUserLogo;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.tv_my_nickname)
    TextView tvMyNickname;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_my_sex)
    TextView tvMySex;
    @BindView(R.id.rl_portrait)
    RelativeLayout rlPortrait;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    /**
     * Created in initView by setPortraitChangeListener. openCamera, openFile and onActivityResult
     * all call through it.
     */
    private PhotoUtils photoUtils;
    private Uri imageUri;
    /**
     * The profile being shown. It is set in initData and changed in place after nickname and
     * gender edits.
     */
    private UserInfoBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);
        setToolbar(this, mToolbar, "个人信息");
        initListener();
        //设置修改头像监听
        setPortraitChangeListener();
    }

    private void initListener() {
        rlPortrait.setOnClickListener(this);
        rlNickname.setOnClickListener(this);
        rlSex.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Expects the extras to hold the profile under the key "UserInfoBean". A null result makes
        // showView render nothing.
        dataBean = bundle.getParcelable("UserInfoBean");
        showView(dataBean);
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override

            public void onClick() {
                getConsumer();
            }
        });
    }

    private void showView(UserInfoBean dataBean) {
        if (dataBean != null) {
            mNametext = dataBean.getGenderText();
            // An avatar uploaded while this screen is open (mAvatarUrl) takes precedence over the
            // URL in the bean. With neither, a built-in image is picked by gender: one for gender
            // 0 and another for any other value.
            String avatarUrl = TextUtils.isEmpty(mAvatarUrl) ? dataBean.getAvatarUrl() : mAvatarUrl;
            if (!TextUtils.isEmpty(avatarUrl)) {
                ivUserLogo.setImageURI(avatarUrl);
            } else if (dataBean.getGender() == 0) {
                ivUserLogo.setImageURI("res:///2131624010");
            } else {
                ivUserLogo.setImageURI("res:///2131624005");
            }
            // mNewme is only refreshed when a nickname exists. If the bean has none, mNewme keeps
            // its previous value, which is null at first, and getPreservation sends that value.
            if (!TextUtils.isEmpty(dataBean.getNickName())) {
                mNewme = dataBean.getNickName();
                tvMyNickname.setText(dataBean.getNickName());
                tvMyNickname.setTextColor(getResources().getColor(R.color.color_text_unimportant));
            } else {
                // An empty nickname shows a prompt text in the highlight colour instead.
                tvMyNickname.setText(R.string.click_modify);
                tvMyNickname.setTextColor(getResources().getColor(R.color.base_yellow));
            }
            tvMySex.setText(dataBean.getGenderText());
            tvPhoneNum.setText(dataBean.getMobile());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle mBundle;
        switch (v.getId()) {
            case R.id.rl_nickname:
                if (dataBean != null) {
                    mBundle = new Bundle();
                    mBundle.putString("nickName", dataBean.getNickName());
                    mBundle.putString("name", mNametext);
                    // Request code 102 is matched in onActivityResult, which reads the edited
                    // nickname back. The current gender text goes along under "name".
                    startActivityForResult(EditNicknameActivity.class, mBundle, 102);
                }
                break;
            case R.id.rl_portrait:
                uploadPortrait();
                break;
            case R.id.rl_sex:
                upLoadTeachPlan();
                break;
            default:
                break;
        }
    }

    private void upLoadTeachPlan() {
        // The item order fixes the mapping: position 0 is "男" and position 1 is "女". The chosen
        // text itself is passed on to getPreservation.
        final List<String> typeList = new ArrayList<>();
        typeList.add("男");
        typeList.add("女");
        String[] stringItems = new String[typeList.size()];
        final ActionSheetDialog dialog = new ActionSheetDialog(this, typeList.toArray(stringItems), null);
        dialog.title("修改性别")
                .lvBgColor(getResources().getColor(R.color.color_white))
                .titleTextColor(getResources().getColor(R.color.color_text_content))
                .itemTextColor(getResources().getColor(R.color.color_text_important))
                .titleBgColor(getResources().getColor(R.color.color_white))
                .cancelText(getResources().getColor(R.color.color_text_important))
                .titleTextSize_SP(16.0f)
                .layoutAnimation(null)
                .cancelText(getString(R.string.cancel))
                .show();
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.superDismiss();
                getPreservation(typeList.get(position));
                Log.d("fffffffffffffff", "onOperItemClick: " + typeList.get(position));
            }
        });
    }


    /*
     * 上传附件
     * */
    private void uploadPortrait() {
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.take_photo));
        strings.add(getString(R.string.select_file));
        String[] stringItems = new String[strings.size()];
        final ActionSheetDialog dialog = new ActionSheetDialog(this, strings.toArray(stringItems), null);
        dialog.title(getString(R.string.please_update))
                .lvBgColor(getResources().getColor(R.color.color_white))
                .titleTextColor(getResources().getColor(R.color.color_text_content))
                .itemTextColor(getResources().getColor(R.color.color_text_important))
                .titleBgColor(getResources().getColor(R.color.color_white))
                .cancelText(getResources().getColor(R.color.color_text_important))
                .titleTextSize_SP(16.0f)
                .layoutAnimation(null)
                .cancelText(getString(R.string.cancel))
                .show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of strings: 0 is take photo and 1 is select file.
                // Each path checks its permission before opening.
                switch (position) {
                    case 0:
                        dialog.superDismiss();
                        //拍照
                        checkPermissionCamera();
                        break;
                    case 1:
                        dialog.superDismiss();
                        //选择文件
                        checkPermissionFile();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void openCamera() {
        // Starts a capture through photoUtils. onActivityResult forwards result codes 2 to 4 back
        // to it.
        photoUtils.takePicture(this);
    }

    private void openFile() {
        photoUtils.selectPicture(this);
    }


    private void setPortraitChangeListener() {
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                // Only a URI with a non-empty path is uploaded. A cancelled pick reaches
                // onPhotoCancel, which does nothing.
                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                    upLoadPic(uri);
                    LogUtils.d("===========头像uri========uri==" + uri
                            + ",path:" + uri.getPath());
                }
            }

            @Override
            public void onPhotoCancel() {
            }
        });
    }

    /*上传图片*/
    private void upLoadPic(Uri uri) {
        // The URI is turned into a file path first because the upload sends a File.
        String imagePath = ImageTools.uri2File(uri, this);
        File file = new File(imagePath);
        // The request carries the user id plus the current time in whole seconds.
        UpdateUserLogoRequest updateUserLogoRequest = new UpdateUserLogoRequest(ServerApi.USER_ID, String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.upload(ServerApi.Api.UPDATE_USER_LOGO, updateUserLogoRequest, file, new JsonCallback<UpdateUserLogoBean>(UpdateUserLogoBean.class) {
            @Override
            public void onSuccess(UpdateUserLogoBean mUpdateUserLogoBean, Call call, Response response) {
                LogUtils.d("===error===");
                if (mUpdateUserLogoBean != null) {
                    ivUserLogo.setImageURI(mUpdateUserLogoBean.getAvatar_img_url());
                    // Storing the URL in mAvatarUrl keeps it shown when showView later re-renders
                    // from the bean, whose own avatar URL is not updated. ServerApi.AVATAR_URL and
                    // the EventBus message let other code pick up the new avatar.
                    mAvatarUrl = mUpdateUserLogoBean.getAvatar_img_url();
                    ServerApi.AVATAR_URL = mUpdateUserLogoBean.getAvatar_img_url();
                    EventBus.getDefault().post(new MessageEvent("MineInfoActivity_avtarurl", "1"));
                }
            }

            // Errors are only logged; messages from the server reach the user as a toast through
            // onMessage.
            @Override
            public void onErrors(String code, String msg) {
                LogUtils.d("===error===" + msg);
            }

            @Override
            public void onMessage(String code, String msg) {
                ToastUtils.showToast(MineInfoActivity.this, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled photo pick or nickname edit, is
        // ignored.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // 拍照、选图与裁剪的结果交给 PhotoUtils 处理
            case 2:
            case 3:
            case 4:
                photoUtils.onActivityResult(MineInfoActivity.this, requestCode, resultCode, data);
                break;
            case 102:
                // The nickname editor's reply is written into dataBean and re-rendered. This also
                // refreshes mNewme for the next gender change.
                if (data != null) {
                    String nickName = data.getStringExtra("nickName");
                    dataBean.setNickName(nickName);
                    showView(dataBean);
                }
                break;

            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermissionCamera() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {//有获取权限
            openCamera();
        } else {
            // Request code 0 ties this request to the camera branch of onPermissionsGranted and
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.request_camera_pession), 0, perms);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermissionFile() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            openFile();
        } else {
            // Request code 1 sends a grant to openFile and a denial to the storage rationale
            // dialog.
            EasyPermissions.requestPermissions(this, getString(R.string.need_request), 1, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 0:
                //已获取拍照权限
                openCamera();
                break;
            case 1:
                //已获取文件权限
                openFile();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // -1 marks an unknown request code, for which no dialog is shown.
        int id = -1;
        switch (requestCode) {
            case 0:
                id = R.string.request_camera_pession;
                break;
            case 1:
                id = R.string.need_request;
                break;
            default:
                break;
        }
        if (id != -1) {
            deniedDialog(perms, getString(id));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("MineInfoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("MineInfoActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * mNewme is the nickname sent with gender changes, mNametext is the current gender text passed
     * to the nickname editor, and mAvatarUrl is the URL from the last successful upload.
     */
    private String mNewme;
    private String mNametext;
    private String mAvatarUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this class to their views.
        ButterKnife.bind(this);
    }

    public void getPreservation(final String name) {
        int i = 1;
        // Any text other than "男" maps to 0, e.g. "女" sends gender "0" and "男" sends "1".
        if (name.equals("男")) {
            i = 1;
        } else {
            i = 0;
        }
        // The request sends the current nickname together with the new gender, and addStudentId
        // adds the student id.
        OkGoUtil.getInstance().mingGET("api/information/modifyStudentInformation.do")
                .addStudentId()
                .params("nickName", mNewme)
                .params("gender", String.valueOf(i))
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        showToast("修改成功");
                        dataBean.setGenderText(name);
                        showView(dataBean);
                    }
                });
    }
}
