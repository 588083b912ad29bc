/*
 * Stand-in for Mob's OnekeyShare (cn.sharesdk.onekeyshare), written for this app: collects the
 * share content; show() shares it straight to the platform set with setPlatform (the only way the
 * app uses it), which reports to the callback.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {

    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private PlatformActionListener callback;
    private boolean disableSSO;

    /** Authorizes in a web page instead of the platform's app (nothing to authorize here). */
    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (WechatMoments.NAME.equals(platform)) {
            new WechatMoments().share(params, callback);
        } else if (callback != null) {
            callback.onError(null, Platform.ACTION_SHARE, new UnsupportedOperationException("no platform " + platform));
        }
    }
}
