/*
 * Stand-in for the carrier number-auth SDK's token listener: results arrive as JSON text with a
 * "code" and a "msg".
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
