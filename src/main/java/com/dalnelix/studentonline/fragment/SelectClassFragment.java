/*
 * Builds the course-selection screen: an auto-rotating banner pager, a horizontal category strip,
 * a row of open-class entries and a paged list of live courses, all filled from one booking-list
 * request. getLiveClassData is the hub. The tab headers, category items, pull-to-refresh and
 * reaching the scroll bottom each change the shared page, classType and courseCategoryId fields
 * and then call it again, and its response refills the banner, category and course lists together.
 * A generation counter drops responses from superseded filter changes. For a logged-in user
 * onResume refreshes the cart badge and stores scheduling values with saveString, which initView
 * reads back on a later creation to decide whether, after a 2000 ms delay, to prompt for
 * scheduling or show a service dialog.
 */
package com.dalnelix.studentonline.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.ClassArrangeActivity;
import com.dalnelix.studentonline.activity.ClassListActivity;
import com.dalnelix.studentonline.activity.ClassNewDetailActivity;
import com.dalnelix.studentonline.activity.CommonDialog;
import com.dalnelix.studentonline.activity.PerfectInformationActivity;
import com.dalnelix.studentonline.activity.ReservationClassInfoActivity;
import com.dalnelix.studentonline.activity.SearchClassActivity;
import com.dalnelix.studentonline.activity.ShopCarActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.dialog.ReservationTipsDialog;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.ClassLiveListBean;
import com.dalnelix.studentonline.network.model.SchedulingBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.CardTransformer;
import com.dalnelix.studentonline.view.LoadRefreshView;
import com.dalnelix.studentonline.view.LoadViewHelper;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife in onCreateView and released in onDestroyView, so network
 * callbacks that arrive later check a bound view for null before touching the layout.
 */
public class SelectClassFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.typeRecyclerView)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.openClassRecyclerView)
    RecyclerView mOpenClassRecyclerView;
    @BindView(R.id.liveClassRecyclerView)
    RecyclerView mLiveClassRecyclerView;
    /**
     * Banner adapter: a very large virtual page count with a modulo lookup into bannerList,
     * rebuilt whenever new banners arrive.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Backing list for the horizontal open-class row; each entry only produces a clickable row,
     * and its text is never read.
     */
    private ArrayList<String> mOpenList = new ArrayList<>();
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.scrollTop)
    ImageView mScrollTop;
    @BindView(R.id.shopping)
    ImageView mShopping;
    @BindView(R.id.bubble)
    TextView mBubble;
    @BindView(R.id.searchItem)
    RelativeLayout mSearchItem;
    @BindView(R.id.allClassItem)
    RelativeLayout mAllClassItem;
    @BindView(R.id.allClassView)
    View mAllClassView;
    @BindView(R.id.allClassText)
    TextView mAllClassText;
    @BindView(R.id.bigClassItem)
    RelativeLayout mBigClassItem;
    @BindView(R.id.bigClassView)
    View mBigClassView;
    @BindView(R.id.bigClassText)
    TextView mBigClassText;
    @BindView(R.id.smallClassItem)
    RelativeLayout mSmallClassItem;
    @BindView(R.id.smallClassView)
    View mSmallClassView;
    @BindView(R.id.smallClassText)
    TextView mSmallClassText;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    @BindView(R.id.live_tv)
    TextView mLive_tv;
    /**
     * These three lists are the same instances the adapters hold, so the response handler changes
     * them in place and then calls notifyDataSetChanged rather than passing new lists.
     */
    private ArrayList<ClassLiveListBean.DataBean.StudentOnlineKeyBean> mLiveList = new ArrayList<>();
    private ArrayList<ClassLiveListBean.DataBean.AvtarUrlKeyBean> mTypeList = new ArrayList<>();
    private ArrayList<ClassLiveListBean.DataBean.SlideShowBean> bannerList = new ArrayList<>();

    private String pro = "";
    private BaseQuickAdapter<ClassLiveListBean.DataBean.AvtarUrlKeyBean, BaseViewHolder> mTypeAdapter;
    private BaseQuickAdapter<ClassLiveListBean.DataBean.StudentOnlineKeyBean, BaseViewHolder> mLiveAdapter;
    private String isGuide;
    private String pictureUrl;
    private ReservationTipsDialog dialog;
    private String isWorkOutTeachingSchedule;

    private String nameState;
    private String addressState;
    private String birthdayState;
    private String simpleName;

    private String courseCategoryId;
    /**
     * Zero-based page index sent with a page size of 10. Every filter change or refresh resets it
     * to 0, and reaching the scroll bottom increments it.
     */
    private int page = 0;
    /**
     * Generation counter for list queries; only a page-0 request advances it, so later pages of
     * the same query share its number.
     */
    private int queryGen;
    private Handler bannerHandler;
    private ClassLiveListBean classLiveListBean;
    /**
     * Value sent as demandOrCourse: "2" for the all tab, "1" for the big-class tab and "0" for the
     * small-class tab. The default matches the all tab.
     */
    private String classType = "2";
    /**
     * True while a finger is down or moving on the banner, which pauses auto-advance.
     */
    private boolean isTouch;
    private int courseCategId = 0;

    @Override
    public Integer getLayoutView() {
        return R.layout.select_class_fragment;
    }

    @Override
    protected void initView() {
        // The pager is set up first so its adapter exists before any list response calls
        // notifyDataSetChanged on it.
        initViewPager();
        // The dialogs are considered only when a user id is set, and only when the stored
        // isWorkOutTeachingSchedule flag is "1".
        if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
            simpleName = SelectClassFragment.this.getClass().getSimpleName();
            isGuide = getString("isGuide");
            isWorkOutTeachingSchedule = getString("isWorkOutTeachingSchedule");
            if (isWorkOutTeachingSchedule != null && isWorkOutTeachingSchedule.equals("1")) {
                // A stored seriesName means there is a purchased course awaiting scheduling; that
                // prompt takes precedence, and the guide dialog is the fallback when no series
                // name is stored.
                if (!TextUtils.isEmpty(getString("seriesName"))) {
                    // getClass() returns the runtime class, so a subclass of this fragment fails
                    // this check and shows no dialog.
                    if (simpleName.equals("SelectClassFragment")) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Classcheck();
                            }
                        }, 2000);//延迟显示后面的弹窗
                    }

                }
                else if (isGuide != null && isGuide.equals("1")) {
                    //弹窗服务说明
                    if (simpleName.equals("SelectClassFragment")) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDialogExplanation();
                            }
                        }, 2000);//延迟显示后面的弹窗
                    }
                }
            }
        }
        // The three lists and their adapters must exist before getLiveClassData, because its
        // success callback uses mLiveAdapter and mTypeAdapter.
        initOpenClassRecyclerView();
        initLiveClassRecyclerView();
        initTypeRecyclerView();
        // The page manager is registered on the refresh layout before showLoading, and the
        // response later switches it to success or to the network-error view.
        setPageManage(mSwipeRefreshLayout);
        getPageManage().showLoading();
        getLiveClassData();
        // These states are read synchronously here, while Classcheck runs 2000 ms later, so they
        // are already set when the prompt's button reads them.
        nameState = getString("nameState");
        addressState = getString("addressState");
        birthdayState = getString("birthdayState");


        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }

        });
    }




    /**
     * 获取购物车数量
     */
    private void getShopClassData() {
        // Fetches the cart count for the current student and writes it into the badge over the
        // cart icon.
        OkGoUtil.getInstance().mingGET("app/student/booking/getStudentOnlineShopCount")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int data = jsonObject.getInt("data");
                            // The response can arrive after onDestroyView has unbound the badge,
                            // so a null view ends the update.
                            if (mBubble == null) return;
                            // Both branches write the count as text, so a count of 0 shows "0"
                            // rather than hiding the badge.
                            if (data == 0) {
                                mBubble.setText(String.valueOf(data));
                            } else {
                                mBubble.setText(String.valueOf(data));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // These calls are made only for a logged-in user. Bulletbox and getTrialLesson store the
        // values that initView and Classcheck read back through getString.
        if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
            getShopClassData();
            Bulletbox();
            getTrialLesson();
        }
    }


    /**
     * Requests one page of live courses for the current classType, page and optional category. The
     * response also carries the banner slides, the category strip and the two tab titles.
     */
    private void getLiveClassData() {
        OkGoUtil util = OkGoUtil.getInstance().POST("app/student/booking/getAppChooseOnlineBookingList");
        // Example: tapping category A sends gen 3 and tapping B before A's reply sends gen 4. A's
        // reply then fails the check below and is dropped. The next scroll page after B reuses 4,
        // so it is accepted.
        final int gen = page == 0 ? ++queryGen : queryGen;
        // A null id leaves the filter out, while an empty string is non-null and is sent as an
        // empty parameter; after any tab tap the field holds "".
        if (courseCategoryId != null) {
            util.params("courseCategoryId", courseCategoryId);
        }
        util.params("demandOrCourse", classType)
                .page(page, 10)
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String s) {
                        // A stale generation is discarded before any state changes, so an old
                        // reply cannot clear or overwrite the current list.
                        if (gen != queryGen) return;
                        // A null list view means the views have been unbound, and nothing is
                        // updated.
                        if (mLiveClassRecyclerView == null) return;
                        getPageManage().showSuccess();
                        if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
                            getShopClassData();
                        }
                        // Stops the pull-to-refresh spinner when this load came from a refresh
                        // gesture.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        // Page 0 replaces the list, while later pages append to what is already
                        // shown.
                        if (page == 0) {
                            mLiveList.clear();
                        }
                        classLiveListBean = GsonUtil.parseJsonToBean(s, ClassLiveListBean.class);
                        // The reply must hold at least two demandOrCourse entries: index 0 names
                        // the small-class tab and index 1 the big-class tab.
                        mSmallClassText.setText(classLiveListBean.getData().getDemandOrCourseList().get(0).getName());
                        mBigClassText.setText(classLiveListBean.getData().getDemandOrCourseList().get(1).getName());

                        // Fewer than 10 items, the page size, means this is the last page, so the
                        // adapter's load-more footer is ended.
                        if (classLiveListBean.getData().getStudentOnlineKey().size() < 10) {
                            mLiveAdapter.loadMoreEnd(true);
                        }
                        mSmallClassText.setText(classLiveListBean.getData().getDemandOrCourseList().get(0).getName());
                        mBigClassText.setText(classLiveListBean.getData().getDemandOrCourseList().get(1).getName());
                        // An empty first page hides the list and shows the empty-state text. An
                        // empty later page keeps the existing rows.
                        if (classLiveListBean.getData().getStudentOnlineKey().size() == 0 && page == 0) {
                            mLiveClassRecyclerView.setVisibility(View.GONE);
                            mLive_tv.setVisibility(View.VISIBLE);
                        } else {
                            mLive_tv.setVisibility(View.GONE);
                            mLiveClassRecyclerView.setVisibility(View.VISIBLE);
                            mLiveList.addAll(classLiveListBean.getData().getStudentOnlineKey());
                            mLiveAdapter.setNewData(mLiveList);
                        }
                        // Banners and categories are replaced on every reply, including appended
                        // pages, so each reply carries the full set.
                        bannerList.clear();
                        bannerList.addAll(classLiveListBean.getData().getSlideShow());
                        mTypeList.clear();
                        mTypeList.addAll(classLiveListBean.getData().getAvtarUrlKey());
                        // Because getItemPosition returns POSITION_NONE, this call makes the pager
                        // rebuild its visible pages with the new banners.
                        mPagerAdapter.notifyDataSetChanged();
                        mLiveAdapter.notifyDataSetChanged();
                        mTypeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error() {
                        // On failure a network-error view replaces the content; its retry click
                        // reissues the request with the current page and filters.
                        getPageManage().showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getLiveClassData();
                            }
                        });
                    }
                });
    }


    private void initTypeRecyclerView() {
        mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each category item loads its icon and label, and a click filters the course list by that
        // category starting from page 0.
        mTypeAdapter = new BaseQuickAdapter<ClassLiveListBean.DataBean.AvtarUrlKeyBean, BaseViewHolder>(R.layout.home_type_item_view, mTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, final ClassLiveListBean.DataBean.AvtarUrlKeyBean item) {
                ImageView imageView = (ImageView) helper.getView(R.id.image);
                Glide.with(mContext).load(item.getCourseCategoryUrl()).into(imageView);
                helper.setText(R.id.text, item.getPro());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        courseCategoryId = "";
                        page = 0;
                        // The id is turned into a string by concatenation, so a numeric id 7
                        // becomes "7".
                        courseCategoryId = item.getCourseCategoryId() + "";
                        getLiveClassData();
                    }
                });
            }
        };
        mTypeRecyclerView.setAdapter(mTypeAdapter);

    }

    private void initLiveClassRecyclerView() {
        mLiveClassRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each course row opens the detail screen with the course id and fee type, and it shows
        // either the plain price or a struck-through price beside a discounted one.
        mLiveAdapter = new BaseQuickAdapter<ClassLiveListBean.DataBean.StudentOnlineKeyBean, BaseViewHolder>(R.layout.select_class_live_item_view, mLiveList) {
            @Override
            protected void convert(BaseViewHolder helper, final ClassLiveListBean.DataBean.StudentOnlineKeyBean item) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The id extra carries onlineCourseId, while the onlineCourseId extra
                        // itself is sent empty.
                        bundle.putString("id", item.getOnlineCourseId() + "");
                        bundle.putString("onlineCourseId", "");
                        bundle.putString("feeType", String.valueOf(item.getFeeType()));
                        startActivity(ClassNewDetailActivity.class, bundle);
                    }
                });
                ImageView imageView = (ImageView) helper.getView(R.id.select_im);
                Glide.with(mContext).load(item.getOssLeftFileIdStr()).into(imageView);
                helper.setText(R.id.introduce, item.getSeriesName());
                helper.setText(R.id.text_top, item.getTimeStr());
                helper.setText(R.id.details, item.getCourseIntroduce());
                TextView discoutmoney = helper.getView(R.id.discountmoney);
                TextView sumprice = helper.getView(R.id.money);
                TextView discoutimage = helper.getView(R.id.discountimage);
                sumprice.postInvalidate();
                // A null discount price means there is no discount: only the full price is shown
                // at 14sp in bold. Otherwise the full price drops to 12sp, is struck through, and
                // the discounted price and its label are shown.
                if (item.getMinSumDispcountPrice() == null) {
                    discoutmoney.setVisibility(View.GONE);
                    discoutimage.setVisibility(View.GONE);
                    sumprice.setTextColor(Color.parseColor("#D12323"));
                    sumprice.setTextSize(14);
                    sumprice.setText("¥" + OutherUtil.doubleToDecimal(item.getMinsumPrice()));
                    // Row views are recycled, so the strike-through flag left from a discounted
                    // row is cleared here with AND-NOT.
                    sumprice.setPaintFlags(sumprice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));//去除中间横线
                    sumprice.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                } else {
                    sumprice.postInvalidate();
                    sumprice.setText("¥" + OutherUtil.doubleToDecimal(item.getMinsumPrice()));
                    sumprice.setTextSize(12);
                    sumprice.setTextColor(Color.parseColor("#8C8C8C"));
                    // OR-ing in the flag sets the strike-through without disturbing the other
                    // paint flags.
                    sumprice.setPaintFlags(sumprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    discoutmoney.setVisibility(View.VISIBLE);
                    discoutimage.setVisibility(View.VISIBLE);
                    discoutimage.setText(item.getMinSumGivePriceText());
                    discoutmoney.setText("¥" + OutherUtil.doubleToDecimal(item.getMinSumDispcountPrice().doubleValue()));
                }


            }
        };
        mLiveClassRecyclerView.setAdapter(mLiveAdapter);
        // Nested scrolling is off, so the outer NestedScrollView does all scrolling, and paging is
        // driven by its scroll listener below instead of the adapter.
        mLiveClassRecyclerView.setNestedScrollingEnabled(false);
        mLiveAdapter.setLoadMoreView(new LoadRefreshView());
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is compared with scrollY, which is in pixels, so the back-to-top
                // button appears once the content has scrolled past 1500 px.
                int dp = 1500;
                if (scrollY > dp) {
                    mScrollTop.setVisibility(View.VISIBLE);
                } else {
                    mScrollTop.setVisibility(View.GONE);
                }
                // reached the bottom: load the next page
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Example: content 3000 px tall in a 1200 px viewport is at the bottom at
                    // scrollY 1800. page goes from 0 to 1, and because it is not 0 the request
                    // keeps the current generation and its rows are appended.
                    page++;
                    getLiveClassData();
                }
            }
        });
    }


    private void initOpenClassRecyclerView() {
        // Five empty entries produce five rows; convert only attaches a click, and each row opens
        // the class list screen.
        mOpenList.add("");
        mOpenList.add("");
        mOpenList.add("");
        mOpenList.add("");
        mOpenList.add("");
        mOpenClassRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter openAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.select_class_open_item_view, mOpenList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), ClassListActivity.class));
                    }
                });

            }

        };
        mOpenClassRecyclerView.setAdapter(openAdapter);
    }

    private void initViewPager() {
        // The adapter inflates a fresh banner view for each position and removes it in
        // destroyItem, so no pages are cached by the adapter.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every existing page count as changed, forcing
                // re-instantiation when banner data arrives.
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                // A large fixed count lets the user swipe in either direction almost without end;
                // the real slide comes from position modulo the banner count.
                return 100000;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = View.inflate(container.getContext(), R.layout.item_baner_view, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
                if (bannerList.size() > 0) {
                    // Example: with 3 banners, position 50 shows banner 50 % 3 = 2 and position 51
                    // shows banner 0. With no banners the image stays empty.
                    Glide.with(getActivity()).load(bannerList.get(position % bannerList.size()).getSlideShowUrl()).into(imageView);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // A click opens detail only when banners exist and the slide's image URL
                        // is non-empty; the id passed is the slide's SlideShowStr.
                        if (bannerList.size() > 0 && !bannerList.get(position % bannerList.size()).getSlideShowUrl().isEmpty()) {
                            bundle.putString("id", bannerList.get(position % bannerList.size()).getSlideShowStr());
                            startActivity(ClassNewDetailActivity.class, bundle);
                        }
                    }
                });
                container.addView(view);
                return view;
            }


            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

        };
        mViewPager.setAdapter(mPagerAdapter);
        // Starting at 50 leaves room to swipe backwards from the first shown page.
        mViewPager.setCurrentItem(50);
        mViewPager.setPageTransformer(true, new CardTransformer());
        final Handler handler = new Handler();
        bannerHandler = handler;
        // First advance after 2000 ms, then every 5000 ms. The runnable reposts itself before
        // checking isTouch, so a touch only skips one step and does not stop the cycle.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 5000);
                if (!isTouch && mViewPager != null) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
            }
        }, 2000);
        // DOWN and MOVE pause auto-advance, and UP or CANCEL resume it.
        mViewPager.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouch = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    isTouch = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isTouch = false;
                    break;
            }
            // Returning false leaves the event to the ViewPager so swiping still works.
            return false;

        });
    }

    @Override
    protected void initData() {
        initSwipeRefreshLayout();
    }

    private void initSwipeRefreshLayout() {
        // The spinner cycles through the app's base colour and then four fixed ARGB colours.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.baseColor)
                , 0xffff0000, 0xff00ff00, 0xff0000ff, 0xff000000);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from page 0 and keeps the current tab and category filter.
                page = 0;
                getLiveClassData();
            }
        });
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the injected views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner callbacks are removed before unbinding so the repeating runnable stops
        // posting against a destroyed view.
        if (bannerHandler != null) {
            bannerHandler.removeCallbacksAndMessages(null);
        }
        unbinder.unbind();
    }

    /**
     * The tabs, search, cart and back-to-top controls share one click handler dispatched by view
     * id.
     */
    @OnClick({R.id.searchItem, R.id.allClassItem, R.id.bigClassItem, R.id.scrollTop, R.id.smallClassItem, R.id.shopping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchItem:
                startActivity(SearchClassActivity.class);
                break;
            // The all tab is highlighted, the other two are dimmed, and the list reloads from page
            // 0 with classType "2" and the category filter cleared.
            case R.id.allClassItem:
                mAllClassView.setVisibility(View.GONE);
                if (mAllClassView.getVisibility() != View.VISIBLE) {
                    setSelectTitle(mAllClassItem, mAllClassView, mAllClassText);
                    setNormalTitle(mBigClassItem, mBigClassView, mBigClassText);
                    setNormalTitle(mSmallClassItem, mSmallClassView, mSmallClassText);
                    classType = "2";
                    page = 0;
                    courseCategoryId = "";
                    getLiveClassData();
                }
                break;
            // The big-class tab sets classType "1", clears the category and reloads from page 0.
            case R.id.bigClassItem:
                mBigClassView.setVisibility(View.GONE);
                if (mBigClassView.getVisibility() != View.VISIBLE) {
                    setNormalTitle(mAllClassItem, mAllClassView, mAllClassText);
                    setSelectTitle(mBigClassItem, mBigClassView, mBigClassText);
                    setNormalTitle(mSmallClassItem, mSmallClassView, mSmallClassText);
                    classType = "1";
                    page = 0;
                    courseCategoryId = "";
                    getLiveClassData();
                }

                break;
            // The small-class tab sets classType "0", clears the category and reloads from page 0.
            case R.id.smallClassItem:
                mSmallClassView.setVisibility(View.GONE);
                if (mSmallClassView.getVisibility() != View.VISIBLE) {
                    setNormalTitle(mAllClassItem, mAllClassView, mAllClassText);
                    setNormalTitle(mBigClassItem, mBigClassView, mBigClassText);
                    setSelectTitle(mSmallClassItem, mSmallClassView, mSmallClassText);
                    classType = "0";
                    page = 0;
                    courseCategoryId = "";
                    getLiveClassData();
                }
                break;
            case R.id.shopping:
                // Without a user id the stored Code is cleared before initOneLogin, so the check
                // below sees only a code written during that call.
                if (TextUtils.isEmpty(ServerApi.USER_ID)) {
                    saveString("Code", "");
                    initOneLogin();
                    if (getString("Code").equals("600008")) {
                        showToast("移动网络未开启,请开启移动网络");
                    }
                } else {
                    startActivity(ShopCarActivity.class);
                }
                break;
            case R.id.scrollTop:
                //返回置顶
                mNestedScrollView.fling(0);
                // fling(0) replaces any fling in progress before the smooth scroll back to the top
                // starts.
                mNestedScrollView.smoothScrollTo(0, 0);
                break;
        }
    }

    /**
     * The selected tab gets its indicator shown and 20sp bold dark text.
     */
    private void setSelectTitle(RelativeLayout item, View view, TextView textView) {
        view.setVisibility(View.VISIBLE);
        textView.setTextSize(20);
        item.setVisibility(View.VISIBLE);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextColor(Color.parseColor("#040404"));
    }

    /**
     * An unselected tab hides its indicator and uses 18sp normal grey text; its container
     * visibility is left unchanged.
     */
    private void setNormalTitle(RelativeLayout item, View view, TextView textView) {
        view.setVisibility(View.GONE);
        textView.setTextSize(18);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * 服务说明弹窗
     */

    private void getDialogExplanation() {
        // Shows the stored service-explanation picture in a dialog 280 dp wide.
        pictureUrl = getString("pictureUrl");
        dialog = new ReservationTipsDialog(getContext());
        dialog.setImages(pictureUrl);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is converted from dp to pixels and applied to the window after show().
        params.width = DensityUtil.dp2px(280);//宽度
        dialog.getWindow().setAttributes(params);
        dialog.setNoOnclickListener("", new ReservationTipsDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("", new ReservationTipsDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                Bundle bundle = new Bundle();
                bundle.putString("id", getString("id"));
                // The confirm button opens the detail screen for the stored id, with feeType fixed
                // to "99999".
                bundle.putString("feeType", "99999");
                startActivity(ClassNewDetailActivity.class, bundle);
                dialog.dismiss();
            }
        });
    }


    private void Classcheck() {
        // Tells the user that the stored series still needs scheduling. Only the positive button
        // acts, and the negative one just closes the prompt.
        showDialog(null, "您购买的" + getString("seriesName") + "课程尚未排课，排课后才能正常上课哦。", "立即排课", null, true, new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                Intent intent;
                // A stored fee_type of "99999" goes to the reservation info screen with only the
                // course-student id.
                if (getString("fee_type").equals("99999")) {
                    intent = new Intent(getContext(), ReservationClassInfoActivity.class);
                    intent.putExtra("onlineCourseStudentId", getString("onlineCourseStudentId"));
                    startActivity(intent);
                } else {
                    // If any of name, address or birthday is flagged "1", the profile must be
                    // completed first. Otherwise the schedule screen opens directly; both receive
                    // the same six extras.
                    if (nameState.equals("1") || addressState.equals("1") || birthdayState.equals("1")) {
                        intent = new Intent(getContext(), PerfectInformationActivity.class);
                        intent.putExtra("onlineCourseId", getString("onlineCourseId"));
                        intent.putExtra("onlineCourseStudentId", getString("onlineCourseStudentId"));
                        intent.putExtra("seriesName", getString("seriesName"));
                        intent.putExtra("classTypeStr", getString("classtypeName"));
                        intent.putExtra("timeStr", getString("courseNumber"));
                        intent.putExtra("categoryName", getString("categoryName"));
                        startActivity(intent);
                    } else {
                        intent = new Intent(getContext(), ClassArrangeActivity.class);
                        intent.putExtra("onlineCourseId", getString("onlineCourseId"));
                        intent.putExtra("onlineCourseStudentId", getString("onlineCourseStudentId"));
                        intent.putExtra("seriesName", getString("seriesName"));
                        intent.putExtra("classTypeStr", getString("classtypeName"));
                        intent.putExtra("timeStr", getString("courseNumber"));
                        intent.putExtra("categoryName", getString("categoryName"));
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onNegtiveClick() {

            }
        });
    }


    private void Bulletbox() {
        // Fetches the student's scheduling status and stores its fields for later reads through
        // getString.
        OkGoUtil.getInstance().EduPOST("app/schedule/getWorkOutTeachingSchedule").addStudentId().request(true, new RequestCallback() {
            @Override
            public void success(String s) {
                SchedulingBean studentBean = GsonUtil.parseJsonToBean(s, SchedulingBean.class);
                // Numeric fields are stored as strings with String.valueOf, so a later equals("1")
                // in initView compares text.
                saveString("onlineCourseId", String.valueOf(studentBean.getData().getOnlineCourseId()));
                saveString("classtypeName", studentBean.getData().getClasstypeName());
                saveString("courseNumber", String.valueOf(studentBean.getData().getCourseNumber()));
                saveString("seriesName", studentBean.getData().getSeriesName());
                saveString("onlineCourseStudentId", String.valueOf(studentBean.getData().getOnlineCourseStudentId()));
                saveString("fee_type", String.valueOf(studentBean.getData().getFeeType()));
                saveString("categoryName", studentBean.getData().getCategoryName());
                // This stored flag is what initView checks on the next creation to decide whether
                // any prompt appears.
                saveString("isWorkOutTeachingSchedule", String.valueOf(studentBean.getData().getIsWorkOutTeachingSchedule()));
            }
        });

    }


}
