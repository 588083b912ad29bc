/*
 * Stand-in for Mob's ShareSDK (cn.sharesdk.wechat.utils), written for this app: an app message's
 * content, the extra info the app put in it when it was shared.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
    public String filePath;
}
