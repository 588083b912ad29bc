/*
 * Stand-in for Tencent's TRTC cloud, written for this app (no class of the SDK): the cloud's side
 * of the room the app is in. A test or the start example uses it to let another user (the
 * teacher, a classmate) enter or leave the room, as the cloud reports it.
 */
package com.tencent.trtc;

public final class TRTCRoomCloud {

    private TRTCRoomCloud() {
    }

    /** The room the app is in, or 0. */
    public static int roomId() {
        TRTCCloud cloud = TRTCCloud.current();
        return cloud == null || cloud.params == null ? 0 : cloud.params.roomId;
    }

    /** The app's role in the room (TRTCCloudDef.TRTCRoleAnchor or TRTCRoleAudience). */
    public static int role() {
        TRTCCloud cloud = TRTCCloud.current();
        return cloud == null ? 0 : cloud.role;
    }

    /** userId enters the app's room and publishes video. */
    public static void enter(String userId) {
        TRTCCloud cloud = TRTCCloud.current();
        if (cloud != null && cloud.params != null) {
            cloud.post(l -> l.onRemoteUserEnterRoom(userId));
            cloud.post(l -> l.onUserVideoAvailable(userId, true));
        }
    }

    /** userId leaves the app's room. */
    public static void leave(String userId) {
        TRTCCloud cloud = TRTCCloud.current();
        if (cloud != null && cloud.params != null) {
            cloud.post(l -> l.onUserVideoAvailable(userId, false));
            cloud.post(l -> l.onRemoteUserLeaveRoom(userId, 0));
        }
    }
}
