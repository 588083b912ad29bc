package com.mobile.auth.upload;

import com.mobile.auth.item.MonitorItem;
import com.mobile.auth.gatewayauth.ErrorReporter;

/**
 * Sends batched monitor items by passing the JSON array text to the listener's sendMonitors. It
 * returns false when no listener is set or the call throws.
 */
public class MonitorUploader extends BatchUploader<MonitorItem> {
    @Override
    protected boolean send(String message) {
        try {
            if (this.listener != null) {
                return this.listener.sendMonitors(message);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return false;
    }
}
