/*
 * Drives the course search screen under Robolectric against the local TestServer. Hot terms load
 * into a flexbox, and a tapped term or a typed query fills the results list. Each search is
 * recorded in a history list, which a confirmed dialog empties. Results arrive asynchronously, so
 * the tests wait through TestServer.waitUntil, and they idle the main looper before reading view
 * holders so the RecyclerView has laid out its rows.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Course search: hot terms, typed terms kept in the history, a result opened, the history cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchClassActivityTest {

    /**
     * Kept as a field so tearDown can finish whichever activity the test built; both tests assign
     * it.
     */
    private ActivityController<SearchClassActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
    }

    /**
     * Reads the text view of one list row. The 100 ms idle lets pending layout run first; without
     * it findViewHolderForAdapterPosition can return null and the chained call throws.
     */
    private static String row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void searchesKeepsHistoryAndOpensAResult() {
        TestServer.start();
        controller = Robolectric.buildActivity(SearchClassActivity.class).setup();
        SearchClassActivity a = controller.get();
        FlexboxLayout hot = a.findViewById(R.id.flexboxLayout);
        TestServer.waitUntil("hot terms", () -> hot.getChildCount() == 2);
        RecyclerView results = a.findViewById(R.id.searchRecyclerView);
        // Tapping the second hot term starts a search for it, and the server holds two courses for
        // that term.
        hot.getChildAt(1).performClick();  // 钢琴
        TestServer.waitUntil("钢琴 courses", () -> results.getAdapter().getItemCount() == 2);

        EditText box = a.findViewById(R.id.searchEditText);
        box.setText("英语");
        // Submits the typed query the way the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil("英语 courses", () -> results.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The result row starts the detail screen. Robolectric records the intent instead of
        // launching it, so its target and its id extra can be checked.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassNewDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("301", open.getStringExtra("id"));

        // Clearing the text brings back the history list. It holds both searched terms, newest
        // first, so the typed term is at row 0 and the hot term at row 1.
        a.findViewById(R.id.clearText).performClick();
        RecyclerView history = a.findViewById(R.id.historyRecyclerView);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("英语", row(history, 0));
        history.findViewHolderForAdapterPosition(1).itemView.performClick();  // 钢琴 again
        TestServer.waitUntil("钢琴 again", () -> results.getAdapter().getItemCount() == 2);

        // Drains queued main-thread work from the repeated search before the delete dialog is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.deleteHistory).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive button empties the history. The count is read after another idle so
        // any queued list update has run.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void theHiddenDebugEntryOpensTheDebugScreen() {
        TestServer.start();
        controller = Robolectric.buildActivity(SearchClassActivity.class).setup();
        SearchClassActivity a = controller.get();
        ((EditText) a.findViewById(R.id.searchEditText)).setText("debug 2580 ");
        assertEquals(DebugActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
