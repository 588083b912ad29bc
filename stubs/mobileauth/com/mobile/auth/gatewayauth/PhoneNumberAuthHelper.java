/*
 * Stand-in for the carrier's one-click login (number-auth SDK, a sign-in service that can't be had
 * here). No carrier gateway answers, so a token request always fails: "600008" when no mobile
 * network is on, else "600011" (token not obtained). It never makes up a phone number.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PhoneNumberAuthHelper {

    public static final String CODE_NO_MOBILE_NETWORK = "600008";
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private final Context context;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(context, listener);
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void getLoginToken(Context context, int timeout) {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean mobile = network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_MOBILE;
        String code = mobile ? CODE_GET_TOKEN_FAIL : CODE_NO_MOBILE_NETWORK;
        listener.onTokenFailed("{\"code\":\"" + code + "\",\"msg\":\"" + (mobile ? "获取token失败" : "移动网络未开启") + "\"}");
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
