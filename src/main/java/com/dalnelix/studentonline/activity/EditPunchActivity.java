/*
 * Lets the user write a punch-in text, pick or shoot up to three images, and upload both to the
 * server. initData loads quick phrases and shows them three at a time; tapping a phrase copies it
 * into the text box, and the change button cycles to the next three. The image grid shares
 * selectList with its adapter, and fileList holds the upload File for each selected image at the
 * same index. Adding an image goes popup → permission check → camera or gallery →
 * onActivityResult, which appends to both lists. Submit checks the text and image count, then
 * calls the upload method that matches the number of images.
 */
package com.dalnelix.studentonline.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dalnelix.studentonline.MessageEvent;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.FullyGridLayoutManager;
import com.dalnelix.studentonline.adapter.GridImageAdapter;
import com.dalnelix.studentonline.adapter.TimeCardPromptAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.EditContentEntity;
import com.dalnelix.studentonline.network.model.EditContentRequest;
import com.dalnelix.studentonline.network.model.TimeCardPromptEntity;
import com.dalnelix.studentonline.network.model.TimeCardPromptRequest;
import com.dalnelix.studentonline.utils.PhotoUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class EditPunchActivity extends BaseActivity {
    private Uri uri;
    private ImageView mIvEditPunchBack;
    private TextView mTvEditPunchSubmit;
    private EditText mEtEditPunchContent;
    private RecyclerView mRvEditPunchQuickLanguage;
    /**
     * Read from the text box only when submit is pressed; an empty value stops the upload before
     * any request is built.
     */
    String editTextContent = null;
    /**
     * The full phrase list from the server; it stays null until the quick-phrase request succeeds.
     */
    private List<String> timeCardlist;
    private TextView mTvEditPunchChanged;
    /**
     * The three phrases on screen right now; it is the list handed to the adapter, so a row
     * position indexes straight into it.
     */
    private List<String> timeInlist = new ArrayList<>();
    /**
     * Index of the next phrase to show: 3 after the first load, then advanced by 3 on each change
     * click.
     */
    private int timelistcount;


    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView() {
        // Views must be bound here because initData attaches listeners to them.
        mIvEditPunchBack = findViewById(R.id.iv_edit_punch_back);
        mTvEditPunchSubmit = findViewById(R.id.tv_edit_punch_submit);
        mEtEditPunchContent = findViewById(R.id.et_edit_punch_content);
        mRvEditPunchQuickLanguage = findViewById(R.id.rv_edit_punch_quickLanguage);
        mTvEditPunchChanged = findViewById(R.id.tv_edit_punch_changed);
        // Must be bound before initWidget, which sets this grid's layout manager and adapter.
        mRecyclerView = findViewById(R.id.recycler_picture);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvEditPunchQuickLanguage.setLayoutManager(linearLayoutManager);
        initWidget();
    }

    //在这里输入选择的内容上传到服务器
    @Override
    protected void initData() {
        //请求快捷语句数据
        TimeCardPromptRequest timeCardPromptRequest = new TimeCardPromptRequest(String.valueOf(System.currentTimeMillis() / 1000));
        // The request carries the current time in seconds; the callback runs later, so the phrase
        // list is empty until it returns.
        mNetManager.getData(ServerApi.Api.QUICK_LANGUAGE, timeCardPromptRequest, new JsonCallback<TimeCardPromptEntity>(TimeCardPromptEntity.class) {
            @Override
            public void onSuccess(TimeCardPromptEntity model, Call call, Response response) {
                // 初始化适配器
                timeCardPromptAdapter = new TimeCardPromptAdapter(EditPunchActivity.this);
                //设置点击事件
                timeCardPromptAdapter.setOnClicklayout(new TimeCardPromptAdapter.OnClicklayout() {
                    @Override
                    public void onClick(int position) {
                        // The adapter was given timeInlist itself, so the tapped position picks
                        // the same text the row shows; it replaces, not appends to, the content.
                        String s = timeInlist.get(position);
                        mEtEditPunchContent.setText(s);
                    }
                });
                //获取数据源
                timeCardlist = model.getData();
                //如果数据不为空
                if (timeCardlist != null && timeCardlist.size() != 0) {
                    // Shows the first three phrases and leaves timelistcount at 3, so the first
                    // change click continues from index 3.
                    for (int i = 0; i < 3; i++) {
                        timelistcount = timelistcount + 1;
                        timeInlist.add(timeCardlist.get(i));
                    }
                    //把数据设置给适配器
                    timeCardPromptAdapter.setData(timeInlist);
                    //设置给RecyclerView
                    mRvEditPunchQuickLanguage.setAdapter(timeCardPromptAdapter);
                }
            }
        });
        //点击X关闭该Activity,结束
        mIvEditPunchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvEditPunchChanged.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {
                // An empty on-screen list means phrases never loaded, so there is nothing to
                // cycle.
                if (timeInlist.size() == 0) {
                    ToastUtils.showToast(EditPunchActivity.this, "暂无数据");
                } else {
                    if (timeCardlist.size() != 0) {
                        timeInlist.clear();
                        // 每次换下一组三条,超过10条从头开始
                        int start = timelistcount;
                        for (int i = start; i < start + 3; i++) {
                            if (timelistcount >= 10) {
                                timelistcount = timelistcount % 10;
                            }
                            timeInlist.add(timeCardlist.get(timelistcount));
                            timelistcount = timelistcount + 1;
                        }
                        //把数据设置给适配器
                        timeCardPromptAdapter.setData(timeInlist);
                        // Needed because timeInlist is the same list the adapter already holds,
                        // only cleared and refilled in place.
                        timeCardPromptAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //提交内容到服务器
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        // One dialog is built and reused by all three upload branches; each branch shows it first
        // and dismisses it in both callbacks.
        dialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)
                .setLoadingColor(Color.BLACK)
                .setHintText("上传中...")
                .setHintTextSize(15);
        mTvEditPunchSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("提交集合：", "onClick: " + String.valueOf(fileList) + "++++++\n" + String.valueOf(selectList));
                editTextContent = mEtEditPunchContent.getText().toString();
                // Only an exactly empty string is rejected; text of just spaces is still
                // submitted.
                if ("".equals(editTextContent)) {
                    ToastUtils.showToast(EditPunchActivity.this, "请输入打卡内容");
                } else {
                    //文字提交
                    EditContentRequest editContentRequest = new EditContentRequest(ServerApi.USER_ID, editTextContent, String.valueOf(System.currentTimeMillis() / 1000));
                    //图片集合的长度要大于0所以提交一张图片
                    if (selectList.size() != 0) {
                        //根据图片数量提交图片
                        if (selectList.size() == 1) {
                            //提交一张图片
                            dialog.show();
                            // A file that no longer exists on disk is passed as null; the "1" goes
                            // with the single file in the same call.
                            mNetManager.uploadFile1(ServerApi.Api.ADD_PUNCHING_LIST, editContentRequest, fileList.get(0).exists() ? fileList.get(0) : null, "1", new JsonCallback<EditContentEntity>(EditContentEntity.class) {
                                @Override
                                public void onSuccess(EditContentEntity model, Call call, Response response) {
                                    dialog.dismiss();
                                    // Sticky, so a subscriber that registers after this activity
                                    // finishes still receives the event.
                                    EventBus.getDefault().postSticky(MessageEvent.getInstance("123"));
                                    finish();
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // On failure the activity stays open with the text and images
                                    // intact, so submit can be pressed again.
                                    super.onError(call, response, e);
                                    dialog.dismiss();
                                    ToastUtils.showToast(EditPunchActivity.this, "失败");

                                }
                            });
                        } else if (selectList.size() == 2) {
                            //提交两张图片
                            dialog.show();
                            // Same flow as the one-image branch, with files 0 and 1 and their
                            // labels "1" and "2".
                            mNetManager.uploadFile2(ServerApi.Api.ADD_PUNCHING_LIST, editContentRequest, fileList.get(0).exists() ? fileList.get(0) : null, fileList.get(1).exists() ? fileList.get(1) : null, "1", "2", new JsonCallback<EditContentEntity>(EditContentEntity.class) {
                                @Override
                                public void onSuccess(EditContentEntity model, Call call, Response response) {
                                    LogUtils.d("===error===");
                                    dialog.dismiss();
                                    EventBus.getDefault().postSticky(MessageEvent.getInstance("123"));
                                    finish();
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    dialog.dismiss();
                                    ToastUtils.showToast(EditPunchActivity.this, "shibao");
                                }
                            });
                        } else if (selectList.size() == 3) {
                            //提交三张图片
                            dialog.show();
                            // Three images go through uploadFile with labels "1" to "3"; the grid
                            // caps the selection at maxSelectNum, 3.
                            mNetManager.uploadFile(ServerApi.Api.ADD_PUNCHING_LIST, editContentRequest, fileList.get(0).exists() ? fileList.get(0) : null, fileList.get(1).exists() ? fileList.get(1) : null, fileList.get(2).exists() ? fileList.get(2) : null, "1", "2", "3", new JsonCallback<EditContentEntity>(EditContentEntity.class) {
                                @Override
                                public void onSuccess(EditContentEntity model, Call call, Response response) {
                                    LogUtils.d("===error===");
                                    dialog.dismiss();
                                    EventBus.getDefault().postSticky(MessageEvent.getInstance("123"));
                                    finish();
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    dialog.dismiss();
                                    ToastUtils.showToast(EditPunchActivity.this, "shibao");
                                }
                            });
                        }

                    } else {
                        //未选择图片时提示
                        ToastUtils.showToast(EditPunchActivity.this, "请选择图片");
                    }


                }

            }
        });
    }

    private RecyclerView mRecyclerView;
    /**
     * The grid's cap; openFile lowers it for the gallery launch and then sets it back to 3.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter adapter;
    /**
     * Shared by reference with the grid adapter and kept index-aligned with fileList: entry i of
     * each is the same image.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<File> fileList = new ArrayList<>();
    /**
     * The grid's add tile opens the camera/gallery popup.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };

    private void initWidget() {
        // Three columns, so the three allowed images fit in one row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(EditPunchActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(EditPunchActivity.this, onAddPicClickListener);
        // The adapter keeps this list, so changes to selectList show after a notify.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // A preview is chosen by media type; an unmatched type does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                        case PictureConfig.TYPE_IMAGE://点击之后的图片显示内容
                            // 预览图片
                            PictureSelector.create(EditPunchActivity.this)
                                    .externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(EditPunchActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(EditPunchActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        adapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Both lists lose the same index, which keeps fileList matched to selectList for
                // the upload.
                selectList.remove(position);
                fileList.remove(position);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    //弹窗拍照
    private void showPop() {
        // Builds a new PhotoUtils each time the popup opens.
        setPortraitChangeListener();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.take_photo));
        titles.add(getString(R.string.select_file));
        // Sized to the titles list so toArray fills it in place.
        final String[] stringItems = new String[titles.size()];
        final ActionSheetDialog dialog = new ActionSheetDialog(EditPunchActivity.this,
                titles.toArray(stringItems), null);
        dialog.title(getString(R.string.please_update))
                .lvBgColor(getResources().getColor(R.color.color_white))
                .titleTextColor(getResources().getColor(R.color.color_text_content))
                .itemTextColor(getResources().getColor(R.color.color_text_important))
                .titleBgColor(getResources().getColor(R.color.color_white))
                .cancelText(getResources().getColor(R.color.color_text_important))
                .titleTextSize_SP(16f)
                .layoutAnimation(null).cancelText(getString(R.string.cancel))
                .show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of titles: 0 is take photo, 1 is pick a file. The
                // sheet closes before the permission check, which may show its own dialog.
                switch (position) {
                    case 0:
                        dialog.superDismiss();
                        checkPermissionCamera();
                        break;
                    case 1:
                        dialog.superDismiss();
                        checkPermissionFile();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Uses the same request code as the gallery, so onActivityResult handles camera and gallery
     * results in one branch.
     */
    private void openCamera() {
        //单独拍照
        PictureSelector.create(EditPunchActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)// 是否压缩 true or false
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    //图片选择
    private void openFile() {
        // Shrinks the gallery limit by what is already picked, e.g. 1 selected gives a limit of 2,
        // so the total stays at 3.
        if (selectList.size() >= 0 && selectList.size() <= 3) {
            if (maxSelectNum - selectList.size() > 0) {
                maxSelectNum = maxSelectNum - selectList.size();
            }
        }
        PictureSelector.create(EditPunchActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .compress(true)// 是否压缩 true or false
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        // Reset right after launch; the picker was already given the reduced value.
        maxSelectNum = 3;
    }


    private PhotoUtils photoUtils;

    /**
     * 头像更改
     */
    private void setPortraitChangeListener() {
        // The callback only logs a non-empty path; cancel does nothing.
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri picUri) {
                if (picUri != null && !TextUtils.isEmpty(picUri.getPath())) {
                    LogUtils.d("===========头像uri========uri==" + picUri + ",path:" + picUri.getPath());
                }
            }

            @Override
            public void onPhotoCancel() {

            }
        });

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermissionCamera() {
        // Request code 0 marks camera, which onPermissionsGranted and onPermissionsDenied use to
        // route.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(EditPunchActivity.this, perms)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(EditPunchActivity.this, getString(R.string.request_camera_pession), 0, perms);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermissionFile() {
        // Both storage permissions under request code 1; openFile runs right away only if both are
        // already held.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(EditPunchActivity.this, perms)) {
            openFile();
        } else {
            EasyPermissions.requestPermissions(EditPunchActivity.this, getString(R.string.need_request), 1, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Resumes the action the user chose once the missing permission is granted.
        switch (requestCode) {
            case 0:
                openCamera();
                break;
            case 1:
                openFile();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows the same rationale string that was used in the request for this code.
        if (requestCode == 0) {
            deniedDialog(perms, getString(R.string.request_camera_pession));
        }
        if (requestCode == 1) {
            deniedDialog(perms, getString(R.string.need_request));
        }
    }

    /**
     * 图片回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Kept but not used again in this class; the images come from
                    // obtainMultipleResult.
                    uri = data.getData();
                    List<LocalMedia> _selectList = PictureSelector.obtainMultipleResult(data);

                    selectList.addAll(_selectList);
                    // Only this round's picks are added, one File per entry, so fileList stays
                    // aligned with the items just appended to selectList; the compressed path is
                    // used because both pickers set compress(true).
                    for (LocalMedia localMedia : _selectList) {
                        //只添加本次新选的图片文件,与selectList保持一一对应
                        fileList.add(new File(localMedia.getCompressPath()));
                    }
                    // The adapter already holds selectList; the notify is what redraws the grid.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_punch;
    }

    private TimeCardPromptAdapter timeCardPromptAdapter;

    @Override
    protected void onDestroy() {
        // Only delegates to the base class; there is no state of its own to release.
        super.onDestroy();
    }
}
