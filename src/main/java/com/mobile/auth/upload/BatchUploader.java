/*
 * Base for batch senders. It serializes a list of upload items into one JSON array string and
 * hands that string to a subclass's send. In the subclasses shown, send forwards the string to an
 * UploadListener supplied through setListener. Any Throwable is reported to ErrorReporter and
 * becomes a false result instead of propagating.
 */
package com.mobile.auth.upload;

import android.text.TextUtils;

import com.mobile.auth.batch.BatchSender;
import com.mobile.auth.gatewayauth.utils.ExceptionUtils;
import com.mobile.auth.gatewayauth.utils.LogUtils2;
import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.gatewayauth.UploadListener;
import com.mobile.auth.item.UploadItem;

import java.util.List;

import org.json.JSONArray;

public abstract class BatchUploader<T extends UploadItem> implements BatchSender<T> {
    /**
     * Stays null until setListener is called; the shown subclasses then return false from send.
     */
    protected UploadListener listener;

    public void setListener(UploadListener uploadListener) {
        try {
            this.listener = uploadListener;
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Receives the JSON array text built by upload and returns whether the batch was delivered.
     */
    protected abstract boolean send(String message);

    @Override
    public boolean upload(List<T> list) {
        try {
            // collect the non-empty serialized items into one JSON array
            JSONArray uploadList = new JSONArray();
            for (T t : list) {
                String serialized = t.serialize();
                // Null or empty serializations are skipped. An empty or fully skipped list still
                // produces "[]", and that text is passed to send.
                if (!TextUtils.isEmpty(serialized)) {
                    try {
                        uploadList.put(serialized);
                    } catch (Exception e) {
                        LogUtils2.error(ExceptionUtils.getStackTraceString(e));
                    }
                }
            }
            // The result of upload is whatever the subclass reports; an exception thrown while
            // serializing falls to the catch below and gives false.
            return send(uploadList.toString());
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return false;
        }
    }
}
