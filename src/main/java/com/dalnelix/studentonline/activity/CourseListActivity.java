/*
 * Shows a course's lesson list screen with a toolbar, a four-tab status filter and a
 * pull-to-refresh list, and lets the user close it or open ChangeClassActivity for the current
 * course. After the base class has created the screen, onCreate binds the annotated views.
 * initView sets the toolbar and reads the launch extras, and initData builds the tabs and sets the
 * refresh colours. The tab and refresh listeners write the shared page and status fields, which
 * keep the current page and the selected filter. Clicks on close and adjustClass arrive at
 * onViewClicked through the generated binding.
 */
package com.dalnelix.studentonline.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.model.ClassListOnlineBean;

public class CourseListActivity extends BaseActivity {


    @BindView(R.id.adjustClass)
    TextView mAdjustClass;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.classType)
    TextView mClassType;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.timeDesc)
    TextView mTimeDesc;
    @BindView(R.id.teacherItem)
    LinearLayout mTeacherItem;

    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;

    /**
     * Course whose ids the adjustClass click passes on; while it is null that click does nothing.
     */
    private ClassListOnlineBean.DataBean.ListBean mClassBean;

    /**
     * Tab labels in display order; a tab's position in this array is what status is derived from.
     */
    private String[] mTitleTabs = {"全部", "未开课", "已开课", "已完成"};

    /**
     * Page index, reset to 0 on each pull-to-refresh.
     */
    private int page = 0;
    /**
     * Filter code: "0" until a tab selection event arrives, afterwards the selected tab's position
     * plus one.
     */
    private String status = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void initView() {

        setToolbar(this, mToolbar, "讲次列表");

        initItem();
    }

    private void initItem() {
        Bundle bundle = getIntent().getExtras();
    }


    @Override
    protected void initData() {
        initTabLayout();
        initSwipeRefreshLayout();
    }

    private void initSwipeRefreshLayout() {
        // The refresh spinner cycles through the app's base colour, then red, green, blue and
        // black.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.baseColor), Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
            }
        });

    }

    /**
     * Builds one tab per label with a TextView custom view, gives the first label the selected
     * style and the rest the unselected one, then keeps those styles in step with selection.
     */
    private void initTabLayout() {

        for (String title : mTitleTabs) {
            TextView itemTitle = new TextView(this);
            itemTitle.setText(title);
            // Labels equal to the first one get 16sp, #ECAB0D and bold; all others get 14sp,
            // #343537 and normal weight, the same two styles the listener below applies.
            itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.equals(mTitleTabs[0]) ? 16 : 14);
            itemTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemTitle.setTextColor(title.equals(mTitleTabs[0]) ? Color.parseColor("#ECAB0D") : Color.parseColor("#343537"));
            itemTitle.setTypeface(Typeface.defaultFromStyle(title.equals(mTitleTabs[0]) ? Typeface.BOLD : Typeface.NORMAL));
            itemTitle.setPadding(10, 0, 10, 0);
            // TabLayout selects the first tab added, so the first tab starts selected and matches
            // the selected styling set in this loop.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(itemTitle);
            mTabLayout.addTab(tab);

        }
        // Registered after the tabs are added, so the first tab's automatic selection fires no
        // event and onTabSelected runs only on later selection changes.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast relies on every tab carrying the TextView custom view created in the
                // loop above.
                TextView itemTitle = (TextView) tab.getCustomView();
                itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                itemTitle.setTextColor(Color.parseColor("#ECAB0D"));
                itemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // For example, choosing the third tab ("已开课", position 2) sets status to "3", and
                // the first tab gives "1".
                status = String.valueOf(tab.getPosition() + 1);
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView itemTitle = (TextView) tab.getCustomView();
                itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                itemTitle.setTextColor(Color.parseColor("#343537"));
                itemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // CourseListActivity_ViewBinding once the base class's creation has run.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.close, R.id.adjustClass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.adjustClass:
                // Without a course there are no ids to hand to ChangeClassActivity, so the click
                // is ignored.
                if (mClassBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // ChangeClassActivity reads the course's student and series ids.
                bundle.putString("onlineCourseStudentId", String.valueOf(mClassBean.getOnlineCourseStudentId()));
                bundle.putString("onlineCourseSeriesId", String.valueOf(mClassBean.getOnlineCourseSeriesId()));

                startActivity(ChangeClassActivity.class, bundle);

                break;
        }
    }
}
