// Stand-in for Tencent IM SDK's TIMMessageListener (Tencent's IM cloud), written for this app: new
// messages for the logged-in user.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
