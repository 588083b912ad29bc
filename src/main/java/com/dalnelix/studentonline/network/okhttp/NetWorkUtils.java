/*
 * Reports whether a network is available, using ConnectivityManager.
 */
package com.dalnelix.studentonline.network.okhttp;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetWorkUtils {
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only tests whether an active network exists, not whether it is connected; the call needs
        // the ACCESS_NETWORK_STATE permission.
        if (conMgr.getActiveNetworkInfo() != null) {
            return true;
        } else {
            return false;
        }
    }
}
