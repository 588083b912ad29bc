/*
 * Handles what WeChat sends back to the app through the share SDK's handler activity. A message
 * request with a non-null message relaunches the app through its own launcher intent. A
 * show-message request carrying an app-extend object shows that object's extInfo as a toast. A
 * response of type 19 is read as a mini program launch reply.
 */
package com.dalnelix.studentonline.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // The instanceof test guards the cast below, so messages carrying any other media object
        // are ignored without error.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }


    public void onResp(BaseResp baseResp) {
        // Only type 19 has a branch, and there it reads the reply's extMsg; every other response
        // type falls through to default and does nothing.
        switch (baseResp.getType()) {
            // response to launching a mini program
            case 19:
                WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchMiniProgramResp.extMsg;
                break;
            default:
                break;
        }
    }
}
