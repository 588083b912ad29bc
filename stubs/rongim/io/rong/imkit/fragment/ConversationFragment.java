// Stand-in for Rong IMKit 2.x's ConversationFragment (the chat UI), written for this app: for the
// conversation of the URI set with setUri it shows the other side's name (from the user info
// provider, on a worker thread), the messages kept by the cloud, and an input with a send
// button. Sending needs a connected client; an empty input sends nothing.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMCloud;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

public class ConversationFragment extends Fragment {

    private Uri uri;
    private Conversation.ConversationType type;
    private String targetId;
    private TextView targetName;
    private LinearLayout messageList;

    public void setUri(Uri uri) {
        this.uri = uri;
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.ROOT));
        targetId = uri.getQueryParameter("targetId");
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        targetName = new TextView(getContext());
        root.addView(targetName);
        messageList = new LinearLayout(getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        for (RongIMCloud.Message message : RongIMCloud.messages(type, targetId)) {
            addMessage(message.text);
        }
        LinearLayout inputBar = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            input.setText("");
            addMessage(RongIMCloud.send(type, targetId, text) ? text : text + " (发送失败)");
        });
        inputBar.addView(send);
        root.addView(inputBar);
        showTargetName();
        return root;
    }

    private void addMessage(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        messageList.addView(view);
    }

    /** Asks for the user off the main thread until known (for up to 5 s). */
    private void showTargetName() {
        new Thread(() -> {
            UserInfo info = RongIM.getInstance().getUserInfo(targetId);
            for (int i = 0; info == null && i < 50; i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
                info = RongIM.getInstance().getUserInfo(targetId);
            }
            final UserInfo found = info;
            if (found != null && getActivity() != null) {
                getActivity().runOnUiThread(() -> targetName.setText(found.getName()));
            }
        }).start();
    }
}
