// Stand-in for RongCloud IMKit's RongIMClientWrapper (io.rong.imkit, a chat cloud; not served),
// written for this app: keeps the connection listener; with no cloud the status never changes.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

public class RongIMClientWrapper {

    private static RongIMClient.ConnectionStatusListener sListener;

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        sListener = listener;
    }
}
