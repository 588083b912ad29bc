/*
 * Checks the expense-record list for a student with records and the empty page for one without.
 * The first test reads the record count from the store, waits until the list shows exactly that
 * many, checks the newest row, and then asks for more to get the last-page toast with the count
 * unchanged. tearDown clears the static USER_ID.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayRecordActivityTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    @Test
    public void listsTheNewestRecordsThenHasNoMorePages() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        int records;
        // The count is read under the store's lock, the one the server takes too.
        synchronized (store) {
            records = store.area("cards").getAsJsonObject("accounts").getAsJsonObject("1001").getAsJsonArray("expenses").size();
        }
        PayRecordActivity activity = Robolectric.setupActivity(PayRecordActivity.class);
        assertEquals("消费记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_record_list);
        // An exact count: every seeded record must come in the first page.
        TestServer.waitUntil("records", () -> list.getAdapter().getItemCount() == records);
        // Lets the list bind its rows, otherwise the view holder for position 0 is null.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("钢琴基础 第3课", ((TextView) first.findViewById(R.id.tv_record_title)).getText().toString());
        assertEquals("扣费卡号：50001", ((TextView) first.findViewById(R.id.tv_record_kh)).getText().toString());

        ((TwinklingRefreshLayout) activity.findViewById(R.id.trl_refresh)).startLoadMore();
        TestServer.waitUntil("last page", () -> "没有更多数据啦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(records, list.getAdapter().getItemCount());
    }

    @Test
    public void aStudentWithoutRecordsSeesTheEmptyPage() {
        TestServer.start();
        ServerApi.USER_ID = "1002";
        PayRecordActivity activity = Robolectric.setupActivity(PayRecordActivity.class);
        View empty = activity.findViewById(R.id.rl_no_data);
        // Student 1002 has no records, so the empty view becomes visible once the reply arrives;
        // the poll waits for that.
        TestServer.waitUntil("empty page", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("当前无消费记录\n点击刷新重试", ((TextView) activity.findViewById(R.id.tv_no_data)).getText().toString());
    }
}
