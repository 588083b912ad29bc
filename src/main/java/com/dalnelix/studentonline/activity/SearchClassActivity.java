/*
 * Drives a course search screen with three parts: a hot-term panel fetched from the server, a
 * locally stored search history, and a paged result list that replaces both once a search returns.
 * A search starts from the keyboard search action, a hot-term tap or a history tap; each one
 * resets page to 0 and calls search. search posts the term and page and merges the reply into
 * mSearchList, which mSearchAdapter shows. The history is one stored string under the key
 * search_history, with entries joined by "lkx" and oldest first; setHistory rewrites it and
 * updateHistoryList reloads mHistoryList newest first. page and mSearchTerm are shared between new
 * searches and load-more, which reuses the last term with the next page.
 */
package com.dalnelix.studentonline.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.ClassLiveListBean;
import com.dalnelix.studentonline.network.model.SearchHotListBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.LoadRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchClassActivity extends BaseActivity {

    @BindView(R.id.searchEditText)
    EditText mSearchEditText;
    @BindView(R.id.clearText)
    ImageView mClearText;
    @BindView(R.id.searchRecyclerView)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.searchAfterItem)
    LinearLayout mSearchAfterItem;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.deleteHistory)
    ImageView mDeleteHistory;
    @BindView(R.id.historyRecyclerView)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.searchBeforeItem)
    LinearLayout mSearchBeforeItem;


    /**
     * Shows mHistoryList. updateHistoryList refills that same list object and then notifies, so
     * the adapter never needs a new list.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mHistoryAdapter;
    @BindView(R.id.empty_view)
    TextView mEmpty_view;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    /**
     * Shows mSearchList by reference, so search changes that list in place and then notifies
     * instead of handing over a new list.
     */
    private BaseQuickAdapter<ClassLiveListBean.DataBean.StudentOnlineKeyBean, BaseViewHolder> mSearchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_class;
    }

    @Override
    protected void initView() {

        setImmerseLayout(this);

    }

    @Override
    protected void initData() {
        initHotView();
        initHistoryRecyclerView();
        initEditText();
        initSearchRecyclerView();
        // A tap on the floating view hands off to the inherited getConsumer.
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });

    }

    /**
     * Zero-based page index sent with each request. It is set to 0 before every new search and is
     * advanced only by load-more.
     */
    private int page = 0;

    /**
     * Last term passed to search. Load-more fetches further pages of this term even if the text
     * field has changed since.
     */
    private String mSearchTerm = "";

    private void initSearchRecyclerView() {
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mSearchAdapter = new BaseQuickAdapter<ClassLiveListBean.DataBean.StudentOnlineKeyBean, BaseViewHolder>(R.layout.select_class_live_item_view, mSearchList) {
            @Override
            protected void convert(BaseViewHolder helper, final ClassLiveListBean.DataBean.StudentOnlineKeyBean item) {
                helper.setText(R.id.select_live_text, item.getSeriesName());
                helper.setText(R.id.select_live_time, item.getTimeStr());
                // A null introduction shows as empty text, not the word null that string
                // concatenation would produce.
                helper.setText(R.id.details, item.getCourseIntroduce() == null ? "" : "" + item.getCourseIntroduce());
                ImageView iv = helper.getView(R.id.select_im);
                Glide.with(mContext).load(item.getOssLeftFileIdStr()).into(iv);
                TextView mMoneyText = helper.getView(R.id.money);
                TextView mDiscountText = helper.getView(R.id.discountmoney);
                TextView discountImage = helper.getView(R.id.discountimage);
                // Recycled rows keep the styling of the row they showed before, so each branch
                // resets colour, size, strike-through and the discount views instead of setting
                // only what differs. With no discount price, the list price is the price paid:
                // red, bold, size 14, with strike-through cleared by masking the flag out.
                if (item.getMinSumDispcountPrice() == null) {
                    mDiscountText.setVisibility(View.GONE);
                    discountImage.setVisibility(View.GONE);
                    mMoneyText.setTextColor(Color.parseColor("#D12323"));
                    mMoneyText.setTextSize(14);
                    mMoneyText.setText("¥" + item.getMinsumPrice());
                    mMoneyText.setPaintFlags(mMoneyText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    mMoneyText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                } else {
                    mMoneyText.postInvalidate();
                    mMoneyText.setText("¥" + item.getMinsumPrice());
                    mMoneyText.setTextSize(12);
                    mMoneyText.setTextColor(Color.parseColor("#8C8C8C"));
                    // Strike-through is added to the existing paint flags, which are kept.
                    mMoneyText.setPaintFlags(mMoneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mDiscountText.setVisibility(View.VISIBLE);
                    discountImage.setVisibility(View.VISIBLE);
                    discountImage.setText(item.getMinSumGivePriceText());
                    mDiscountText.setText("¥" + OutherUtil.doubleToDecimal(item.getMinSumDispcountPrice()));

                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The detail screen receives the course id as a string and the order
                        // price, under the keys id and onlineOrderPrice.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", String.valueOf(item.getOnlineCourseId()));
                        bundle.putString("onlineOrderPrice",item.getOnlineOrderPrice());

                        startActivity(ClassNewDetailActivity.class, bundle);
                    }
                });

            }
        };
        mSearchRecyclerView.setAdapter(mSearchAdapter);
        mSearchAdapter.setLoadMoreView(new LoadRefreshView());
        mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more searches the term that loaded the earlier pages.
                page++;
                search(mSearchTerm);
            }
        });
    }

    private void initEditText() {
        // Only the search action with non-blank text starts a search. The handler returns true for
        // every action, so the editor's default handling of any action is consumed.
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String text = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !text.trim().isEmpty()) {
                    page = 0;
                    search(text);
                    // setHistory must run before updateHistoryList, because the refresh rereads
                    // the stored string that setHistory writes.
                    setHistory(text);
                    updateHistoryList();
                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return true;
            }
        });
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field by any means returns to the hot-term and history panel; the
                // results stay in mSearchList.
                if (s.toString().isEmpty()){
                    mSearchAfterItem.setVisibility(View.GONE);
                    mSearchBeforeItem.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing exactly this text, trailing space included, opens DebugActivity.
                if (s.toString().equals("debug 2580 ")){
                    startActivity(DebugActivity.class);
                }
            }
        });

    }

    /**
     * Sends the term with a page size of 10 and merges the reply: page 0 replaces mSearchList and
     * later pages append to it. requestPage captures page at send time, so a change to page before
     * the reply arrives does not change whether the list is cleared.
     */
    private void search(String search) {
        mSearchTerm = search;
        final int requestPage = page;
        OkGoUtil.getInstance().POST("app/student/booking/getAppChooseOnlineBookingList")
                .params("seriesName", search)
                .page(page, 10).request(true, new RequestCallback() {
            @Override
            public void success(String result) {
                ClassLiveListBean dataBean = GsonUtil.parseJsonToBean(result, ClassLiveListBean.class);
                ClassLiveListBean.DataBean data = dataBean.getData();
                if (requestPage == 0) {
                    mSearchList.clear();
                }
                mSearchList.addAll(data.getStudentOnlineKey());

                // A reply shorter than the page size of 10 means there are no more pages. For
                // example, 7 rows ends load-more, while exactly 10 rows keeps it enabled, and the
                // next request may then return 0.
                if (data.getStudentOnlineKey().size()<10){
                    //没有更多数据
                    mSearchAdapter.loadMoreEnd(true);
                }else {
                    mSearchAdapter.setNewData(mSearchList);
                }

                // Any successful reply switches from the before-search panel to the results panel.
                mSearchBeforeItem.setVisibility(View.GONE);
                mSearchAfterItem.setVisibility(View.VISIBLE);

                // The empty view follows the total row count loaded so far.
                if (mSearchList.isEmpty()) {
                    mEmpty_view.setVisibility(View.VISIBLE);
                    mSearchRecyclerView.setVisibility(View.GONE);
                } else {
                    mEmpty_view.setVisibility(View.GONE);
                    mSearchRecyclerView.setVisibility(View.VISIBLE);
                }
                mSearchAdapter.notifyDataSetChanged();
            }
        });
    }

    private ArrayList<String> mHistoryList = new ArrayList<>();
    private ArrayList<ClassLiveListBean.DataBean.StudentOnlineKeyBean> mSearchList = new ArrayList<>();

    /**
     * Stores the term as the newest history entry. An existing copy is removed first, and if 8
     * entries still remain, the oldest at index 0 is dropped, so at most 8 are kept. For example,
     * stored "alkxblkx" reads as [a, b]; saving a gives [b, a], stored as "blkxalkx".
     */
    private void setHistory(String string) {
        //data=index1lkx index2lkx index3
        if (getHistoryArr().length > 0) {
            String data;
            //去重 相同的替换到最前
            List<String> l = Arrays.asList(getHistoryArr());
            ArrayList<String> list = new ArrayList(l);
            if (list.contains(string)) {
                int index = l.indexOf(string);
                list.remove(index);
            }
            if (list.size() >= 8) {
                //最久远的
                list.remove(0);
            }
            list.add(string);
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : list) {
                stringBuilder.append(s);
                stringBuilder.append("lkx");
            }
            stringBuilder.substring(0, stringBuilder.toString().length() - 3);
            data = stringBuilder.toString();  // index2lkx index3lkx string

            string = data;

        }
        // With no stored history, the bare term is saved with no separator. The next call reads it
        // back as one entry and rebuilds the joined form.
        saveString("search_history", string);

    }

    /**
     * Splits the stored history on "lkx", oldest first. String.split drops trailing empty strings,
     * so the trailing separator adds no empty entry. A missing or empty value gives an empty
     * array.
     */
    private String[] getHistoryArr() {
        String data = getString("search_history", null);
        if (data == null || data.length() == 0) {
            return new String[0];
        }
        return data.split("lkx");
    }

    /**
     * Returns the raw stored history, or "" when there is none; it is used to test for emptiness
     * before offering to clear.
     */
    private String getHistoryString() {
        String data = getString("search_history", null);
        if (data == null || data.length() == 0) {
            return "";
        }
        return data;
    }


    /**
     * Fills the history list once at setup, reversed so the newest entry comes first. Later
     * changes go through updateHistoryList.
     */
    private void initHistoryRecyclerView() {
        mHistoryList.addAll(Arrays.asList(getHistoryArr()));
        Collections.reverse(mHistoryList);

        mHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_history_view, mHistoryList) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.text, item)
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A history tap fills the field with the cursor at the end and runs a new
                        // search, without reordering the stored history.
                        mSearchEditText.setText(item);
                        mSearchEditText.setSelection(item.length());
                        page = 0;
                        search(item);
                    }
                });

            }
        };
        mHistoryRecyclerView.setAdapter(mHistoryAdapter);
    }


    /**
     * Fetches the hot search terms and adds one inflated chip per term to the flexbox. A tap
     * searches that term as the keyboard action does and also records it in history.
     */
    private void initHotView() {
        OkGoUtil.getInstance().GET("app/student/booking/getHotSearchList.do").request(true, new RequestCallback() {
            @Override
            public void success(String result) {
                SearchHotListBean searchHotListBean = GsonUtil.parseJsonToBean(
                        result, SearchHotListBean.class);
                List<String> data = searchHotListBean.getData();

                for (final String datum : data) {
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(SearchClassActivity.this).inflate(R.layout.search_hot_text_view, null);
                    TextView textView = linearLayout.findViewById(R.id.textview);
                    textView.setText(datum);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSearchEditText.setText(datum);
                            mSearchEditText.setSelection(datum.length());//设置光标在末尾
                            page = 0;
                            search(datum);
                            setHistory(datum);
                            updateHistoryList();
                        }
                    });
                    mFlexboxLayout.addView(linearLayout);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Handles the back, clear and delete-history views. Clearing the text also switches back to
     * the before-search panel directly.
     */
    @OnClick({R.id.finish, R.id.clearText, R.id.deleteHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.clearText:
                mSearchEditText.setText("");
                mSearchAfterItem.setVisibility(View.GONE);
                mSearchBeforeItem.setVisibility(View.VISIBLE);
                break;
            case R.id.deleteHistory:
                // With no stored history only a toast appears. Otherwise the user confirms, the
                // stored string is set to "", and the list reloads empty.
                if (getHistoryString().isEmpty()){
                    showToast("搜索记录为空");
                    return;
                }
                new AlertDialog.Builder(this)
                        .setMessage("确定要清空搜索记录吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveString("search_history", "");
                                updateHistoryList();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    /**
     * Rereads the stored history into the list the adapter holds and reverses it so the newest
     * comes first. For example, stored a, b, c displays c, b, a.
     */
    private void updateHistoryList() {
        mHistoryList.clear();
        mHistoryList.addAll(Arrays.asList(getHistoryArr()));
        Collections.reverse(mHistoryList);
        mHistoryAdapter.notifyDataSetChanged();
    }

}
