// Stand-in for Tencent IM SDK's TIMConversation (Tencent's IM cloud), written for this app: a
// one-to-one or group conversation. Sending needs the login; the message goes to TIMCloud, which
// hands it to the other side; the callback answers on the main thread.
package com.tencent.imsdk;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager manager = TIMManager.getInstance();
        String sender = manager.getLoginUser();
        if (sender == null) {
            manager.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        msg.sent(this, sender);
        TIMCloud.send(msg);
        manager.post(() -> callback.onSuccess(msg));
    }

    /** An online message is not kept for receivers who are offline; the stand-in sends both alike. */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        sendMessage(msg, callback);
    }
}
