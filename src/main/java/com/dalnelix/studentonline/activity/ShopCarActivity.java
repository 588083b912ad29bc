/*
 * Runs the student's course shopping cart screen. getData fetches cart entries ten at a time and
 * splits them into selectable entries (mList) and invalid ones (mExpiredList), which two
 * BaseQuickAdapter lists show. Each selectable bean's checkd flag is the selection; item clicks,
 * select-all and edit mode change those flags, then recompute the bottom button label, the total
 * and the discount texts. How discounts apply depends on the server's online discount id: id 1
 * uses tier text and per-category trial reductions (mTestBeanList), and id 3 subtracts per-item
 * discount prices collected in mBeanList and mVipBeanList. Checkout passes comma-joined ids to
 * ClassOrderPayActivity, and deletion calls the delete endpoint and reloads page 0.
 */
package com.dalnelix.studentonline.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.NewShopCarBean;
import com.dalnelix.studentonline.network.model.ShopCarBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.LoadRefreshView;
import com.dalnelix.studentonline.view.LoadViewHelper;
import com.dalnelix.studentonline.view.XButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bottom-bar state is derived each time from the checkd flags in mList, so every handler that
 * flips a flag must also refresh the icon, the button and the total.
 */
public class ShopCarActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.expiredRecyclerView)
    RecyclerView mExpiredRecyclerView;
    @BindView(R.id.selecalltcheckImage)
    ImageView mSelecalltcheckImage;
    @BindView(R.id.allMoney)
    TextView mAllMoney;
    @BindView(R.id.goBuyButton)
    XButton mGoBuyButton;
    @BindView(R.id.empty)
    LinearLayout mEmpty;
    @BindView(R.id.rootView_shop)
    LinearLayout mRootView_shop;
    @BindView(R.id.editText)
    TextView mEditText;
    @BindView(R.id.selectItem)
    LinearLayout mSelectItem;
    @BindView(R.id.checkItem)
    LinearLayout mCheckItem;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.invalid)
    RelativeLayout mInvalid;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.carTopText)
    TextView mCarTopText;
    @BindView(R.id.topRootView)
    LinearLayout mTopRootView;
    @BindView(R.id.testMoney)
    TextView mTestMoney;
    @BindView(R.id.discount_tv)
    TextView mDiscount_tv;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    /**
     * Adapter for selectable entries; it is backed by mList, so changing checkd on a bean and
     * notifying is enough to redraw its tick.
     */
    private BaseQuickAdapter<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean, BaseViewHolder> mAdapter;
    /**
     * Adapter for invalid entries, backed by mExpiredList; it has no click handling, so these
     * entries can never be checked.
     */
    private BaseQuickAdapter<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean, BaseViewHolder> mExpriedAdapter;
    /**
     * Checked state given to every selectable bean loaded by getData, so items from later pages
     * follow an active select-all.
     */
    private boolean isAllSelect;
    /**
     * Last parsed response. mNewShopCarBean below is only reassigned when parsing returns
     * non-null, so a failed parse keeps the previous data.
     */
    private NewShopCarBean newShopCarBean;
    private NewShopCarBean.DataBean mNewShopCarBean;
    boolean fole;
    /**
     * The three buffers are rebuilt on each checkout click and hold course ids, cart ids and
     * course number ids in the same mList order.
     */
    StringBuffer stringBuffer = new StringBuffer();
    StringBuffer stringBuffer1 = new StringBuffer();
    StringBuffer classTimeStringBuffer = new StringBuffer();
    private int count = 0;
    private View mHeadView;
    boolean folf = false;
    /**
     * Selectable entries across all loaded pages; page 0 replaces them and later pages append.
     */
    private ArrayList<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean> mList = new ArrayList<>();
    /**
     * Entries whose classInvalid is 0.
     */
    private ArrayList<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean> mExpiredList = new ArrayList<>();
    /**
     * Zero-based page index sent with size 10. It is reset to 0 by refresh, resume and delete, and
     * incremented when the scroll view reaches its bottom.
     */
    private int page = 0;
    /**
     * Discount entries added once per checked item under discount id 1. It may hold the same
     * DiscountBean several times, and sums pass through a HashSet so each one counts once.
     */
    private ArrayList<NewShopCarBean.DataBean.DiscountBean> mTestBeanList = new ArrayList<>();
    /**
     * Checked beans tracked for discount id 3, in check order; it can hold duplicates that
     * mVipBeanList later drops.
     */
    private ArrayList<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean> mBeanList = new ArrayList<>();
    /**
     * mBeanList reduced to one bean per class type and course number pair. The sum of its discount
     * prices is the "已优惠" saving.
     */
    private ArrayList<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean> mVipBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void initView() {
        // Views are bound first because every init step below reads them. Adapters are built
        // before getData because its callback calls loadMoreEnd and setNewData on them.
        ButterKnife.bind(this);
        setToolbar(this, mToolbar, "购物车");
        initRecyclerView();
        initExpiredRecyclerView();
        initSwipeRefreshLayout();
        // The page manager must be set on the root view before showLoading and before the
        // callback's showSuccess or custom views use it.
        setPageManage(mRootView_shop);
        getPageManage().showLoading();
        getData();

        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initExpiredRecyclerView() {
        // Expired entries only show name and detail and never react to clicks.
        mExpiredRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mExpriedAdapter = new BaseQuickAdapter<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean, BaseViewHolder>(
                R.layout.shop_car_expired_item_view,mExpiredList ) {
            @Override
            protected void convert( BaseViewHolder helper, NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean item) {
                ImageView imageView=helper.getView(R.id.select_im);

                helper.setText(R.id.name,item.getClassName());
                helper.setText(R.id.detail,item.getClassInformation());
            }
        };
        mExpiredRecyclerView.setAdapter(mExpriedAdapter);
    }

    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.baseColor), Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        // A pull resets paging and every selection before reloading. Clearing mTestBeanList and
        // the flags keeps the trial reduction and the total from carrying over into data that is
        // about to be replaced.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                page = 0;
                mTestBeanList.clear();
                mTestMoney.setText("");
                setSelectAllChecked(false);
                for (NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean bean : mList) {
                    bean.checkd = false;
                }
                mAdapter.notifyDataSetChanged();
                mAllMoney.setText(OutherUtil.doubleToDecimal(0));
                getData();
                // Every flag was cleared just above and any beans getData adds get isAllSelect,
                // now false, so getCheckedItem() is 0 here and the unchecked icon is loaded.
                Glide.with(ShopCarActivity.this)
                        .load(getCheckedItem() == 0 || getCheckedItem() != mList.size() ?
                                R.drawable.pay_card_narmal_icon : R.drawable.pay_item_checked_icon)
                        .into(mSelecalltcheckImage);
                // refreshDisCountText dereferences mNewShopCarBean and its discount, so it only
                // runs when a discount id is present.
                if (mNewShopCarBean != null && mNewShopCarBean.getOnlineDiscount() != null && mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() != null) {
                    refreshDisCountText();
                }

            }
        });
    }

    private void getData() {
        // Requests one page of ten cart entries for the current student. A short page marks the
        // end of loading, and network failure shows a retry view.
        OkGoUtil.getInstance().mingGET("app/online/shop/getShopTrolley.do")
                .addStudentId()
                .page(page,10)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        getPageManage().showSuccess();
                        newShopCarBean=GsonUtil. parseJsonToBean(response,NewShopCarBean.class);
                        if (newShopCarBean!=null){
                            mNewShopCarBean = newShopCarBean.getData();
                        }
                        if (mNewShopCarBean != null && mNewShopCarBean.getOnlineShopTrolleyShows() != null) {
                            // The banner keeps the discount text only when an online discount
                            // exists and the discounts list is non-empty; otherwise the whole top
                            // row is hidden.
                            if (mNewShopCarBean.getOnlineDiscount() != null&&mNewShopCarBean.getDiscounts()!=null&&mNewShopCarBean.getDiscounts().size()!=0) {
                                mCarTopText.setText(mNewShopCarBean.getOnlineDiscount().getDiscountContent());
                            }else {
                                mTopRootView.setVisibility(View.GONE);
                            }

                            // && binds tighter than ||, so this reads null || null || (empty &&
                            // page == 0). Inside this branch the first two are false, so only an
                            // empty first page shows the empty-cart view. Its button opens
                            // MainActivity with index 1.
                            if (mNewShopCarBean == null || mNewShopCarBean.getOnlineShopTrolleyShows() == null || mNewShopCarBean.getOnlineShopTrolleyShows().size() == 0 &&page==0) {
                                mEditText.setVisibility(View.GONE);
                                getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_CAR, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("index", 1);
                                        startActivity(MainActivity.class, bundle);
                                    }
                                });
                            }
                            // Page 0 starts the lists over, and mBeanList with them, so discount
                            // id 3 tracking is rebuilt from the new data. Other pages append to
                            // what is already there.
                            if (page == 0) {
                                mExpiredList.clear();
                                mList.clear();
                                mBeanList.clear();
                            }
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }

                            // classInvalid 0 sends a bean to the invalid list. Any other value
                            // makes it selectable, pre-checked as isAllSelect says.
                            for (NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean bean : mNewShopCarBean.getOnlineShopTrolleyShows()) {

                                if (bean.getClassInvalid()==0){

                                    mExpiredList.add(bean);
                                } else {
                                    bean.checkd = isAllSelect;
                                    mList.add(bean);
                                }
                            }
                            // An empty first page also meets this test, so showCustomView is
                            // called a second time, now with a listener that opens MainActivity
                            // without the index extra.
                            if (page == 0 && (mNewShopCarBean.getOnlineShopTrolleyShows().size() == 0 || mNewShopCarBean.getOnlineShopTrolleyShows() == null)) {

                                mEditText.setVisibility(View.GONE);
                                getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_CAR, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(MainActivity.class);
                                    }
                                });
                            }
                            // Fewer than ten entries means this was the last page, so both
                            // adapters stop offering load-more.
                            if (mNewShopCarBean.getOnlineShopTrolleyShows().size() < 10) {
                                mAdapter.loadMoreEnd(true);
                                mExpriedAdapter.loadMoreEnd(true);
                            }
                            // The invalid-entries header is hidden whenever the list of invalid
                            // entries is empty.
                            if (mExpiredList.size() == 0) {
                                mInvalid.setVisibility(View.GONE);
                            }
                            // setNewData gets the same list objects the adapters were built with,
                            // so this acts as a full refresh.
                            mAdapter.setNewData(mList);
                            mExpriedAdapter.setNewData(mExpiredList);
                            // Discount id 3 rebuilds its per-item savings from the checked beans
                            // just loaded. Any other id refreshes the tier text, the icon, the
                            // button and the total.
                            if (mNewShopCarBean.getOnlineDiscount() != null && mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() != null) {
                                if (mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() == 3) {
                                    disCountClassMoney();
                                } else {
                                    refreshDisCountText();
                                }

                            }
                            // Normal mode ("编辑" shown) reads "去结算(n)", edit mode reads "删除(n)",
                            // where n is the checked count; for example 2 checked in normal mode
                            // gives "去结算(2)". The button is only enabled when n > 0.
                            mGoBuyButton.setText((getText(mEditText).equals("编辑") ? "去结算(" : "删除(") + getCheckedItem() + ")");
                            mGoBuyButton.setEnabled(getCheckedItem() > 0);
                            // calculate() is clamped so a negative total after reductions shows as
                            // zero.
                            mAllMoney.setText(calculate() <= 0 ? OutherUtil.doubleToDecimal(0):OutherUtil.doubleToDecimal(calculate()));

                        } else {
                            // With no usable data, the button and total are computed before the
                            // page-0 clear below, so they reflect the selection held before this
                            // response.
                            mGoBuyButton.setText((getText(mEditText).equals("编辑") ? "去结算(" : "删除(") + getCheckedItem() + ")");
                            mGoBuyButton.setEnabled(getCheckedItem() > 0);
                            mAllMoney.setText(calculate() <= 0 ? OutherUtil.doubleToDecimal(0) : OutherUtil.doubleToDecimal(calculate()));
                            if (page == 0) {
                                mExpiredList.clear();
                                mList.clear();
                                mBeanList.clear();
                            }

                            mAdapter.setNewData(mList);
                            // On later pages mList is not cleared, so the empty view appears here
                            // only when nothing has been loaded at all.
                            if (mList.size() == 0) {

                                mEditText.setVisibility(View.GONE);
                                getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_CAR, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(MainActivity.class);
                                    }
                                });
                            }
                        }

                    }
                    @Override
                    public void error() {
                        // The retry click calls getData again with the current page value.
                        getPageManage().showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean, BaseViewHolder>(
                R.layout.shop_car_item_view, mList) {
            @Override
            protected void convert(final BaseViewHolder helper, final NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean item) {
                // A holder can be reused for another bean, so the tick image is set on every bind
                // from that bean's checkd flag.
                helper.setImageResource(R.id.shopcheckImage, item.checkd ? R.drawable.pay_item_checked_icon : R.drawable.pay_card_narmal_icon);
                YLCircleImageView contentImageView =  helper.getView(R.id.select_im);
                Glide.with(mContext).load(item.getOssLeftFileStr()).into(contentImageView);
                helper.setText(R.id.name, item.getClassName());
                helper.setText(R.id.detail, item.getClassInformation());
                TextView money =  helper.getView(R.id.money);
                TextView discountmoney =  helper.getView(R.id.discountmoney);
                // With no discount price, the list price is shown red and bold. With one, the list
                // price is struck through in grey and the discount price is shown beside it.
                if (item.getClassDiscountPrice() == null) {

                    discountmoney.setVisibility(View.GONE);
                    money.setText("¥" + item.getClassPrice());
                    money.setTextColor(Color.parseColor("#D12323"));
                    money.setTextSize(14f);
                    // The strike-through flag is cleared explicitly, because a holder reused from
                    // a discounted item would still carry it.
                    money.setPaintFlags(money.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    money.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                } else {

                    money.postInvalidate();
                    money.setText("¥" + item.getClassPrice());
                    money.setTextSize(12f);
                    money.setTextColor(Color.parseColor("#8C8C8C"));
                    // Strike-through is added to the paint's existing flags.
                    money.getPaint().setFlags(money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    discountmoney.setVisibility(View.VISIBLE);
                    discountmoney.setText("¥" + item.getClassDiscountPrice());

                }
                // A null course introduction becomes an empty string; any other value is shown
                // through String.valueOf.
                helper.setText(R.id.details, item.getCourseIntroduce() == null ? "" : String.valueOf(item.getCourseIntroduce()));
                // Each click flips the bean's flag, redraws that row, then updates the bottom bar
                // along the path for the current discount id.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopCarActivity.this.setClickAnimal(helper.itemView);
                        item.checkd = !item.checkd;
                        notifyItemChanged(helper.getAdapterPosition());
                        // With a discounts list, only id 1 acts, through calculTestClassMoney.
                        // Without one, id 1 refreshes the tier text and id 3 recomputes its
                        // saving. Other ids with a discounts list leave the bar as it was.
                        if (mNewShopCarBean.getOnlineDiscount() != null && mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() != null) {
                            if (mNewShopCarBean.getDiscounts() != null) {
                                if (mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() == 1) {
                                    calculTestClassMoney(item);
                                }

                            } else {
                                if (mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() == 1) {
                                    refreshDisCountText();
                                }
                                if (mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() == 3 ) {
                                    // In edit mode the total stays at the "￥0" set on entering
                                    // edit mode, so only the icon and the delete count are
                                    // refreshed.
                                    if (getText(mEditText).equals("编辑")) {
                                        discountTestClassMoney(mNewShopCarBean.getOnlineDiscount(), item, 1);
                                    } else if (getText(mEditText).equals("完成")) {
                                        Glide.with(ShopCarActivity.this)
                                                .load(getCheckedItem() == 0 || getCheckedItem() != mList.size() ?
                                                        R.drawable.pay_card_narmal_icon : R.drawable.pay_item_checked_icon)
                                                .into(mSelecalltcheckImage);
                                        mGoBuyButton.setText((getText(mEditText).equals("编辑") ? "去结算(" : "删除(") + getCheckedItem() + ")");
                                        mGoBuyButton.setEnabled(getCheckedItem() > 0);

                                    }

                                }
                            }


                        } else {

                            // With no discount id, the bar comes straight from the checked count
                            // and calculate().
                            Glide.with(ShopCarActivity.this)
                                    .load(getCheckedItem() == 0 || getCheckedItem() != mList.size() ?
                                            R.drawable.pay_card_narmal_icon : R.drawable.pay_item_checked_icon)
                                    .into(mSelecalltcheckImage);
                            mGoBuyButton.setText((getText(mEditText).equals("编辑") ? "去结算(" : "删除(") + getCheckedItem() + ")");
                            mGoBuyButton.setEnabled(getCheckedItem() > 0);
                            mAllMoney.setText(calculate() <= 0 ? OutherUtil.doubleToDecimal(0) : OutherUtil.doubleToDecimal(calculate()));

                        }

                    }
                });

            }
        };

        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off so the list scrolls inside mNestedScrollView, where the
        // bottom-of-content check below runs.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setLoadMoreView(new LoadRefreshView());
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals content height minus viewport height.
                // For example, content 2400 and viewport 1600 trigger at scrollY 800. Each arrival
                // requests the next page unless a refresh is running.
                if (!mSwipeRefreshLayout.isRefreshing() && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    page++;
                    getData();
                }
            }
        });
    }

    private void calculTestClassMoney(NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean item) {
        // Only the first discount entry whose category detail id matches the item is used.
        // Checking adds that entry; unchecking removes the first copy found in mTestBeanList.
        discountMoney: for (NewShopCarBean.DataBean.DiscountBean discountBean : mNewShopCarBean.getDiscounts()) {
            if (item.getOnlineCourseCategoryDetailId() == discountBean.getOnlineCourseCategoryDetailId()) {

                if (!item.checkd) {
                    for (int i = 0; i < mTestBeanList.size(); i++) {

                        if (mTestBeanList.get(i).getOnlineCourseCategoryDetailId() == item.getOnlineCourseCategoryDetailId()) {
                            mTestBeanList.remove(i);
                            break;
                        }
                    }

                } else {
                    mTestBeanList.add(discountBean);
                }
                double sum = 0;
                // The same DiscountBean object, added once per checked item of its category,
                // counts once. For example, two checked items in a category whose money is "20"
                // give 20, and unchecking one of them leaves one copy, so the sum is still 20.
                HashSet<NewShopCarBean.DataBean.DiscountBean> h = new HashSet<NewShopCarBean.DataBean.DiscountBean>(mTestBeanList);
                Iterator<NewShopCarBean.DataBean.DiscountBean> iterator = h.iterator();
                while (iterator.hasNext()) {
                    NewShopCarBean.DataBean.DiscountBean next = iterator.next();
                    sum += Double.parseDouble(next.getMoney());
                }
                // The trial label is blank when nothing is reduced, otherwise "  试听课满减: " followed
                // by the sum.
                mTestMoney.setText(sum == 0 ? "" : "  试听课满减: " + sum);
                // The labelled break ends the search at the first matching category, so
                // refreshDisCountText runs exactly once per call.
                break discountMoney;
            }
        }
        // the tier text, the button and the total follow the checked items here too
        refreshDisCountText();

    }

    private void discountTestClassMoney(NewShopCarBean.DataBean.OnlineDiscountBean onlineDiscountBean, NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean item, int flag) {

        // Unchecking empties mVipBeanList and removes the first mBeanList entry with the same
        // class type and course number. Checking appends the item.
        if (!item.checkd) {
            mVipBeanList.clear();
            for (int i = 0; i < mBeanList.size(); i++) {
                if (mBeanList.get(i).getClassTypeExt().equals(item.getClassTypeExt())&&mBeanList.get(i).getCourseNumber().equals(item.getCourseNumber())) {
                    mBeanList.remove(i);
                    break;
                }

            }

        } else {
            mBeanList.add(item);
        }
        if (mBeanList.size()==0){
            mVipBeanList.clear();
        }else {
            // On the checking path mVipBeanList is not emptied first, so it may hold earlier beans
            // again; the duplicate pass below reduces it.
            mVipBeanList.addAll(mBeanList);
        }
        // j runs downward from the end, so removing index j never shifts an index still to be
        // visited. The first bean of each class type and course number pair is kept.
        for (int i = 0; i < mVipBeanList.size()-1; i++) {
            for (int j = mVipBeanList.size()-1; j > i ; j--) {
                if ((mVipBeanList.get(i).getClassTypeExt().equals(mVipBeanList.get(j).getClassTypeExt()))&&
                        (mVipBeanList.get(i).getCourseNumber().equals(mVipBeanList.get(j).getCourseNumber()))){
                    mVipBeanList.remove(j);
                }

            }

        }
        double sum = 0;
        // getDiscountPrice() is cast to Double here. Null prices are skipped, so such beans add
        // nothing to the saving.
        for (NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean shopCarBean : mVipBeanList) {
            if (shopCarBean.getDiscountPrice() != null) {
                sum += ((Double) shopCarBean.getDiscountPrice());
            }
        }
        // The saving label is blank at zero or below, otherwise "已优惠" followed by the sum.
        mTestMoney.setText(sum <= 0 ?"": "已优惠" + sum);

        Glide.with(ShopCarActivity.this)
                .load(getCheckedItem() == 0 || getCheckedItem() != mList.size() ?
                        R.drawable.pay_card_narmal_icon : R.drawable.pay_item_checked_icon)
                .into(mSelecalltcheckImage);
        mGoBuyButton.setText((getText(mEditText).equals("编辑") ? "去结算(" : "删除(") + getCheckedItem() + ")");
        // calculate() returns the plain price sum for id 3, and the saving is taken off here. For
        // example, prices 100 and 100 with a shared pair and discount price 10 give 200 - 10 =
        // 190. Zero is shown only when calculate() itself is zero or less.
        mAllMoney.setText(calculate() <= 0 ? OutherUtil.doubleToDecimal(0) : OutherUtil.doubleToDecimal(calculate()-sum));
        mGoBuyButton.setEnabled(getCheckedItem() > 0);
    }

    private void disCountClassMoney() {
        double sum = 0;
        // Runs after a load with discount id 3. It walks the list from the just-received response,
        // not mList, and appends every checked bean to mBeanList. getData empties mBeanList on
        // page 0.
        for (NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean bean : mNewShopCarBean.getOnlineShopTrolleyShows()) {
            if (bean.checkd){
                mBeanList.add(bean);
            }

        }
        if (mBeanList.size()==0){
            mVipBeanList.clear();
        }else {
            mVipBeanList.addAll(mBeanList);
        }
        // Same downward duplicate pass as in discountTestClassMoney, keeping the first bean of
        // each class type and course number pair.
        for (int i = 0; i < mVipBeanList.size()-1; i++) {
            for (int j = mVipBeanList.size()-1; j > i ; j--) {
                if ((mVipBeanList.get(i).getClassTypeExt().equals(mVipBeanList.get(j).getClassTypeExt()))&&
                        (mVipBeanList.get(i).getCourseNumber().equals(mVipBeanList.get(j).getCourseNumber()))){
                    mVipBeanList.remove(j);
                }

            }

        }

        for (NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean shopCarBean : mVipBeanList) {
            if (shopCarBean.getDiscountPrice() != null) {
                sum += ((Double) shopCarBean.getDiscountPrice());
            }
        }
        mTestMoney.setText(sum <= 0 ? "" : "已优惠" + sum);

        Glide.with(ShopCarActivity.this)
                .load(getCheckedItem() == 0 || getCheckedItem() != mList.size() ?
                        R.drawable.pay_card_narmal_icon : R.drawable.pay_item_checked_icon)
                .into(mSelecalltcheckImage);
        mGoBuyButton.setText((getText(mEditText).equals("编辑") ? "去结算(" : "删除(") + getCheckedItem() + ")");
        // Unlike the other totals, the zero case here is shown as String.valueOf(0.0) rather than
        // through doubleToDecimal.
        mAllMoney.setText(calculate() <= 0 ? String.valueOf(0.0) : OutherUtil.doubleToDecimal(calculate() - sum));
        mGoBuyButton.setEnabled(getCheckedItem() > 0);
    }

    private String getDelete(StringBuffer i) {
        // Sends the comma-joined cart ids, trailing comma included, to the delete endpoint. The
        // method always returns null and callers ignore it.
        OkGoUtil.getInstance().mingGET("/app/online/shop/delShopTrolley.do")
                .addStudentId()
                .params("onlineShopTrolleyId", i.toString())
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        // On success, selectable beans whose checkd is set are removed from mList
                        // and shown at once. The page-0 reload then replaces both lists from the
                        // server.
                        Iterator<NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean> it = mList.iterator();
                        while (it.hasNext()) {
                            NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean keyword = it.next();

                                if (keyword.isCheckd()) {
                                    it.remove();
                                }

                        }
                        mAdapter.notifyDataSetChanged();
                        page = 0;
                        getData();
                    }
                });

        return null;
    }

    private void refreshDisCountText() {

        if (mNewShopCarBean.getOnlineDiscount() != null) {
            // The threshold is the count before "-" in the first comma-separated rule. For
            // example, "3-50,5-100" gives "3". Integer.parseInt below requires it to be numeric.
            String discount = mNewShopCarBean.getOnlineDiscount().getDiscount().split(",")[0].split("-")[0];

            // The tier text is only shown in normal mode once the checked count reaches that
            // threshold. calculate() parses the "优惠N元" amount from this view, so the text must be
            // set before the total below is computed.
            mDiscount_tv.setText(getText(mEditText).equals("编辑") && getCheckedItem() >= Integer.parseInt(discount) ?
                    discountDesc(getCheckedItem(), mNewShopCarBean.getOnlineDiscount() == null ? null : mNewShopCarBean.getOnlineDiscount().getDiscount()) : "");
        }

        Glide.with(ShopCarActivity.this)
                .load(getCheckedItem() == 0 || getCheckedItem() != mList.size() ?
                        R.drawable.pay_card_narmal_icon : R.drawable.pay_item_checked_icon)
                .into(mSelecalltcheckImage);

        mGoBuyButton.setText((getText(mEditText).equals("编辑") ? "去结算(" : "删除(") + getCheckedItem() + ")");

        // The clamp here uses < 0, so exactly zero goes through doubleToDecimal and only a
        // negative total shows "0.0".
        mAllMoney.setText(calculate() < 0 ? String.valueOf(0.0) : OutherUtil.doubleToDecimal(calculate()));
        mGoBuyButton.setEnabled(getCheckedItem() > 0);
    }

    private int getCheckedItem() {
        // Only mList is counted, so invalid entries never add to the checkout or delete count. The
        // count is rebuilt on every call.
        int count = 0;
        for (NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean bean : mList) {
            if (bean.checkd) {
                count++;
            }
        }
        return count;
    }


    private void setSelectAllChecked(boolean isSelect) {
        // The flag is kept for beans that later pages add, and the select-all icon is set to match
        // it.
        isAllSelect = isSelect;
        Glide.with(this)
                .load(isSelect ? R.drawable.pay_item_checked_icon : R.drawable.pay_card_narmal_icon)
                .into(mSelecalltcheckImage);
    }


    @OnClick({R.id.Coursetext, R.id.checkItem, R.id.editText, R.id.selecalltcheckImage, R.id.goBuyButton, R.id.empty})
    public void onViewClicked(View view) {
        String message = "";
        CommonDialog.OnClickBottomListener listener = null;
        CommonDialog dialog = null;
        switch (view.getId()) {

            case R.id.checkItem:
            case R.id.selecalltcheckImage:
                // isSelectAll is also true when mList is empty (0 == 0), so tapping then stores
                // false and the loop does nothing.
                boolean isSelectAll = getCheckedItem() == mList.size();
                setSelectAllChecked(!isSelectAll);
                // mTestBeanList is emptied so calculTestClassMoney can rebuild it bean by bean in
                // the loop.
                mTestBeanList.clear();
                for (NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean bean : mList) {
                    bean.checkd = !isSelectAll;
                    if (mNewShopCarBean != null &&mNewShopCarBean.getOnlineDiscount() != null&& mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() != null) {
                        if (mNewShopCarBean.getDiscounts() != null) {
                            if (mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() == 1) {
                                calculTestClassMoney(bean);
                            }

                        } else {

                            if (mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() == 1) {
                                refreshDisCountText();
                            }
                            if (mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() == 3) {
                                // Unchecking empties mBeanList. Checking first removes the bean,
                                // so discountTestClassMoney re-adds it only once; for example,
                                // selecting all three beans leaves three entries, not duplicates.
                                if (!bean.checkd) {
                                    mBeanList.clear();
                                } else {
                                    mBeanList.remove(bean);
                                }
                                discountTestClassMoney(mNewShopCarBean.getOnlineDiscount(), bean, 2);
                            }
                        }
                    } else {

                        Glide.with(ShopCarActivity.this)
                                .load(getCheckedItem() == 0 || getCheckedItem() != mList.size() ?
                                        R.drawable.pay_card_narmal_icon : R.drawable.pay_item_checked_icon)
                                .into(mSelecalltcheckImage);

                        mGoBuyButton.setText((getText(mEditText).equals("编辑") ? "去结算(" : "删除(") + getCheckedItem() + ")");
                        mGoBuyButton.setEnabled(getCheckedItem() > 0);
                        mAllMoney.setText(calculate() <= 0 ? OutherUtil.doubleToDecimal(0) : OutherUtil.doubleToDecimal(calculate()));
                    }

                }

                // Rows are redrawn once after the loop rather than per bean.
                mAdapter.notifyDataSetChanged();
                return;
            case R.id.editText:
                mAllMoney.setText("￥0.0");
                mTestBeanList.clear();
                // Entering edit mode clears every check and hides the savings text; the button
                // becomes "删除" and the select-all row becomes invisible. Leaving it also empties
                // the id 3 lists and the savings label.
                if (mEditText.getText().toString().equals("编辑")) {
                    mTestMoney.setVisibility(View.GONE);
                    isshow();
                    for (NewShopCarBean.DataBean.OnlineShopTrolleyShowsBean item : mList) {
                        item.setCheckd(false);
                    }
                    mAllMoney.setText("￥0");
                    mEditText.setText("完成");
                    mGoBuyButton.setText("删除");
                    mSelectItem.setVisibility(View.INVISIBLE);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mTestMoney.setVisibility(View.VISIBLE);
                    isshow();
                    mBeanList.clear();
                    mVipBeanList.clear();
                    mTestMoney.setText("");
                    mAllMoney.setText(OutherUtil.doubleToDecimal(0));
                    mEditText.setText("编辑");
                    mGoBuyButton.setText("去结算");
                    mSelectItem.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                setSelectAllChecked(false);
                return;
            case R.id.empty:
                // Confirming builds comma-joined cart ids of invalid entries whose classInvalid is
                // 0, which is every entry that list receives, and passes them to getDelete.
                message = "确定清空失效课程？";
                dialog = new CommonDialog(this);
                final CommonDialog finalDialog1 = dialog;
                listener = new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                      StringBuffer i=new StringBuffer();
                        // The toast appears before the delete request has been answered.
                        Toast.makeText(ShopCarActivity.this, "已清空", Toast.LENGTH_SHORT).show();
                      for (int index = 0; index<mExpiredList.size();index++){
                            if(mExpiredList.get(index).getClassInvalid() == 0){
                                i.append((mExpiredList.get(index).getOnlineShopTrolleyId())+",");
                            }
                        }
                      getDelete(i);
                        finalDialog1.dismiss();

                    }

                    @Override
                    public void onNegtiveClick() {
                        finalDialog1.dismiss();
                        Toast.makeText(ShopCarActivity.this, "退出", Toast.LENGTH_SHORT).show();
                    }
                };

                break;
            case R.id.goBuyButton:
                // The buffers are recreated so ids from an earlier checkout are not carried over.
                stringBuffer = new StringBuffer("");
                stringBuffer1 = new StringBuffer("");
                classTimeStringBuffer =new StringBuffer("");

                // The button reads "去结算" only in normal mode, so checkout is taken there and the
                // delete dialog in edit mode.
                if (mGoBuyButton.getText().toString().contains("去结算")) {
                    for (int i = 0; i <mList.size(); i++) {
                       if (mList.get(i).isCheckd()){
                            stringBuffer.append(mList.get(i).getOnlineCourseId()+",");
                            stringBuffer1.append(mList.get(i).getOnlineShopTrolleyId()+",");
                            classTimeStringBuffer.append(mList.get(i).getOnlineCourseNumberId()+",");

                        }
                    }
                    // Each id is appended with a trailing comma, which is removed here. For
                    // example, ids 12 and 15 give "12,15," and then "12,15". This needs at least
                    // one checked item, and the button is only enabled when the count is above
                    // zero.
                    int length=stringBuffer.length();
                    int length1=stringBuffer1.length();
                    int length2=classTimeStringBuffer.length();
                    stringBuffer1.deleteCharAt( length1-1);
                    stringBuffer.deleteCharAt(length-1);
                   classTimeStringBuffer.deleteCharAt(length2-1);
                    Bundle bundle = new Bundle();

                    bundle.putString("onlineShopTrolleyId",stringBuffer1.toString());
                    bundle.putString("onlineCourseId",stringBuffer.toString());
                    bundle.putString("onlineCourseNumberIds",classTimeStringBuffer.toString());
                     // The discount type is passed to payment, and 0 stands for no discount.
                     if (newShopCarBean.getData() != null && mNewShopCarBean.getOnlineDiscount() != null && mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() != null){
                         bundle.putInt("onlineDiscountTypeId",mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId());
                     }else {
                         bundle.putInt("onlineDiscountTypeId",0);
                     }


                    startActivity(ClassOrderPayActivity.class, bundle);
                    return;
                } else {
                    message = "确定删除吗?";
                    dialog = new CommonDialog(this);
                    final CommonDialog finalDialog = dialog;
                    listener = new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Confirming a delete clears select-all, then collects cart ids of
                            // checked entries the same way the invalid-entry clear does.
                            setSelectAllChecked(false);
                            StringBuffer i=new StringBuffer();

                            Toast.makeText(ShopCarActivity.this, "已删除", Toast.LENGTH_SHORT).show();
                            for (int index = 0; index<mList.size();index++){
                                if(mList.get(index).isCheckd()){
                                    i.append(mList.get(index).getOnlineShopTrolleyId()+",");
                                }
                            }
                            getDelete(i);
                            finalDialog.dismiss();

                        }

                        @Override
                        public void onNegtiveClick() {
                            finalDialog.dismiss();

                        }
                    };
                }
                break;
            case R.id.Coursetext:
                startActivity(MainActivity.class);
                return;
            default:
                return;
        }
        // Only the paths that break out of the switch reach here, which means the clear-invalid
        // and delete confirmations; every other case returns first.
        showDialog(message, listener, dialog);

    }

    public double calculate() {
        // vipMoney is an int because the tier amount is parsed with Integer.parseInt.
        int vipMoney = 0;
        double testClassMoney = 0;
        double money = 0;

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheckd()) {
                // Each checked bean adds its discount price when present, otherwise its list
                // price, both parsed as decimal strings.
                money += Double.parseDouble(mList.get(i).getClassDiscountPrice() != null ? (String) mList.get(i).getClassDiscountPrice() : mList.get(i).getClassPrice());
            }
        }

        if (mNewShopCarBean != null && mNewShopCarBean.getOnlineDiscount() != null && mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() != null) {

            // Discount id 3 returns the plain sum here, because its callers take the per-item
            // saving off themselves.
            if (mNewShopCarBean.getOnlineDiscount().getOnlineDiscountId() == 3) {
                return money;
            }
            // The tier amount is taken from the text on screen. For example, "已满3节课,优惠50元" splits
            // to "50元" and then 50.
            if (!getText(mDiscount_tv).isEmpty() && getText(mDiscount_tv).contains("优惠")) {
                vipMoney = Integer.parseInt(getText(mDiscount_tv).split("优惠")[1].split("元")[0]);
            }
            HashSet<NewShopCarBean.DataBean.DiscountBean> h = new HashSet<NewShopCarBean.DataBean.DiscountBean>(mTestBeanList);
            Iterator<NewShopCarBean.DataBean.DiscountBean> iterator = h.iterator();
            while (iterator.hasNext()) {
                NewShopCarBean.DataBean.DiscountBean next = iterator.next();
                testClassMoney += Double.parseDouble(next.getMoney());
            }
            // For example, checked prices 100 and 80 give 180; a tier of 50 gives 130; one trial
            // entry with money "20" gives 110. Without a discount id the plain sum is returned.
            money = money - vipMoney - testClassMoney;
        }

        return money;
    }

    public double number() {
        // Counts checked beans in mList like getCheckedItem, but returns the count as a double.
        double number = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheckd()) {
                number++;
            }

        }
        return number;
    }


    public void isshow() {

        // Clears every selection in mList and disables the button. Both edit-mode branches call it
        // before setting their own labels.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheckd(false);

        }
        mGoBuyButton.setEnabled(false);
        calculate();

    }

    // 根据已选课程数生成满减优惠说明
    private String discountDesc(int courseNumber, String disCount) {
        // A null or empty rule string yields an empty description.
        if (disCount == null || disCount.isEmpty()) {
            return "";
        }
        // A later rule with the same course count overwrites an earlier one. Entries are visited
        // in map order, and the highest rule whose count does not exceed the selection is kept.
        // Example: "3-50,5-100" with 4 courses yields "已满3节课,优惠50元".
        HashMap<String, String> discountMap = new HashMap<>();
        String[] s = disCount.split(",");
        for (String i : s) {
            discountMap.put(i.split("-")[0], i.split("-")[1]);
        }
        String money = "";
        String lesson = "";
        for (Map.Entry<String, String> item : discountMap.entrySet()) {
            Integer courseCount = Integer.valueOf(item.getKey());
            String price = item.getValue();
            if (courseCount > courseNumber) {
                continue;
            } else if (lesson.isEmpty() || courseCount > Integer.parseInt(lesson)) {
                lesson = String.valueOf(courseCount);
                money = price;
            }
        }
        // When no rule's count is within the selection, lesson and money stay empty and the text
        // reads "已满节课,优惠元". refreshDisCountText only calls this once the first rule's count is
        // reached.
        return "已满" + lesson + "节课,优惠" + money + "元";
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, such as coming back from payment, resets paging and
        // selection and reloads page 0.
        page = 0;
        mTestBeanList.clear();
        mTestMoney.setText("");
        setSelectAllChecked(false);
        mAllMoney.setText(OutherUtil.doubleToDecimal(0));
        getData();

    }

    // 消除ArrrayList中重复的数据
    private static List<ShopCarBean.DataBean.OnlineShopShowsBean> getRemoveList(List<ShopCarBean.DataBean.OnlineShopShowsBean> list) {
        // The first occurrence of each element is kept in its original order; what counts as a
        // duplicate follows HashSet equality for that bean type.
        Set<ShopCarBean.DataBean.OnlineShopShowsBean> textSet = new HashSet<>();
        List<ShopCarBean.DataBean.OnlineShopShowsBean> newTextList = new ArrayList<>();

        for (ShopCarBean.DataBean.OnlineShopShowsBean text:list){
            if (textSet.add(text)) {
                newTextList.add(text);
            }
        }
        return newTextList;
    }
}
