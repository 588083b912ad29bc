/*
 * Stand-in for Mob's ShareSDK (cn.sharesdk.wechat.utils, its copy of WeChat's message types),
 * written for this app: a message WeChat hands to the app.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    /** The message's content object (WXAppExtendObject...). */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
