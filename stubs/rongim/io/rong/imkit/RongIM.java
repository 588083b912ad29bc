// Stand-in for Rong IMKit 2.x's RongIM (Rong's IM cloud and chat UI), written for this app: init
// registers the default input module, connect hands on to RongIMClient, startPrivateChat opens
// the conversation URI rong://PACKAGE/conversation/private?targetId=..&title=.. (the app's
// activity with that intent filter shows it), and the user info provider and cache give the
// names that ConversationFragment shows.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RongIM {

    private static final RongIM instance = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Set<String> askedUsers = Collections.synchronizedSet(new HashSet<>());

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void init(Context context) {
        RongExtensionManager manager = RongExtensionManager.getInstance();
        for (IExtensionModule module : manager.getExtensionModules()) {
            if (module instanceof DefaultExtensionModule) {
                return;
            }
        }
        manager.registerExtensionModule(new DefaultExtensionModule());
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
        return RongIMClient.getInstance();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        instance.askedUsers.clear();
    }

    /**
     * The cached user, else what the provider answers (asked once per user, off the main thread,
     * as the SDK does; a later answer reaches the cache through refreshUserInfoCache).
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = getCachedUserInfo(userId);
        if (info == null && userInfoProvider != null && askedUsers.add(userId)) {
            info = userInfoProvider.getUserInfo(userId);
        }
        return info;
    }

    private synchronized UserInfo getCachedUserInfo(String userId) {
        return userInfoCache.get(userId);
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public RongIMClientWrapper getRongIMClient() {
        return new RongIMClientWrapper();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
            Conversation.ConversationNotificationStatus status,
            RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (callback != null) {
            callback.onSuccess(status);
        }
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetUserId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}
