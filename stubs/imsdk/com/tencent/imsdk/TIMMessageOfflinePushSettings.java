// Stand-in for Tencent IM SDK's TIMMessageOfflinePushSettings (Tencent's IM cloud), written for
// this app: the text of the push shown when the receiver is offline.
package com.tencent.imsdk;

public class TIMMessageOfflinePushSettings {

    private String descr;

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
