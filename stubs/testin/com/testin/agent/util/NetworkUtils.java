/*
 * Stand-in for the Testin crash agent's NetworkUtils, written for this app: the network state and
 * the report address, which BugoutConfig.setReportUrl sets (nothing is sent while it is empty).
 */
package com.testin.agent.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.testin.agent.BugoutConfig;

public final class NetworkUtils {

    /** The active network, or null when there is none or no context. */
    static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static String buildUrl(String path) {
        return BugoutConfig.getReportUrl() + path;
    }
}
