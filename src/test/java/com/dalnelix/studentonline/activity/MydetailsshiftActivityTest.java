package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MydetailsshiftActivityTest {

    @Test
    public void previewsAClassLessonsAndDetails() {
        TestServer.start();
        // what ChangeClassActivity puts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MydetailsshiftActivity.class)
                .putExtra("onlineCourseStudentId", "3001").putExtra("seriesName", "钢琴基础").putExtra("timeStr", "每周三 18:00");
        MydetailsshiftActivity activity = Robolectric.buildActivity(MydetailsshiftActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_kc);
        TestServer.waitUntil("the lessons", () -> list.getAdapter().getItemCount() >= 3);
        LinearLayout teacher = activity.findViewById(R.id.teacherItem);
        assertEquals("陈老师", ((TextView) teacher.findViewById(R.id.teacherName)).getText().toString());

        activity.findViewById(R.id.classDescText).performClick();
        assertEquals("http://127.0.0.1:8081/course/501.html", shadowOf((WebView) activity.findViewById(R.id.text_kc)).getLastLoadedUrl());
    }
}
