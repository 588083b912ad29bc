package com.mobile.auth.upload;

import com.mobile.auth.gatewayauth.model.pns_vendor_query.UploadRB;
import com.mobile.auth.gatewayauth.network.TopRequestUtils;
import com.mobile.auth.gatewayauth.sdktools.upload.pns.model.PnsUploadRequest;
import com.mobile.auth.gatewayauth.sdktools.upload.pns.model.UploadLogDTO;
import com.mobile.auth.gatewayauth.sdktools.upload.pns.model.UploadMonitorDTO;
import com.mobile.auth.gatewayauth.utils.LogUtils2;
import com.mobile.auth.json.TypeToken;
import com.mobile.auth.json.JsonParser2;
import com.mobile.auth.gatewayauth.utils.ExceptionUtils;
import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.gatewayauth.UploadListener;
import com.mobile.auth.result.UploadResultHandler;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements UploadListener by turning JSON array text from the batch uploaders into a
 * PnsUploadRequest. It posts the request as JSON through TopRequestUtils.uploadUserTrackInfo and
 * parses the reply into an UploadRB. send fills the log list and sendMonitors fills the monitor
 * list; otherwise both follow the same path. When LogUtils2 is disabled, both return true without
 * sending, so callers treat the batch as done. The UploadResultHandler, when present, sees every
 * parsed reply before the success check.
 */
public class TrackUploader implements UploadListener {
    @Override
    public boolean send(String uploadItems) {
        try {
            // Disabled logging counts as success, so nothing is uploaded and the caller does not
            // retry.
            if (!LogUtils2.isEnabled()) {
                return true;
            }
            PnsUploadRequest request = new PnsUploadRequest();
            try {
                // The text must be a JSON array of log DTOs; a parse failure throws into the catch
                // below, which logs it and returns false.
                List<UploadLogDTO> uploadLogs = JsonParser2.parseList(uploadItems, new TypeToken<UploadLogDTO>() {});
                request.setUploadLogDTOList(uploadLogs);
                LogUtils2.debug("upload log request = " + request.toString());
                JSONObject jo = request.toJson();
                // 上传数据
                UploadRB resultInfo = UploadRB.fromJson(TopRequestUtils.uploadUserTrackInfo(jo.toString()));
                // A null handler simply skips this step; the outcome is still decided by the check
                // below.
                UploadResultHandler handler = UploadResultHandler.getInstance(null);
                if (handler != null) {
                    handler.handle(resultInfo);
                }
                // Success needs every nested level present and the result code equal to "OK"; a
                // missing reply, response or result counts as failure.
                if (resultInfo != null && resultInfo.getAlibaba_aliqin_psc_info_upload_response() != null && resultInfo.getAlibaba_aliqin_psc_info_upload_response().getResult() != null &&
                        "OK".equals(resultInfo.getAlibaba_aliqin_psc_info_upload_response().getResult().getCode())) {
                    // The outcome tag is added to the already-sent request JSON and used only for
                    // the debug log line.
                    jo.put("uploadResult2_0", "success");
                    LogUtils2.debug(jo.toString());
                    return true;
                }
                jo.put("uploadResult2_0", "failed");
                LogUtils2.debug(jo.toString());
            } catch (Exception e) {
                LogUtils2.error(ExceptionUtils.getStackTraceString(e));
            }
            // Reached after a non-OK reply or a caught Exception.
            return false;
        } catch (Throwable e) {
            // Catches Throwables the inner Exception handler does not, such as Errors, and reports
            // them.
            ErrorReporter.report(e);
            return false;
        }
    }

    @Override
    public boolean sendMonitors(String monitorItems) {
        try {
            // Same flow as send with the condition inverted: the upload happens inside this branch
            // and the disabled case returns true in the else.
            if (LogUtils2.isEnabled()) {
                PnsUploadRequest request2 = new PnsUploadRequest();
                try {
                    List<UploadMonitorDTO> uploadMonitors = JsonParser2.parseList(monitorItems, new TypeToken<UploadMonitorDTO>() {});
                    request2.setUploadMonitorDTOList(uploadMonitors);
                    LogUtils2.debug("upload monitor request = " + request2.toString());
                    JSONObject jo2 = request2.toJson();
                    UploadRB resultInfo2 = UploadRB.fromJson(TopRequestUtils.uploadUserTrackInfo(jo2.toString()));
                    UploadResultHandler handler2 = UploadResultHandler.getInstance(null);
                    if (handler2 != null) {
                        handler2.handle(resultInfo2);
                    }
                    // The inverse of the success test in send: any missing level or a code other
                    // than "OK" marks the batch as failed.
                    if (resultInfo2 == null || resultInfo2.getAlibaba_aliqin_psc_info_upload_response() == null || resultInfo2.getAlibaba_aliqin_psc_info_upload_response().getResult() == null || !"OK".equals(resultInfo2.getAlibaba_aliqin_psc_info_upload_response().getResult().getCode())) {
                        jo2.put("uploadResult2_0", "failed");
                        LogUtils2.debug(jo2.toString());
                        return false;
                    }
                    jo2.put("uploadResult2_0", "success");
                    LogUtils2.debug(jo2.toString());
                    return true;
                } catch (Exception e2) {
                    LogUtils2.error(ExceptionUtils.getStackTraceString(e2));
                    return false;
                }
            } else {
                // Disabled logging is reported as success without contacting the server.
                return true;
            }
        } catch (Throwable e3) {
            ErrorReporter.report(e3);
            return false;
        }
    }
}
