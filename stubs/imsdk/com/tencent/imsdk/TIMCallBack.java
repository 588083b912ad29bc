// Stand-in for Tencent IM SDK's TIMCallBack (Tencent's IM cloud), written for this app: the result
// of a call with no value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
