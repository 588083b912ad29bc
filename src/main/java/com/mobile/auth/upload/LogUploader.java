/*
 * Sends batched log items by handing the JSON array text to the listener's send. It returns false
 * when no listener is set or the call throws.
 */
package com.mobile.auth.upload;

import com.mobile.auth.item.LogItem;
import com.mobile.auth.gatewayauth.ErrorReporter;

public class LogUploader extends BatchUploader<LogItem> {
    @Override
    protected boolean send(String message) {
        try {
            if (this.listener != null) {
                return this.listener.send(message);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return false;
    }
}
