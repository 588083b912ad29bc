/*
 * Stand-in for the number-auth SDK's UploadResultHandler, written for this app: made by
 * PhoneNumberAuthHelper, it logs each upload's result; getInstance(null) gives the one made, if any.
 */
package com.mobile.auth.result;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.pns_vendor_query.UploadRB;
import com.mobile.auth.gatewayauth.utils.LogUtils2;

public final class UploadResultHandler {

    private static UploadResultHandler instance;

    public static synchronized UploadResultHandler getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new UploadResultHandler();
        }
        return instance;
    }

    public void handle(UploadRB result) {
        UploadRB.Result r = result == null || result.getAlibaba_aliqin_psc_info_upload_response() == null
                ? null : result.getAlibaba_aliqin_psc_info_upload_response().getResult();
        LogUtils2.debug(r == null ? "upload: no reply" : "upload: " + r.getCode() + " " + r.getMessage());
    }
}
