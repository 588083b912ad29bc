/*
 * Stand-in for the number-auth SDK's UploadRB, written for this app: the upload's reply,
 * {"alibaba_aliqin_psc_info_upload_response": {"result": {"code": "OK", "message": ...}}}.
 */
package com.mobile.auth.gatewayauth.model.pns_vendor_query;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadRB {

    private Response alibaba_aliqin_psc_info_upload_response;

    public static class Response {
        private Result result;

        public Result getResult() {
            return result;
        }
    }

    public static class Result {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public Response getAlibaba_aliqin_psc_info_upload_response() {
        return alibaba_aliqin_psc_info_upload_response;
    }

    /** null for null or text that is not a JSON object. */
    public static UploadRB fromJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            UploadRB rb = new UploadRB();
            JSONObject response = new JSONObject(text).optJSONObject("alibaba_aliqin_psc_info_upload_response");
            if (response != null) {
                rb.alibaba_aliqin_psc_info_upload_response = new Response();
                JSONObject result = response.optJSONObject("result");
                if (result != null) {
                    Result r = new Result();
                    r.code = result.optString("code", null);
                    r.message = result.optString("message", null);
                    rb.alibaba_aliqin_psc_info_upload_response.result = r;
                }
            }
            return rb;
        } catch (JSONException e) {
            return null;
        }
    }
}
