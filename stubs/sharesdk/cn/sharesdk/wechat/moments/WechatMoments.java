/*
 * Stand-in for Mob's ShareSDK WeChat Moments platform (cn.sharesdk.wechat.moments), written for
 * this app.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
