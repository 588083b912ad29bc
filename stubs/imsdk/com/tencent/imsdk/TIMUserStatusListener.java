// Stand-in for Tencent IM SDK's TIMUserStatusListener (Tencent's IM cloud), written for this app:
// the user logged in on another device, or the sign expired.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
