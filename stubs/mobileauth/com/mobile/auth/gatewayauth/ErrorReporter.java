/*
 * Stand-in for the number-auth SDK's ErrorReporter, written for this app: the SDK's own errors go
 * to the log, never to the caller.
 */
package com.mobile.auth.gatewayauth;

import android.util.Log;

public final class ErrorReporter {

    public static void report(Throwable throwable) {
        Log.w("PhoneNumberAuth", "SDK error", throwable);
    }
}
