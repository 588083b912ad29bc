package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnelix.studentonline.MrCardActivity;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Dragging 1001's first card below the second: the server keeps the new order (the zero-balance
 * card 7003 stays last), and each row shows its own card's school.
 */
@RunWith(RobolectricTestRunner.class)
public class CardOrderTest {

    private Store store;
    private List<String> before;

    @Before
    public void setUp() {
        store = TestServer.start();
        ServerApi.USER_ID = "1001";
        before = order();
    }

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    private List<String> order() {
        List<String> ids = new ArrayList<>();
        synchronized (store) {
            for (JsonElement card : store.area("cards").getAsJsonObject("accounts").getAsJsonObject("1001").getAsJsonArray("cards")) {
                ids.add(card.getAsJsonObject().get("courseOrderId").getAsString());
            }
        }
        return ids;
    }

    /** The drop reached the server: the first two cards changed places. */
    private void assertSwapped() {
        List<String> swapped = new ArrayList<>(before);
        swapped.set(0, before.get(1));
        swapped.set(1, before.get(0));
        TestServer.waitUntil("new order kept", () -> order().equals(swapped));
    }

    /** Presses at (8, y), (long-presses), moves by dy and lifts, letting the looper run between steps. */
    private static void drag(ViewGroup list, float y, float dy, long pressMs) {
        long down = SystemClock.uptimeMillis();
        float[] ys = {y, y + dy / 2, y + dy, y + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), actions[i], 8, ys[i], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? pressMs : 500));
        }
    }

    @Test
    public void main2DragsTheFirstCardOntoTheSecond() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        ListView list = activity.findViewById(R.id.rv_mrkard);
        TestServer.waitUntil("cards", () -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        String secondSchool = school(list, 1);
        drag(list, first.getHeight() / 2f, first.getHeight(), 0);
        assertSwapped();
        TestServer.settle();  // the toast comes with the reply
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // each row shows its own card's school (the seed's first two cards are of two schools)
        assertEquals(secondSchool, school(list, 0));
    }

    private static String school(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_card_name1)).getText().toString();
    }

    @Test
    public void mrCardLongPressDragsTheFirstCardBelowTheSecond() {
        MrCardActivity activity = Robolectric.setupActivity(MrCardActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_mrkard);
        TestServer.waitUntil("cards", () -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        drag(list, first.getHeight() / 2f, first.getHeight() * 1.1f, 1000);
        assertSwapped();
        TestServer.settle();  // the toast comes with the reply
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardSortLongPressDragsTheTopCardBelowTheNext() {
        CardSortActivity activity = Robolectric.setupActivity(CardSortActivity.class);
        RecyclerView list = activity.mRecyclerView;  // the page manager swaps it out while loading
        TestServer.waitUntil("cards", () -> list.getChildCount() == 3);
        // the cards overlap: press the strip of the top card above the second one
        View first = list.getChildAt(0);
        drag(list, first.getTop() + 8, first.getHeight() * 0.55f, 1000);
        assertSwapped();
    }

    @Test
    public void mrCardDragOnTheEmptyListOfAStudentWithoutCards() {
        ServerApi.USER_ID = "1002";
        MrCardActivity activity = Robolectric.setupActivity(MrCardActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_mrkard);
        TestServer.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        drag(list, 40, 100, 1000);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
