/*
 * Walks the payment-settings password screens and checks that each tap or six-digit entry starts
 * the expected next screen, with every path ending back on the payment settings. The helper next
 * reads the intent the activity shadow recorded. The helper enter builds a screen and types into
 * its password view, with no button press, and expects the text alone to move the screen on. No
 * test server is started, so only navigation and toasts are checked.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dalnelix.studentonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The payment settings' own password screens: they only move on (nothing is sent).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSettingsTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one started
     * screen; a second call after a single click would get null and fail on getComponent.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Enters six digits into the password view; returns the screen it went on to. */
    private static String enter(Class<? extends Activity> screen, int passwordView) {
        Activity activity = Robolectric.setupActivity(screen);
        ((EditText) activity.findViewById(passwordView)).setText("123456");
        // Setting six digits must be enough: by the time setText returns, the screen is expected
        // to be finishing and to have started its successor.
        assertTrue(activity.isFinishing());
        return next(activity);
    }

    @Test
    public void thePasswordStepsLeadBackToThePaymentSettings() {
        Payment_settingsActivity settings = Robolectric.setupActivity(Payment_settingsActivity.class);
        settings.findViewById(R.id.rl_clear_kkkh).performClick();
        // Both rows are clicked on one settings instance; since next consumes one intent per
        // click, this second assertion sees only the intent from the second row.
        assertEquals(Main2Activity.class.getName(), next(settings));
        settings.findViewById(R.id.rl_clear_zfmm).performClick();
        assertEquals(PaymentpasswordActivity.class.getName(), next(settings));

        PaymentpasswordActivity choose = Robolectric.setupActivity(PaymentpasswordActivity.class);
        choose.findViewById(R.id.bjd).performClick();
        assertEquals(passwordyzmActivity.class.getName(), next(choose));
        passwordyzmActivity sms = Robolectric.setupActivity(passwordyzmActivity.class);
        sms.findViewById(R.id.xyb).performClick();
        assertEquals(passwordActivity.class.getName(), next(sms));
        // The first entry toasts the typed digits back, and the confirmation screen then toasts
        // its own success text as it returns to the payment settings.
        assertEquals(zcpasswordActivity.class.getName(), enter(passwordActivity.class, R.id.pwd_view));
        assertEquals("123456", ShadowToast.getTextOfLatestToast());
        assertEquals(Payment_settingsActivity.class.getName(), enter(zcpasswordActivity.class, R.id.pwd_view1));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // A fresh choice screen is built for the R.id.hjd branch, whose entry also reaches
        // zcpasswordActivity; passwordzcmmActivity, filled through R.id.pwdd_view1, returns to the
        // payment settings.
        choose = Robolectric.setupActivity(PaymentpasswordActivity.class);
        choose.findViewById(R.id.hjd).performClick();
        assertEquals(passwordmmActivity.class.getName(), next(choose));
        assertEquals(zcpasswordActivity.class.getName(), enter(passwordmmActivity.class, R.id.pwdd_view));
        assertEquals(Payment_settingsActivity.class.getName(), enter(passwordzcmmActivity.class, R.id.pwdd_view1));
    }
}
