/*
 * Stand-in for JPush (a push cloud that can't be had here): keeps what the app sets and never
 * pushes by itself. A test or the start delivers a notification intent as JPush would.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JPushInterface {

    static boolean debugMode;
    static boolean initialized;
    static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    static String alias;
    static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    /**
     * Keeps the alias (the student id) and answers success (0) to the callback.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags;
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    public static String getAlias() {
        return alias;
    }
}
