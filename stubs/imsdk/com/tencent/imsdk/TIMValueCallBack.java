// Stand-in for Tencent IM SDK's TIMValueCallBack (Tencent's IM cloud), written for this app: the
// result of a call with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
