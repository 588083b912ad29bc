// Stand-in for Rong IMKit 2.x's RongIMClientWrapper, written for this app: IMKit's handle on the
// IMLib client.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

public class RongIMClientWrapper {

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }
}
