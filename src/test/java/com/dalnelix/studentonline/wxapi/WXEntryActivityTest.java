/*
 * Drives WXEntryActivity and WXPayEntryActivity the way WeChat does. fromWeChat has the WeChat
 * SDK's MMessageActV2 build and start the intent, and reads it back from Robolectric so the screen
 * can be built with it. One test checks that a message shown from WeChat toasts its extInfo and
 * that the screen finishes. The other test registers this instance on the default EventBus, so on
 * collects the tags of the MessageEvents posted while a failed payment is handled.
 */
package com.dalnelix.studentonline.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.dalnelix.studentonline.network.model.MessageEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** WeChat starts the app's .wxapi screens with an intent that the WeChat SDK's handleIntent reads. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * JUnit makes a new instance for each test, so the list holds only that test's tags, in the
     * order they were posted.
     */
    private final List<String> tags = new ArrayList<>();

    @Subscribe
    public void on(MessageEvent event) {
        tags.add(event.getTag());
    }

    /** The intent WeChat sends: its SDK's channel, from WeChat's package, to the app's screen. */
    private static Intent fromWeChat(Class<? extends Activity> screen, Bundle bundle) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        // This token marks the bundle as a WeChat message for the SDK that reads it.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        args.bundle = bundle;
        // The wrapper reports WeChat's package, so the intent names WeChat as its sender while the
        // start still goes through the app.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Robolectric records the start instead of running it, so the intent is taken back and
        // passed to buildActivity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appMessageShownFromWeChatShowsItsInfo() {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        // "course=501" is the extInfo, which the test expects to see as the toast.
        req.message = new WXMediaMessage(new WXAppExtendObject("course=501", (String) null));
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        ActivityController<WXEntryActivity> c =
                Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, bundle)).setup();
        try {
            assertEquals("course=501", ShadowToast.getTextOfLatestToast());
            assertTrue(c.get().isFinishing());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void failedPaymentFromWeChatIsPosted() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        resp.errStr = "签名错误";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Registered before the screen is built because the result is handled during setup.
        EventBus.getDefault().register(this);
        // Kept null until the build succeeds, so finally destroys only a built controller.
        ActivityController<WXPayEntryActivity> c = null;
        try {
            c = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, bundle)).setup();
            // ERR_COMM is posted as the tag "-1", and the toast joins errStr and the code.
            assertEquals(Collections.singletonList("-1"), tags);
            assertEquals("支付错误: 签名错误    -1", ShadowToast.getTextOfLatestToast());
        } finally {
            EventBus.getDefault().unregister(this);
            if (c != null) {
                c.pause().stop().destroy();
            }
        }
    }
}
