// Stand-in for Tencent's SuperPlayer demo module, written for this app: the players' shared
// settings.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig instance = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return instance;
    }
}
