/*
 * A ListView that lets the user reorder rows by dragging a handle inside a row. A touch-down on
 * the handle of a movable row records the drag position in onInterceptTouchEvent, which then
 * claims the gesture. onTouchEvent moves that row one step at a time toward the row under the
 * finger through the adapter's change, and stops at any fixed position. Lifting or cancelling
 * clears the drag position, so later gestures get the normal list handling.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dalnelix.studentonline.adapter.MyAdapter;

/**
 * 拖动排序的 ListView：按住条目里的拖动区（setDragViewId）上下拖，每经过一个相邻条目就和它交换
 * （MyAdapter.change）；setPosi 给出的位置（赠送卡）不能拖，也不能被换走
 */
public class DragListView extends ListView {

    private int mDragViewId;
    /**
     * Positions listed here are fixed; the array starts empty, so every row is movable until
     * setPosi is called.
     */
    private int[] mPosi = new int[0];
    /**
     * Row being dragged, or INVALID_POSITION when no drag is active; both touch handlers read it.
     */
    private int mDragPosition = INVALID_POSITION;
    private final Rect mRect = new Rect();

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragViewId(int dragViewId) {
        mDragViewId = dragViewId;
    }

    public void setPosi(int[] posi) {
        mPosi = posi;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDragPosition = dragPositionAt((int) ev.getX(), (int) ev.getY());
        }
        // Returning true while a drag is active sends the rest of the gesture to onTouchEvent
        // instead of letting the list scroll.
        return mDragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Walks one row at a time, so a fast move past several rows still swaps through
                // each of them. Dragging from 2 onto 5 calls change(2,3), change(3,4),
                // change(4,5); if 4 were fixed it would stop at 3.
                while (target != INVALID_POSITION && target != mDragPosition) {
                    int next = mDragPosition + (target > mDragPosition ? 1 : -1);
                    if (isFixed(next)) {
                        break;
                    }
                    ((MyAdapter) getAdapter()).change(mDragPosition, next);
                    mDragPosition = next;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragPosition = INVALID_POSITION;
                break;
            default:
                break;
        }
        // Every event of a drag is consumed; a move onto no row finds no target and leaves the
        // order as it is.
        return true;
    }

    /**
     * 按下处是可拖条目的拖动区时返回它的位置
     */
    private int dragPositionAt(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION || isFixed(position)) {
            return INVALID_POSITION;
        }
        // getChildAt takes an index among the visible children, hence the offset by the first
        // visible position.
        View item = getChildAt(position - getFirstVisiblePosition());
        View dragView = item.findViewById(mDragViewId);
        if (dragView == null) {
            return INVALID_POSITION;
        }
        dragView.getDrawingRect(mRect);
        // The handle's drawing rect is in its own coordinates; converting it to this list's
        // coordinates lets it be compared with the touch point.
        offsetDescendantRectToMyCoords(dragView, mRect);
        return mRect.contains(x, y) ? position : INVALID_POSITION;
    }

    private boolean isFixed(int position) {
        for (int p : mPosi) {
            if (p == position) {
                return true;
            }
        }
        return false;
    }
}
