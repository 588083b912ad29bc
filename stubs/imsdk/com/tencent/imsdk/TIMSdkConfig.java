// Stand-in for Tencent IM SDK's TIMSdkConfig (Tencent's IM cloud), written for this app: the SDK's
// app id and log settings (the stand-in logs nothing).
package com.tencent.imsdk;

public class TIMSdkConfig {

    public TIMSdkConfig(int sdkAppId) {
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        return this;
    }

    public TIMSdkConfig setLogLevel(int level) {
        return this;
    }

    public TIMSdkConfig setLogPath(String path) {
        return this;
    }
}
