// Stand-in for Tencent IM SDK's TIMManager (Tencent's IM cloud), written for this app: init,
// login and logout (a login with an identifier and a sign succeeds; the stand-in can't check the
// sign), the conversations, and the message listeners, to which TIMCloud delivers what others
// send. Callbacks answer on the main thread.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {

    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGINING = 2;
    public static final int TIM_STATUS_LOGOUT = 3;

    private static final TIMManager instance = new TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private TIMUserConfig userConfig;
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Ignores both arguments and always reports success, while the SDK's init sets up the SDK for
     * the app id given in config.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        return true;
    }

    public synchronized int unInit() {
        loginUser = null;
        messageListeners.clear();
        conversations.clear();
        userConfig = null;
        return 0;
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(6017, "invalid identifier or userSig"));
            return;
        }
        synchronized (this) {
            loginUser = identifier;
        }
        post(callback::onSuccess);
    }

    public void logout(TIMCallBack callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    /** The logged-in identifier, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? TIM_STATUS_LOGOUT : TIM_STATUS_LOGINED;
    }

    /**
     * The config is only stored and none of its listeners is ever called, so onForceOffline and
     * onUserSigExpired never fire here, unlike the SDK.
     */
    public synchronized void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    synchronized List<TIMMessageListener> messageListeners() {
        return new ArrayList<>(messageListeners);
    }

    void post(Runnable runnable) {
        main.post(runnable);
    }
}
