// Stand-in for Tencent IM (com.tencent.imsdk, a cloud service), written for this app: the callback
// of an IM call.
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
