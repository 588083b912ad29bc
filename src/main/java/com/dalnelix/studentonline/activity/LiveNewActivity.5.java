package com.dalnelix.studentonline.activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.C2cAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.live.MessageAdapter;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.C2cBean;
import com.dalnelix.studentonline.network.model.GroupchatBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.view.XButton;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LiveNewActivity extends BaseActivity {
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;
    private String mUserId;
    private TEduBoardController mBoard;
    private View mCurrentMainView;
    private LiveStuBean mLivestubean;
    @BindView(R.id.starImage)
    ImageView mStarImage;
    @BindView(R.id.privateChatRedImage)
    ImageView mPrivateChatRedImage;
    @BindView(R.id.groupChat)
    XButton mGroupChat;
    @BindView(R.id.menuItem)
    RelativeLayout mMenuItem;
    @BindView(R.id.bottomItme)
    LinearLayout mBottomItme;
    @BindView(R.id.general)
    ImageView mGeneral;
    @BindView(R.id.courseTalk)
    TextView mCourseTalk;
    private boolean isTeacherOnline;
    private ArrayList<String> mConnectList = new ArrayList<>();
    private PopupWindow mPopWindow;
    private MessageAdapter mGroupAdapter;
    protected List<GroupchatBean> mGroupMessageList = new ArrayList<>();
    private TIMConversation mGroupChatManage;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private boolean isShowMenuItemView = false;
    private String mStarImageUrl;
    private List<C2cBean> mPrivateMessageList = new ArrayList<>();
    private C2cAdapter mPrivateAdapter;
    private TIMConversation mPrivateChatManage;
    private PopupWindow mPopupWindow;
    private View mPrivateChatDialogView;
    private RecyclerView mPrivateChatRecyclerView;
    private boolean isShutUp;
    private TIMMessageListener mTimMessageListener;
    private boolean isConnectTeacher;

    /**
     * 发送退出房间消息
     */
    private void sendExitRootMsg() {
        // The "108" private message goes out before logout. Logout is attempted only if it was
        // delivered. Every path ends by removing the message listener and calling unInit().
        sendPrivateMsg("108", null, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // When the send fails there is no logout; the SDK is uninitialised directly.
                if (mTimMessageListener != null)
                    TIMManager.getInstance().removeMessageListener(mTimMessageListener);
                TIMManager.getInstance().unInit();
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        if (mTimMessageListener != null)
                            TIMManager.getInstance().removeMessageListener(mTimMessageListener);
                        TIMManager.getInstance().unInit();
                    }

                    @Override
                    public void onSuccess() {
                        if (mTimMessageListener != null)
                            TIMManager.getInstance().removeMessageListener(mTimMessageListener);
                        TIMManager.getInstance().unInit();
                    }
                });
            }
        });
        // finish() is scheduled 100 ms later whether or not the exit message or logout has
        // completed, so the IM callbacks above can run after the activity has finished.
        new Handler().postDelayed(this::finish, 100);
    }


    @OnClick({R.id.previousStep, R.id.nextStep, R.id.menuItemButton, R.id.groupChat, R.id.privateChat, R.id.raiseHands, R.id.zoom, R.id.teacherHead, R.id.closeRoom})
    public void onViewClicked(View view) {
        String content = "";
        String positiveTitle = "";
        String negtiveTitle = "取消";
        CommonDialog.OnClickBottomListener onClickBottomListener = null;
        switch (view.getId()) {
            case R.id.previousStep: //上一步
                mBoard.undo();
                break;
            case R.id.nextStep: //下一步
                mBoard.redo();
                break;
            case R.id.groupChat: //群聊
                // Group chat opens only when the teacher is online and chat has not been disabled.
                // Each case shows its own toast.
                if (isTeacherOnline) {
                    if (isShutUp) {
                        showToast("老师尚未启用文字聊天功能");
                    } else {
                        showPopupWindow();
                    }
                } else {
                    showToast("老师还未进入直播间");
                }
                break;
            case R.id.closeRoom: //关闭
                content = "确定要退出直播间吗?";
                positiveTitle = "退出";
                onClickBottomListener = new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        onUninit();
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                };
                showDialog(content, positiveTitle, negtiveTitle, onClickBottomListener);
                break;
            case R.id.zoom: //全屏
                break;

            case R.id.menuItemButton: //底部菜单按钮
                // The layout_switch is toggled only when the main view is neither the board nor
                // the video view and this student's id is in mConnectList. It reads
                // isShowMenuItemView before the flip below, so it becomes visible when the menu is
                // being hidden.
                if (null != mCurrentMainView && mCurrentMainView != mBoardView && mCurrentMainView != mVideoView) {
                    for (int i = 0; i < mConnectList.size(); i++) {
                        if (mConnectList.get(i).equals(mUserId)) {
                            mCurrentMainView.findViewById(R.id.layout_switch).setVisibility(isShowMenuItemView ? View.VISIBLE : View.GONE);
                            break;
                        }
                    }
                }
                // mGeneral shows only while the menu is being hidden and the private-chat red dot
                // is not GONE. Opening the menu always hides it.
                if (isShowMenuItemView) {
                    if (mPrivateChatRedImage.getVisibility() != View.GONE) {
                        mGeneral.setVisibility(View.VISIBLE);
                    } else {
                        mGeneral.setVisibility(View.GONE);
                    }
                } else {
                    mGeneral.setVisibility(View.GONE);
                }
                // All four views are set from the old flag value and the flag is flipped
                // afterwards. Moving the flip above these lines would invert every visibility.
                mMenuItem.setVisibility(isShowMenuItemView ? View.GONE : View.VISIBLE);
                mRecyclerView.setVisibility(isShowMenuItemView ? View.GONE : View.VISIBLE);
                mCourseTalk.setVisibility(isShowMenuItemView ? View.GONE : View.VISIBLE);
                mBottomItme.setVisibility(isShowMenuItemView ? View.GONE : View.VISIBLE);
                isShowMenuItemView = !isShowMenuItemView;
                break;
            case R.id.privateChat: //底部私聊
            case R.id.teacherHead: //弹出的私聊
                if (isTeacherOnline) {
                    privateChatPopupWindow();
                } else {
                    showToast("老师还未进入直播间");
                }
                break;
            case R.id.raiseHands: //举手
                if (isTeacherOnline) {
                    content = "确定要举手吗?";
                    positiveTitle = "举手";
                    onClickBottomListener = new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            saveLog("举手");
                            linkMic();
                        }

                        @Override
                        public void onNegtiveClick() {

                        }
                    };
                    showDialog(content, positiveTitle, negtiveTitle, onClickBottomListener);
                } else {
                    showToast("老师还未进入直播间");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示动画
     */
    private void showStarImage() {
        mStarImage.setVisibility(View.VISIBLE);
        saveLog("显示点赞动画");
        Glide.with(getApplicationContext())
                .asGif()
                .apply(new RequestOptions().skipMemoryCache(true))
                .load(mStarImageUrl)
                .listener(new RequestListener<GifDrawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Glide does not expose per-frame delays, so reflection walks
                        // GifDrawable.state, then GifState.frameLoader, then
                        // GifFrameLoader.gifDecoder to call GifDecoder.getDelay(int). If any of
                        // these private names differs in the Glide version in use, the catch below
                        // is taken, the hide task is never posted, and the star stays visible.
                        try {
                            Field state = GifDrawable.class.getDeclaredField("state");
                            state.setAccessible(true);
                            Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoader.setAccessible(true);
                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);
                            Class<?> gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoderObject = gifDecoder.get(frameLoader.get(state.get(resource)));
                            final Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            // The GIF plays once, so the summed frame delays below equal the time
                            // it stays on screen.
                            resource.setLoopCount(1);
                            int duration = 0;
                            // Total duration is the sum of every frame's delay in milliseconds.
                            // For example, 20 frames at 50 ms each gives 1000 ms before the image
                            // is hidden.
                            for (int i = 0, frameCount = resource.getFrameCount(); i < frameCount; i++) {
                                duration += (int) getDelay.invoke(gifDecoderObject, i);
                            }
                            mStarImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mStarImage.setVisibility(View.GONE);
                                }
                            }, duration);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Returning false lets Glide go on and set the drawable into mStarImage
                        // itself.
                        return false;
                    }

                })
                .into(mStarImage);
    }

    /**
     * 学生连麦
     */
    private void linkMic() {
        // Raising a hand sends "103" only when not already connected, so repeated taps during a
        // link send nothing.
        if (isConnectTeacher) {
            showToast("当前正在连麦老师!");
            return;
        } else {
            sendPrivateMsg("103", "举手成功", null);
        }
    }

    /**
     * 私聊
     */
    private void privateChatPopupWindow() {
        // mPopupWindow and mPrivateChatDialogView come from initPrivateChatPopwindow(), which must
        // have run first. The window is dimmed to 0.6 here, and the dismiss listener restores it
        // to 1.
        mPopupWindow.showAtLocation(mPrivateChatDialogView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        mPrivateChatRedImage.setVisibility(View.GONE);
    }

    /**
     * 初始化私聊的RecyclerView
     */
    private void initPrivateChatPopwindow() {
        mPrivateChatDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_c2c, (ViewGroup) null);
        mPopupWindow = new PopupWindow(mPrivateChatDialogView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // A non-null background is needed for setOutsideTouchable to dismiss the popup on touches
        // outside it on older Android versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1;
                getWindow().setAttributes(params);
                mPrivateChatRedImage.setVisibility(View.GONE);
            }
        });
        mPrivateChatRecyclerView = (RecyclerView) mPrivateChatDialogView.findViewById(R.id.recycler_message);
        Button send_btn = (Button) mPrivateChatDialogView.findViewById(R.id.btn_send);
        final EditText edit_message = (EditText) mPrivateChatDialogView.findViewById(R.id.edit_message);
        TextView tv_status = (TextView) mPrivateChatDialogView.findViewById(R.id.tv_stuname);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPrivateChatRecyclerView.setLayoutManager(layoutManager);
        //弹出框的标题显示老师的姓名
        tv_status.setText(mLivestubean.getData().getTeacherName());
        mPrivateAdapter = new C2cAdapter(this);
        mPrivateChatRecyclerView.setAdapter(mPrivateAdapter);
        mPrivateChatDialogView.findViewById(R.id.zxcx);

        //判断是否有之前的聊天消息
        if (mPrivateMessageList.size() != 0) {
            mPrivateAdapter.setData(mPrivateMessageList);
        }
        //点击发送按钮发送私聊信息
        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMMessage msg = new TIMMessage();
                TIMTextElem elem = new TIMTextElem();
                elem.setText(edit_message.getText().toString());
                // The element is added before the empty-text check. An empty input still returns
                // after the toast, so nothing is sent.
                if (msg.addElement(elem) != 0) {
                    return;
                }
                if (edit_message.getText().toString().isEmpty()) {
                    showToast("请输入要发送的消息");
                    return;
                } else {
                    // The input is cleared before the login checks. When loginIM() runs instead of
                    // sending, the typed text is not kept for a resend.
                    edit_message.setText("");
                }
                // 3: 未登录
                if (TIMManager.getInstance().getLoginStatus() == 3) {
                    loginIM();
                    return;
                }
                // The message is sent only when the logged-in IM user is this student. Any other
                // user triggers a login instead.
                if (TIMManager.getInstance().getLoginUser().equals(mUserId)) {
                    mPrivateChatManage.sendOnlineMessage(msg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            for (int i = 0; i < timMessage.getElementCount(); ++i) {
                                TIMElem tem = timMessage.getElement(i);
                                TIMElemType type = tem.getType();
                                Log.d("sendssssss", "elem type: " + type.name());
                                if (type == TIMElemType.Text) {
                                    //处理文本消息
                                    TIMTextElem textElem = (TIMTextElem) tem;
                                    Log.e("send", textElem.getText());
                                    //解析数据更新ui
                                    mPrivateMessageList.add(new C2cBean(textElem.getText(), "0", ServerApi.AVATAR_URL));

                                    mPrivateAdapter.setData(mPrivateMessageList);
                                    mPrivateAdapter.notifyDataSetChanged();
                                    // Scrolling by Integer.MAX_VALUE moves to the bottom, whatever
                                    // the list length.
                                    mPrivateChatRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                                }

                            }
                        }
                    });

                } else {
                    loginIM();
                    return;
                }

            }
        });


    }

    /**
     * 显示群聊信息弹出框
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置自行软键盘弹出效果
        mPopWindow.setContentView(contentView);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //初始化控件
        final EditText editText = (EditText) contentView.findViewById(R.id.pop_editText);
        Button button = (Button) contentView.findViewById(R.id.pop_btn);

        //点击发送
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //禁言时不能发送
                if (!mGroupChat.isEnabled()) {
                    showToast("发送失败,禁言中");
                    mPopWindow.dismiss();
                    return;
                }
                // The popup is dismissed before the send, so the callback's dismiss() is a no-op.
                // Each call to showPopupWindow builds a new mPopWindow.
                mPopWindow.dismiss();
                sendGroupMsg(editText.getText().toString(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {

                        for (int i = 0; i < timMessage.getElementCount(); ++i) {
                            TIMElem tem = timMessage.getElement(i);
                            if (tem.getType() == TIMElemType.Text) {
                                //处理文本消息
                                TIMTextElem textElem = (TIMTextElem) tem;
                                Log.e("send", textElem.getText());
                                //解析数据更新ui
                                mGroupMessageList.add(new GroupchatBean(textElem.getText().split(": ")[0], textElem.getText().split(": ")[1]));
                                mGroupAdapter.setData(mGroupMessageList);
                                mPopWindow.dismiss();
                                //吧群聊消息加入到数据ist里面之后滑到底部显示最新的信息
                                mRecyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            }
                            // setHideMessage() runs once per element, including non-text ones.
                            setHideMessage();
                        }
                    }
                });
            }
        });

        mPopWindow.setFocusable(true);
        //显示在底部
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_live_new, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                //竖屏时切换软键盘
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        // The 20 ms delay lets the popup attach before the keyboard is toggled and the EditText
        // takes focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }, 20);

    }

    /**
     * 群聊发送自定义消息
     */
    private void sendGroupCustomMsg(final String message) {
        // The same text is used as the offline push description and as the custom element's
        // description.
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        settings.setDescr(message);
        final TIMMessage msg = new TIMMessage();
        msg.setOfflinePushSettings(settings);
        TIMCustomElem customElem = new TIMCustomElem();
        customElem.setDesc(message);
        //将elem添加到消息
        if (msg.addElement(customElem) != 0) {
            return;
        }
        // 3: 未登录
        if (TIMManager.getInstance().getLoginStatus() == 3) {
            loginIM();
            return;
        }
        //获取当前会话
        if (TIMManager.getInstance().getLoginUser().equals(mUserId)) {
            mGroupChatManage.sendOnlineMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    System.out.println("群聊消息发送失败--> " + message + "     " + i + "    " + s);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    System.out.println("群聊消息发送成功-->" + message);
                }
            });
            return;
        } else {
            loginIM();
            return;
        }
    }

}
