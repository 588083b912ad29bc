package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.Orders;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.SelectPayBean;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.testin.agent.core.CrashHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Confirming and paying an order of 301's big class (600) as the course detail's "buy now" opens it:
 * by membership card with the pay password (the server checks it and lowers the card), or by
 * WeChat / Alipay, whose apps are not here: nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassOrderPayActivityTest {

    private static volatile boolean payThreadDied;
    private Store store;
    private JsonObject seeded;
    private ActivityController<ClassOrderPayActivity> controller;

    @Before
    public void setUp() {
        // Alipay's SDK now and then throws on its pay thread under Robolectric (a NullPointerException
        // in PayTask.payV2); the crash agent then hands over here instead of to Bugly, which ends the JVM
        payThreadDied = false;
        CrashHandler.bugoutHandler = () -> payThreadDied = true;
        store = TestServer.start();
        Orders.login();
        synchronized (store) {
            seeded = account().deepCopy();
        }
    }

    @After
    public void tearDown() {
        Bookings.finish(controller);
        synchronized (store) {
            // the card and record tests count on the seeded balances and records
            store.area("cards").getAsJsonObject("accounts").add("1001", seeded);
        }
        CrashHandler.bugoutHandler = null;
        ServerApi.USER_ID = "";
    }

    private JsonObject account() {
        return store.area("cards").getAsJsonObject("accounts").getAsJsonObject("1001");
    }

    private ClassOrderPayActivity open() {
        Intent intent = new Intent().putExtra("onlineCourseId", "301").putExtra("onlineShopTrolleyId", "0")
                .putExtra("feeType", "100").putExtra("classTime", 10).putExtra("onlineCourseNumberIds", "3012");
        controller = Robolectric.buildActivity(ClassOrderPayActivity.class, intent).setup();
        ClassOrderPayActivity a = controller.get();
        TextView money = a.findViewById(R.id.money1);
        TestServer.waitUntil("order", () -> money.getText().toString().endsWith("600.00")
                && a.findViewById(R.id.selectCardItem).getVisibility() == View.VISIBLE);
        return a;
    }

    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Chooses card 7002 (as SelectPayCardActivity hands it back) and asks to pay: the pay password sheet. */
    private ClassOrderPayActivity openPasswordSheet() {
        ClassOrderPayActivity a = open();
        tap(a, R.id.selectCardItem);
        Intent choose = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectPayCardActivity.class.getName(), choose.getComponent().getClassName());
        JsonObject card = Orders.card(store, 7002);
        SelectPayBean.DataBean bean = new SelectPayBean.DataBean(card.get("balance").getAsDouble(), 7002, "V学卡");
        bean.isCheck = true;
        ArrayList<SelectPayBean.DataBean> chosen = new ArrayList<>();
        chosen.add(bean);
        Bundle result = new Bundle();
        result.putSerializable("bean", chosen);
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtras(result));
        assertEquals("¥0", ((TextView) a.findViewById(R.id.money1)).getText().toString());
        tap(a, R.id.button);
        TestServer.waitUntil("pay password", () -> password() != null);
        return a;
    }

    private static EditText password() {
        for (Dialog sheet : ShadowDialog.getShownDialogs()) {
            View field = sheet.isShowing() ? sheet.getWindow().getDecorView().findViewWithTag("password") : null;
            if (field != null) {
                return (EditText) field;
            }
        }
        return null;
    }

    private String payPassword() {
        synchronized (store) {
            return account().get("payPassword").getAsString();
        }
    }

    private JsonObject newestOrder() {
        synchronized (store) {
            JsonArray orders = store.area("orders").getAsJsonArray("orders");
            return orders.get(orders.size() - 1).getAsJsonObject().deepCopy();
        }
    }

    @Test
    public void paysByCardWithThePayPassword() {
        ClassOrderPayActivity a = openPasswordSheet();
        password().setText(payPassword());
        TestServer.waitUntil("paid", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent done = shadowOf(a).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), done.getComponent().getClassName());
        JsonObject order = Orders.order(store, done.getStringExtra("id"));
        assertEquals(1, order.get("payStatus").getAsInt());
        // 7002 held the price (600): its balance is "0" as seeded, and 消费记录 shows the payment first
        assertEquals("0", Orders.card(store, 7002).get("balance").toString());
        RecyclerView records = Robolectric.setupActivity(PayRecordActivity.class).findViewById(R.id.rv_record_list);
        TestServer.waitUntil("the record", () -> records.getChildCount() > 0
                && "扣费卡号：50002".equals(((TextView) records.getChildAt(0).findViewById(R.id.tv_record_kh)).getText().toString()));
        assertEquals("少儿英语直播课", ((TextView) records.getChildAt(0).findViewById(R.id.tv_record_title)).getText().toString());
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        double balance = Orders.card(store, 7002).get("balance").getAsDouble();
        ClassOrderPayActivity a = openPasswordSheet();
        EditText first = password();
        first.setText(payPassword().equals("000000") ? "111111" : "000000");
        TestServer.waitUntil("refused", () -> ShadowToast.showedToast("支付密码错误"));  // the order reloads after the cart is emptied: its reply may come after
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, newestOrder().get("payStatus").getAsInt());
        assertEquals(balance, Orders.card(store, 7002).get("balance").getAsDouble(), 0.001);
        // the sheet is offered again
        assertEquals("", password().getText().toString());
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() {
        ClassOrderPayActivity a = open();
        String before = newestOrder().get("onlineCourseOrderId").getAsString();
        tap(a, R.id.button);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.payButton).performClick();  // 微信支付 is chosen
        TestServer.waitUntil("WeChat order", () -> !newestOrder().get("onlineCourseOrderId").getAsString().equals(before));
        String wx = newestOrder().get("onlineCourseOrderId").getAsString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, Orders.order(store, wx).get("payStatus").getAsInt());

        RecyclerView types = sheet.findViewById(R.id.payRecyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        types.findViewHolderForAdapterPosition(1).itemView.performClick();  // 支付宝支付
        sheet.findViewById(R.id.payButton).performClick();
        TestServer.waitUntil("Alipay order", () -> !newestOrder().get("onlineCourseOrderId").getAsString().equals(wx));
        String ali = newestOrder().get("onlineCourseOrderId").getAsString();
        // Alipay's SDK answers from its own thread (no Alipay app: 支付失败, and the order is shown),
        // or its thread dies (above); nothing is paid either way
        TestServer.waitUntil("Alipay's answer", () -> shadowOf(a).peekNextStartedActivity() != null || payThreadDied);
        assertEquals(0, Orders.order(store, ali).get("payStatus").getAsInt());
    }
}
