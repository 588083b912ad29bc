/*
 * Stand-in for Mob's ShareSDK WeChat entry screen (cn.sharesdk.wechat.utils), written for this
 * app. WeChat starts the app's .wxapi.WXEntryActivity with an intent that the WeChat SDK's
 * handleIntent reads (the real opensdk); requests from WeChat go to onGetMessageFromWXReq /
 * onShowMessageFromWXReq with the message in ShareSDK's types, results to onResp. The screen
 * closes once it has handled the intent.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatHandlerActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        if (req.getType() == ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX) {
            // WeChat asks the app for a message to send: it brings no message of its own
            onGetMessageFromWXReq(new WXMediaMessage());
        } else if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            onShowMessageFromWXReq(convert(((ShowMessageFromWX.Req) req).message));
        }
    }

    @Override
    public void onResp(BaseResp resp) {
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }

    private static WXMediaMessage convert(com.tencent.mm.opensdk.modelmsg.WXMediaMessage wx) {
        if (wx == null) {
            return null;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = wx.title;
        msg.description = wx.description;
        if (wx.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) {
            com.tencent.mm.opensdk.modelmsg.WXAppExtendObject from =
                    (com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) wx.mediaObject;
            WXAppExtendObject obj = new WXAppExtendObject();
            obj.extInfo = from.extInfo;
            obj.filePath = from.filePath;
            msg.mediaObject = obj;
        }
        return msg;
    }
}
