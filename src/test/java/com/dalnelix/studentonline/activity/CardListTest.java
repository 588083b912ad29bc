/*
 * Drives three card screens against the local test server with student 1001's seeded cards. The
 * first is the membership list, which shows cards with balance first and switches to the
 * zero-balance one on a tap. The second is the study-card list, with its detail and sort links,
 * and the third is the detail page's money fields. setUp starts the server and sets USER_ID before
 * any activity is built, because each screen asks for its data during setup.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Membership cards (seed: 1001 has 7001 畅学卡 1280.5, 7002 V学卡 600, 7003 博学卡 0, expired).
 */
@RunWith(RobolectricTestRunner.class)
public class CardListTest {

    @Before
    public void setUp() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
    }

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    /**
     * Runs the main looper first so pending adapter updates are bound, because
     * findViewHolderForAdapterPosition returns null for a row not yet bound and the cast line
     * would then throw.
     */
    private static String text(RecyclerView list, int row, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void membershipCardsShowTheOnesWithBalanceThenTheZeroOnesAndOpenTheOrder() {
        MembershipCardActivity activity = Robolectric.setupActivity(MembershipCardActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_membersip_card);
        // Two of the three seeded cards have a balance (7001 and 7002), while the zero-balance
        // 7003 is held back. The wait polls until the reply has filled the adapter, up to
        // TestServer's 10-second limit.
        TestServer.waitUntil("cards", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_ll_loading).getVisibility());

        // The tap swaps the list to the zero-balance cards, leaving only 7003, and makes the
        // button INVISIBLE, so it keeps its space in the layout.
        activity.findViewById(R.id.xsok).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("博学卡", text(list, 0, R.id.tv_card_name));
        assertEquals("50003(已过期)", text(list, 0, R.id.iv_card_kk));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.xsok).getVisibility());

        activity.findViewById(R.id.tv_right).performClick();
        // getNextStartedActivity reads the intent Robolectric recorded rather than a started
        // screen.
        assertEquals(Main2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studyCardsListAllCardsAndOpenOneOrTheSort() {
        StudyCardActivity activity = Robolectric.setupActivity(StudyCardActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Unlike the membership screen, this list shows all three seeded cards, the zero-balance
        // one included, at positions 0 to 2.
        TestServer.waitUntil("cards", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardSort).getVisibility());

        // Position 2 is card 7003, so the detail intent must carry that id in the "id" extra.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7003", detail.getStringExtra("id"));

        activity.findViewById(R.id.cardSort).performClick();
        // ButterKnife takes clicks again once the looper runs (its flag outlives the test)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CardSortActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardDetailShowsBalanceSpentAndValidity() {
        // The detail screen takes the card id from the same "id" extra that the study list puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class).putExtra("id", "7001");
        CardDetailActivity activity = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        TextView money = activity.findViewById(R.id.money);
        // money stays empty until the detail reply is bound, so non-empty text marks the reply as
        // applied and the other fields can be read without their own waits.
        TestServer.waitUntil("detail", () -> money.getText().length() > 0);
        // The seeded balance 1280.5 is shown with a currency sign and two decimals.
        assertEquals("¥1280.50", money.getText().toString());
        assertEquals("¥2319.50", ((TextView) activity.findViewById(R.id.expend)).getText().toString());
        assertEquals("12个月", ((TextView) activity.findViewById(R.id.availableTime)).getText().toString());
        assertEquals("畅学卡", ((TextView) activity.findViewById(R.id.titleCardName)).getText().toString());
    }
}
