/*
 * Calls WXPayEntryActivity.onResp directly with a cancelled PayResp. It checks that one
 * MessageEvent tagged with the code is posted, that the cancel toast is shown, and that the screen
 * finishes.
 */
package com.dalnelix.studentonline.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnelix.studentonline.network.model.MessageEvent;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** WeChat's pay result comes back to WXPayEntryActivity: its code is posted for the pay screens, then it closes. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<String> tags = new ArrayList<>();

    @Subscribe
    public void on(MessageEvent event) {
        tags.add(event.getTag());
    }

    @Test
    public void cancelledPaymentIsPosted() {
        // Registered before onResp so the posted event is caught, and unregistered in finally so
        // the default bus keeps no test instance.
        EventBus.getDefault().register(this);
        try {
            WXPayEntryActivity a = Robolectric.setupActivity(WXPayEntryActivity.class);
            PayResp resp = new PayResp();
            // The test expects -2 to come back as the tag "-2" with the "取消支付" toast.
            resp.errCode = -2;
            a.onResp(resp);
            assertEquals(Collections.singletonList("-2"), tags);
            assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
            assertTrue(a.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
