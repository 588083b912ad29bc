/*
 * Robolectric tests for the find tab, MainActivity index 3: the banner carousel, hot activities,
 * the paged news list, the message icon and the retry panel shown after a failed load. open()
 * launches MainActivity with whatever ServerApi.USER_ID holds at that moment, so each test sets
 * the user first, and it keeps the shown FindFragment for access to ivBack. Each article test taps
 * an item and checks the NewsDetailsActivity intent through assertOpens. tearDown finishes the
 * controller and clears USER_ID.
 */
package com.dalnelix.studentonline.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.activity.MainActivity;
import com.dalnelix.studentonline.activity.MainActivityTest;
import com.dalnelix.studentonline.activity.LoginNewActivity;
import com.dalnelix.studentonline.activity.MsgCenterActivity;
import com.dalnelix.studentonline.activity.MsgCenterActivityTest;
import com.dalnelix.studentonline.activity.NewsDetailsActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.server.Store;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garsanex.fancycoverflow.FancyCoverFlow;
import com.google.gson.JsonElement;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The find tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    private ActivityController<MainActivity> controller;
    /**
     * Set by open(); the icon tests reach ivBack through it.
     */
    private FindFragment fragment;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    private MainActivity open() {
        controller = MainActivityTest.launch(ServerApi.USER_ID, 3);
        fragment = (FindFragment) MainActivityTest.shown(controller.get());
        return controller.get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so each call checks the launch from one tap; the turnTag
     * extra is always normal here.
     */
    private static void assertOpens(MainActivity host, String title, String newsUrl) {
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(title, open.getStringExtra("title"));
        assertEquals(newsUrl, open.getStringExtra("newsUrl"));
        assertEquals("normal", open.getStringExtra("turnTag"));
    }

    @Test
    public void bannersTurnByThemselvesAndOpenTheirArticle() {
        TestServer.start();
        MainActivity host = open();
        FancyCoverFlow banners = host.findViewById(R.id.fcf_banner);
        TestServer.waitUntil("banners", () -> banners.getSelectedView() != null);
        assertEquals("春季钢琴大赛报名", text(banners.getSelectedView(), R.id.tv_banner_title));

        // Advancing the main looper by 4.5 seconds lets the carousel turn on its own from the
        // first banner to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        View shown = banners.getSelectedView();
        assertEquals("新校区开业", text(shown, R.id.tv_banner_title));
        // performItemClick on the selected position acts like a tap on the banner currently shown.
        banners.performItemClick(shown, banners.getSelectedItemPosition(), 0);
        assertOpens(host, "新校区开业", "http://127.0.0.1:8081/news/2.html");
    }

    @Test
    public void hotActivitiesOpenTheirArticle() {
        TestServer.start();
        MainActivity host = open();
        RecyclerView hot = host.findViewById(R.id.rv_find_hot);
        TestServer.waitUntil("activities", () -> hot.getAdapter().getItemCount() == 2);
        // A short idle lays out the rows, so the view holder at position 1 exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View second = hot.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("舞蹈体验日", text(second, R.id.tv_hot_title));
        second.performClick();
        assertOpens(host, "舞蹈体验日", "http://127.0.0.1:8081/news/12.html");
    }

    @Test
    public void latestNewsLoadPageByPage() {
        TestServer.start();
        MainActivity host = open();
        RecyclerView news = host.findViewById(R.id.rv_find_news);
        TestServer.waitUntil("first page", () -> news.getAdapter().getItemCount() == 2);
        TwinklingRefreshLayout refresh = host.findViewById(R.id.refreshLayout);
        // The first load-more takes the list from two items to three; the second brings nothing
        // and shows the 没有更多数据 toast.
        refresh.startLoadMore();
        TestServer.waitUntil("second page", () -> news.getAdapter().getItemCount() == 3);
        refresh.startLoadMore();
        TestServer.waitUntil("end", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View third = news.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("寒假汇报演出回顾", text(third, R.id.tv_news_title));
        assertEquals("已结束", text(third, R.id.tv_news_status));
        third.performClick();
        assertOpens(host, "寒假汇报演出回顾", "http://127.0.0.1:8081/news/23.html");
    }

    @Test
    public void unreadMessagesTurnTheMessageIconRed() {
        Store store = TestServer.start();
        // Messages are reset first, so the user starts with unread ones whatever earlier tests
        // did.
        MsgCenterActivityTest.resetMessages(store);
        ServerApi.USER_ID = "1001";
        MainActivity host = open();
        SimpleDraweeView icon = fragment.ivBack;
        TestServer.waitUntil("red icon", () -> String.valueOf(icon.getController()).contains("res:///" + R.mipmap.ic_msg_red_default));

        synchronized (store) {
            for (JsonElement m : store.area("find").getAsJsonArray("messages")) {
                // With every message set to msg_status 1, the UpdateMsgStatus event makes the tab
                // reload and the icon turns plain.
                m.getAsJsonObject().addProperty("msg_status", "1");
            }
        }
        EventBus.getDefault().post(new MessageEvent("UpdateMsgStatus", ""));
        TestServer.waitUntil("plain icon", () -> String.valueOf(icon.getController()).contains("res:///" + R.mipmap.ic_msg_default));
    }

    @Test
    public void theMessageIconOpensTheMessageCenterOnceLoggedIn() {
        TestServer.start();
        MainActivity host = open();
        // Logged out, the icon leads to LoginNewActivity.
        fragment.ivBack.performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        ServerApi.USER_ID = "1001";
        // USER_ID is read at tap time, so setting it is enough without reopening the tab.
        fragment.ivBack.performClick();
        assertEquals(MsgCenterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadShowsTheRetryPanel() {
        TestServer.start();
        // User 9999 makes the tab's load fail and show rl_no_data.
        ServerApi.USER_ID = "9999";
        MainActivity host = open();
        View retry = host.findViewById(R.id.rl_no_data);
        TestServer.waitUntil("retry panel", () -> retry.getVisibility() == View.VISIBLE);
        ServerApi.USER_ID = "";
        // USER_ID is cleared before the retry, so this load succeeds: the page becomes visible and
        // the panel is hidden again.
        retry.performClick();
        TestServer.waitUntil("page", () -> host.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, retry.getVisibility());
    }
}
