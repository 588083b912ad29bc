// Stand-in for Tencent IM SDK's TIMElem (Tencent's IM cloud), written for this app: one element of
// a message.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
