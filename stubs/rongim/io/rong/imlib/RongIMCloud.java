// Stand-in for Rong's IM cloud, written for this app (no class of the SDK): what the cloud keeps
// and does on its side. It stores the messages of each conversation, and a test or the start
// example uses it to act as the cloud would, e.g. to log the user in on another device.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RongIMCloud {

    /** One sent message: who sent it and its text. */
    public static final class Message {
        public final String senderUserId;
        public final String text;

        Message(String senderUserId, String text) {
            this.senderUserId = senderUserId;
            this.text = text;
        }
    }

    private static final Map<String, List<Message>> messages = new HashMap<>();

    private RongIMCloud() {
    }

    /** The messages of a conversation, oldest first. */
    public static synchronized List<Message> messages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(type.getName() + ":" + targetId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Keeps a message of the connected user; false when the client is not connected. */
    public static synchronized boolean send(Conversation.ConversationType type, String targetId, String text) {
        RongIMClient client = RongIMClient.getInstance();
        if (client.getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return false;
        }
        String key = type.getName() + ":" + targetId;
        if (!messages.containsKey(key)) {
            messages.put(key, new ArrayList<>());
        }
        messages.get(key).add(new Message(client.getCurrentUserId(), text));
        return true;
    }

    /** The same user connects on another device: this client is kicked offline. */
    public static void loginOnOtherDevice() {
        RongIMClient client = RongIMClient.getInstance();
        if (client.getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            client.setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        }
    }
}
