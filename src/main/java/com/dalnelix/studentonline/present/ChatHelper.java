/*
 * Lazily builds one ChatHelper that starts the RongIM SDK, connects it with either a token fetched
 * from the server or the one held in ServerApi, and subscribes itself to EventBus for reconnect
 * requests. After a successful connect, three things happen: a user-info provider is installed
 * that loads profiles from the server, a connection-status listener is registered that reconnects
 * when the account is kicked offline, and a "MainActivity_connect_status" event is posted. The
 * static helper and mNetManager fields hold the shared state. logOff disconnects, clears both
 * fields and unregisters, so the next getInstance call runs the whole setup again.
 */
package com.dalnelix.studentonline.present;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.manager.NetManager;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.RongyunInfo;
import com.dalnelix.studentonline.network.model.RongyunInfoRequest;
import com.dalnelix.studentonline.network.model.RongyunTokenBean;
import com.dalnelix.studentonline.network.model.RongyunTokenRequest;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongIMClientWrapper;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatHelper {

    /**
     * Single instance; null until the first getInstance call and again after logOff.
     */
    private static ChatHelper helper ;

    /**
     * Network manager used by every static request method; logOff sets it to null, after which
     * getUserInfo returns null without a request and a kick-offline no longer reconnects.
     */
    private static NetManager mNetManager;

    private ChatHelper() {

    }

    public static ChatHelper getInstance(){

        if(helper == null ){
            // Assigned before anything else because getRongyunToken, called just below, sends its
            // request through this field straight away.
            mNetManager = StudentApp.getNetManager();
            //初始化SDK
            RongIM.init(StudentApp.getContext());
            //连接融云
            if (TextUtils.isEmpty(ServerApi.USER_ID)) {
                // With no stored user id, a token is requested from the server and the connect
                // runs later inside that request's success callback, tagged
                // "FindFragment_connect".
                getRongyunToken("FindFragment_connect");
            } else {// 表示已经登陆过
                connect(ServerApi.RONGYUN_TOKEN,ServerApi.RONGYUN_TOKEN);
            }
            helper =new ChatHelper();
            // Registering with EventBus is what lets onReConnect receive reconnect events.
            EventBus.getDefault().register(helper);
            LogUtils.d("ChatHelper ---getInstance--");
        }
        return helper;
    }
    /**
     * 获取融云token
     */
    private static void getRongyunToken(String tag) {

        // Timestamp is whole seconds: System.currentTimeMillis() / 1000 turns 12345678 ms into
        // "12345".
        RongyunTokenRequest request = new RongyunTokenRequest(String.valueOf(System.currentTimeMillis() / 1000));

        mNetManager.getData(ServerApi.Api.GET_RONGYUN_TOKEN, request, new JsonCallback<RongyunTokenBean>(RongyunTokenBean.class) {
            @Override
            public void onSuccess(RongyunTokenBean response, Call call, Response response1) {
                LogUtils.d("ChatHelper ---getRongyunToken--onSuccess:" + response);
                // A null body means no connect is attempted; request errors are only logged, with
                // no retry.
                if (response != null) {
                    connect(response.getRongyunToken(),tag);
                }
            }

            @Override
            public void onErrors(String code, String message) {
                LogUtils.d("ChatHelper ---getRongyunToken--onErrors:" + message);
            }
        });
    }
    /**
     * 连接融云
     */
    public static void connect(String token , final String tag) {

        // Connects only when the running process name equals the package name, so any other
        // process of the app skips the connect. The tag is passed through to the posted status
        // event so subscribers can tell which caller started it.
        if (StudentApp.getContext().getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(StudentApp.getContext().getApplicationContext()))) {
            //正确连接IM Server，建立通道。

            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtils.d("ChatHelper ---onTokenIncorrect--");
                }

                @Override
                public void onSuccess(String userId) {
                    LogUtils.d("ChatHelper ---connect--onSuccess:" + userId);
                    // 设置用户信息
                    RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {


                        @Override
                        public UserInfo getUserInfo(String rongyunId) {
                            // Called by the SDK whenever it needs a profile for an id; the answer
                            // comes from findUserById.
                            return findUserById(mNetManager,rongyunId);

                        }
                    }, true);

                    initRongImListener();
                    // Sends the caller's tag with status "1" after a successful connect.
                    EventBus.getDefault().post(new MessageEvent("MainActivity_connect_status", tag, "1"));

                    // When a user id is stored, the local user's own profile is pushed into the
                    // SDK cache under "s" plus the id, so user id "42" becomes "s42".
                    if (!TextUtils.isEmpty(ServerApi.USER_ID)) {

                        // 表示已经登录了
                        UserInfo userInfo = new UserInfo("s" + ServerApi.USER_ID,
                                ServerApi.USER_NAME,
                                Uri.parse(ServerApi.AVATAR_URL));
                        refreshUserInfoCache(userInfo);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.d("ChatHelper ---connect--onError:" + errorCode);
                }
            });
        }

    }

    private static UserInfo findUserById(NetManager mNetManager,final String rongyunId) {
        LogUtils.e("ChatHelper ---findUserById----rongyunId:"+rongyunId);

        // Either branch ends in getUserInfo, so the stored user id does not change the lookup.
        if (TextUtils.isEmpty(ServerApi.USER_ID)) {
            return getUserInfo(rongyunId);
        } else {
            return getUserInfo(rongyunId);
        }

    }


    /**
     * 同步获取用户的融云信息
     */
    private static UserInfo getUserInfo(final String rongyunId) {
        LogUtils.d("ChatHelper ---getUserInfo");

        // A one-element array lets the anonymous callback store the result that this method
        // returns.
        final UserInfo[] userInfo = new UserInfo[1];

        RongyunInfoRequest request = new RongyunInfoRequest(rongyunId, String.valueOf(System.currentTimeMillis() / 1000));

        // With no network manager the method skips the request and returns null.
        if(mNetManager!=null){
            mNetManager.getData(ServerApi.Api.RONGYUN_INFORMATION, request, new JsonCallback<RongyunInfo>(RongyunInfo.class) {
                @Override
                public void onSuccess(RongyunInfo response, Call call, Response response1) {
                    LogUtils.d("ChatHelper ---getUserInfo--onSuccess:" + response);
                    if (response != null) {
                        userInfo[0] = new UserInfo(response.getRongyunId(), response.getNickName(), Uri.parse(response.getAvatarUrl()));
                        // The cache is refreshed from the callback as well, so an answer that
                        // arrives after the method has returned still updates the displayed name.
                        refreshUserInfoCache(userInfo[0]);
                    }
                }

                @Override
                public void onErrors(String code, String message) {
                    LogUtils.d("ChatHelper ---getUserInfo--onErrors:" + message);
                    ToastUtils.showToast(StudentApp.getContext(),message);
                }
            });
            //子线程睡眠 等待onSuccess方法执行完毕
            SystemClock.sleep(500);
        }
        // Returns whatever the callback stored during the 500 ms sleep; if the answer is later or
        // fails, this is null.
        return userInfo[0];
    }


    /**
     * 初始化 融云SDK 事件监听
     */
    private static void initRongImListener() {
        // The listener is set only when both the SDK instance and its client exist.
        if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null
                ) {
            RongIM.getInstance().getRongIMClient();
            //注册连接状态变化的监听器。
            RongIMClientWrapper.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
                /**
                 * 网络状态变化时的回调
                 *
                 * @param status 网络状态
                 */
                @Override
                public void onChanged(ConnectionStatus status) {
                    LogUtils.d("connect---------onChanged: -----连接成功----" + status+"**value**"+status.getValue());
                    String logText = "";
                    // CONNECTED, DISCONNECTED, CONNECTING and NETWORK_UNAVAILABLE only choose a
                    // log line, which is written after the switch; every other status returns
                    // without it.
                    switch (status) {

                        case CONNECTED://连接成功
                            logText = "ChatHelper ---------onChanged: -----连接成功----";
                            break;
                        case DISCONNECTED://断开连接
                            logText = "ChatHelper ---------onChanged: -----断开连接----";
                            break;
                        case CONNECTING://连接中
                            logText = "ChatHelper ---------onChanged: -----连接中----";
                            break;

                        case NETWORK_UNAVAILABLE://网络不可用

                            logText = "ChatHelper ---------onChanged: -----网络不可用----";
                            break;

                        case KICKED_OFFLINE_BY_OTHER_CLIENT://账号在其他设备登录。

                            LogUtils.d("ChatHelper ---------onChanged: -----掉线----"+Thread.currentThread().getName());
                            // Reconnects at once with the stored token, using the same tag as the
                            // reconnect event, unless logOff has already cleared the manager.
                            if (mNetManager != null) {
                                connect(ServerApi.RONGYUN_TOKEN, "SettingActivity_reConnect");
                            }

                            return;

                        default:
                            return;

                    }
                    LogUtils.d(logText);
                }
            });
        }


    }

    /**
     * 掉线后用户选择切换到当前设备（ChatActivity 弹窗"是"）：重新连接融云
     */
    @Subscribe
    public void onReConnect(MessageEvent msg) {
        // Only events tagged "SettingActivity_reConnect" act; with no stored user id a fresh token
        // is fetched, otherwise the stored token is reused.
        if ("SettingActivity_reConnect".equals(msg.getTag())) {
            if (TextUtils.isEmpty(ServerApi.USER_ID)) {
                getRongyunToken(msg.getTag());
            } else {
                connect(ServerApi.RONGYUN_TOKEN, msg.getTag());
            }
        }
    }

    //注销时调用
    public void logOff(){
        LogUtils.d("ChatHelper ---logOff");
         // Disconnects and logs out the SDK first, then drops the manager, unregisters and clears
         // the singleton, so a later getInstance builds and registers a new instance.
         RongIM.getInstance().disconnect();
        RongIM.getInstance().logout();
        mNetManager = null;
        EventBus.getDefault().unregister(this);
        helper = null;
    }


    public void startPrivateChat(Context context, String userId, String title) {
        RongIM.getInstance().startPrivateChat(context, userId, title);
    }

    /**
     * 刷新用户信息,以便更新 融云聊天页面头部名称显示
     */
    public static void refreshUserInfoCache(UserInfo userInfo) {

        // Reads the id, name and avatar for the log before the profile goes to the SDK cache, so
        // userInfo must not be null.
        LogUtils.e("ChatHelper ---refreshUserInfoCache-----" +
                "userId----:" + userInfo.getUserId() +
                ",------userName-----:" + userInfo.getName() +
                ",------avatarUrl-----" + userInfo.getPortraitUri());

        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }
}
