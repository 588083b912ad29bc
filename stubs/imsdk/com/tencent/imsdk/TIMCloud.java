// Stand-in for Tencent's IM cloud, written for this app (no class of the SDK): the cloud's side.
// It hands what the app's user sends to the other side: the listeners that joined that group or
// listen as that user (a teacher's or a classmate's client in a test). A test or the start
// example delivers to the app what others send.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TIMCloud {

    private static final Map<String, List<TIMMessageListener>> others = new HashMap<>();

    private TIMCloud() {
    }

    /** Another member of group peer, or user peer, receives what the app's user sends there. */
    public static synchronized void join(TIMConversationType type, String peer, TIMMessageListener listener) {
        String key = type + ":" + peer;
        if (!others.containsKey(key)) {
            others.put(key, new ArrayList<>());
        }
        others.get(key).add(listener);
    }

    /** Forgets who joined. */
    public static synchronized void clear() {
        others.clear();
    }

    static void send(TIMMessage msg) {
        List<TIMMessageListener> receivers;
        synchronized (TIMCloud.class) {
            TIMConversation c = msg.getConversation();
            List<TIMMessageListener> list = others.get(c.getType() + ":" + c.getPeer());
            receivers = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (TIMMessageListener l : receivers) {
            TIMManager.getInstance().post(() -> l.onNewMessages(Collections.singletonList(msg)));
        }
    }

    /**
     * sender sends elem in a conversation of the app's user: in group peer, or one-to-one (then
     * peer is the sender). Delivered on the main thread to the listeners of a logged-in user.
     */
    public static void deliver(TIMConversationType type, String peer, String sender, TIMElem elem) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            return;
        }
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        msg.sent(manager.getConversation(type, peer), sender);
        manager.post(() -> {
            for (TIMMessageListener l : manager.messageListeners()) {
                l.onNewMessages(Collections.singletonList(msg));
            }
        });
    }
}
