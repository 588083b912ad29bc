/*
 * Stand-in for the number-auth SDK's UploadListener, written for this app: where the uploaders
 * hand a batch (a JSON array of item texts); true when it is done with.
 */
package com.mobile.auth.gatewayauth;

public interface UploadListener {

    boolean send(String uploadItems);

    boolean sendMonitors(String monitorItems);
}
