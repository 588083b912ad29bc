// Stand-in for TwinklingRefreshLayout 1.x (com.lcodecore.tkrefreshlayout), written for this app.
// A FrameLayout around one content view (the child from the layout XML). Pulling the content down
// when it cannot scroll up any more shows the header and, past the header height, starts a
// refresh; pulling it up at its bottom does the same for loading more. startRefresh() /
// startLoadMore() do it from code, finishRefreshing() / finishLoadmore() end it.
// Over-scroll (fling bounce) is not drawn: its settings are only kept.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    /** Pulled distance = finger distance * DRAG_RATE. */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIM_MS = 250;

    private final int touchSlop;
    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;

    private View contentView;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean overScrollRefreshShow = true;
    private float overScrollHeight;

    private int state = IDLE;
    private float downY;
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 50 * density;
        maxBottomHeight = 100 * density;
        overScrollHeight = 60 * density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContentView();
    }

    // ---------------------------------------------------------------- settings

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    /** Replaces the header shown above the content. */
    public void setHeaderView(IHeaderView header) {
        findContentView();
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        if (header == null) {
            return;
        }
        View view = header.getView();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP);
        addView(view, lp);
        view.setTranslationY(offsetOfHeader());
    }

    /** Replaces the footer shown below the content. */
    public void setBottomView(IBottomView bottom) {
        findContentView();
        if (bottomView != null) {
            removeView(bottomView.getView());
        }
        bottomView = bottom;
        if (bottom == null) {
            return;
        }
        View view = bottom.getView();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM);
        addView(view, lp);
        view.setTranslationY(offsetOfBottom());
    }

    /** Whether pulling down may refresh. */
    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    /** Whether pulling up may load more. */
    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Whether the header / footer shows during an over-scroll bounce (kept only). */
    public void setOverScrollRefreshShow(boolean show) {
        overScrollRefreshShow = show;
    }

    /** Height of the over-scroll bounce in px (kept only). */
    public void setOverScrollHeight(float height) {
        overScrollHeight = height;
    }

    // ---------------------------------------------------------------- refresh / load more

    /** Shows the header and calls the listener's onRefresh. Ignored while refreshing or loading. */
    public void startRefresh() {
        if (state == REFRESHING || state == LOADING) {
            return;
        }
        state = REFRESHING;
        moveTo(headHeight, true);
        if (headerView != null) {
            headerView.startAnim(maxHeadHeight, headHeight);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Shows the footer and calls the listener's onLoadMore. Ignored while refreshing or loading. */
    public void startLoadMore() {
        if (state == REFRESHING || state == LOADING) {
            return;
        }
        state = LOADING;
        moveTo(-bottomHeight, true);
        if (bottomView != null) {
            bottomView.startAnim(maxBottomHeight, bottomHeight);
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** Ends a refresh: the header finishes and hides. Does nothing when no refresh is running. */
    public void finishRefreshing() {
        if (state != REFRESHING) {
            return;
        }
        state = IDLE;
        if (headerView != null) {
            final IHeaderView header = headerView;
            header.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    if (state == IDLE) {
                        moveTo(0, true);
                    }
                    header.reset();
                }
            });
        } else {
            moveTo(0, true);
        }
    }

    /** Ends loading more: the footer finishes and hides. Does nothing when not loading. */
    public void finishLoadmore() {
        if (state != LOADING) {
            return;
        }
        state = IDLE;
        if (bottomView != null) {
            bottomView.onFinish();
            bottomView.reset();
        }
        moveTo(0, true);
    }

    // ---------------------------------------------------------------- pull gesture

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tryStartPull(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Starts a pull when the finger moved past the slop towards an edge the content is at. */
    private boolean tryStartPull(MotionEvent ev) {
        if (state != IDLE || contentView == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        if (dy > touchSlop && enableRefresh && !contentView.canScrollVertically(-1)) {
            state = PULLING_DOWN;
            downY = ev.getY();
            keepTouch();
            return true;
        }
        if (dy < -touchSlop && enableLoadmore && !contentView.canScrollVertically(1)) {
            state = PULLING_UP;
            downY = ev.getY();
            keepTouch();
            return true;
        }
        return false;
    }

    /** A parent (e.g. a ViewPager) must not take the rest of the pull. */
    private void keepTouch() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == IDLE) {
            // The content did not take the touch (e.g. it is not clickable): watch it here.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                return contentView != null && (enableRefresh || enableLoadmore);
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && tryStartPull(ev)) {
                return true;
            }
            return super.onTouchEvent(ev);
        }
        if (state != PULLING_DOWN && state != PULLING_UP) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) * DRAG_RATE;
                if (state == PULLING_DOWN) {
                    float distance = Math.max(0, Math.min(dy, maxHeadHeight));
                    moveTo(distance, false);
                    float fraction = distance / headHeight;
                    if (headerView != null) {
                        headerView.onPullingDown(fraction, maxHeadHeight, headHeight);
                    }
                    if (listener != null) {
                        listener.onPullingDown(this, fraction);
                    }
                } else {
                    float distance = Math.max(0, Math.min(-dy, maxBottomHeight));
                    moveTo(-distance, false);
                    if (bottomView != null) {
                        bottomView.onPullingUp(distance / bottomHeight, maxBottomHeight, bottomHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /** The finger is up: start the refresh / loading if pulled far enough, else go back. */
    private void release() {
        if (state == PULLING_DOWN) {
            float fraction = offset / headHeight;
            state = IDLE;
            if (fraction >= 1 && enableRefresh) {
                startRefresh();
                if (listener != null) {
                    listener.onPullDownReleasing(this, 1f);
                }
            } else {
                if (headerView != null) {
                    headerView.onPullReleasing(fraction, maxHeadHeight, headHeight);
                    headerView.reset();
                }
                if (listener != null) {
                    listener.onPullDownReleasing(this, fraction);
                }
                moveTo(0, true);
            }
        } else if (state == PULLING_UP) {
            float fraction = -offset / bottomHeight;
            state = IDLE;
            if (fraction >= 1 && enableLoadmore) {
                startLoadMore();
            } else {
                if (bottomView != null) {
                    bottomView.onPullReleasing(fraction, maxBottomHeight, bottomHeight);
                    bottomView.reset();
                }
                moveTo(0, true);
            }
        }
    }

    // ---------------------------------------------------------------- layout helpers

    /** The content is the first child that is neither the header nor the footer. */
    private void findContentView() {
        if (contentView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((headerView == null || child != headerView.getView())
                    && (bottomView == null || child != bottomView.getView())) {
                contentView = child;
                return;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findContentView();
    }

    /** Moves the content by offset px (positive: down, header shows; negative: up, footer shows). */
    private void moveTo(float newOffset, boolean animate) {
        offset = newOffset;
        move(contentView, offset, animate);
        if (headerView != null) {
            move(headerView.getView(), offsetOfHeader(), animate);
        }
        if (bottomView != null) {
            move(bottomView.getView(), offsetOfBottom(), animate);
        }
    }

    private float offsetOfHeader() {
        return Math.max(offset, 0) - headHeight;
    }

    private float offsetOfBottom() {
        return Math.min(offset, 0) + bottomHeight;
    }

    private static void move(View view, float translationY, boolean animate) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (animate) {
            view.animate().translationY(translationY).setDuration(ANIM_MS).start();
        } else {
            view.setTranslationY(translationY);
        }
    }
}
