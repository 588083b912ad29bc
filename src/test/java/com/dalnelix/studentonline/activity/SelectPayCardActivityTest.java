/*
 * Checks the pay-card picker against the test server for two students, chosen through the static
 * ServerApi.USER_ID, which tearDown resets. The activity starts with an empty list under the
 * "bean" extra and loads the student's cards. It shows one pager page per card with money left and
 * lets the tick add the shown card to the selection. Pressing the button returns the selection as
 * the activity result.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.SelectPayBean;
import com.dalnelix.studentonline.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Choosing a card to pay with: 1001's cards with money left, one ticked and handed back. */
@RunWith(RobolectricTestRunner.class)
public class SelectPayCardActivityTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    @Test
    public void tickCardAndConfirm() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        Bundle extras = new Bundle();
        extras.putSerializable("bean", new ArrayList<SelectPayBean.DataBean>());
        ActivityController<SelectPayCardActivity> c = Robolectric.buildActivity(SelectPayCardActivity.class,
                new Intent().putExtras(extras)).setup();
        SelectPayCardActivity a = c.get();
        ViewPager pager = a.mViewPager;  // the page manager swaps rootView out while loading
        // The adapter is set only once the cards arrive, so a non-null adapter marks the end of
        // loading.
        TestServer.waitUntil("cards shown", () -> pager.getAdapter() != null);
        // 7003 has nothing left: only 7001 and 7002
        assertEquals(2, pager.getAdapter().getCount());

        // Ticking the current page adds its card and appends the count in brackets to the button
        // label. The school name shown is captured so it can be matched against the returned card.
        a.mChecked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确认使用(1)", a.mButton.getText().toString());
        String school = a.mSchoolName.getText().toString();
        a.mButton.performClick();

        ShadowActivity sa = shadowOf(a);
        // The button finishes with RESULT_OK and puts the chosen cards under the same "bean" key
        // they came in under.
        assertEquals(Activity.RESULT_OK, sa.getResultCode());
        ArrayList<SelectPayBean.DataBean> chosen = (ArrayList<SelectPayBean.DataBean>)
                sa.getResultIntent().getExtras().getSerializable("bean");
        assertEquals(1, chosen.size());
        assertEquals(school, chosen.get(0).getSchoolName());
    }

    /**
     * Student 1002 has no cards, so no page exists, and the tick must leave the label without a
     * count and the school name empty instead of failing.
     */
    @Test
    public void studentWithoutCardsTapsTheTick() {
        TestServer.start();
        ServerApi.USER_ID = "1002";
        Bundle extras = new Bundle();
        extras.putSerializable("bean", new ArrayList<SelectPayBean.DataBean>());
        SelectPayCardActivity a = Robolectric.buildActivity(SelectPayCardActivity.class,
                new Intent().putExtras(extras)).setup().get();
        // There is no view change to wait on here, so the test lets the server traffic finish
        // before tapping.
        TestServer.settle();

        a.mChecked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确认使用", a.mButton.getText().toString());
        assertEquals("", a.mSchoolName.getText().toString());
    }
}
