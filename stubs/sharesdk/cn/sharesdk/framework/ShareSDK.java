/*
 * Stand-in for Mob's ShareSDK (cn.sharesdk.framework, the Mob share cloud), written for this app:
 * keeps the application context the share screens need.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static Context context;

    public static void initSDK(Context c) {
        context = c.getApplicationContext();
    }

    /** null until initSDK ran. */
    public static Context getContext() {
        return context;
    }
}
