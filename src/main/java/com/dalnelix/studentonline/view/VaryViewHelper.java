/*
 * Swaps whatever view holds the original content's slot in its parent for another view, keeping
 * the same index and layout params. currentView tracks which view is in the slot, so restoreView
 * puts the original back through the same path.
 */
package com.dalnelix.studentonline.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnelix.studentonline.interfaces.IVaryViewHelper;

/**
 * 在原内容视图所在的位置换上其他视图，restoreView 换回原视图
 */
public class VaryViewHelper implements IVaryViewHelper {

    private final View view;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    @Override
    public View inflate(int layoutId) {
        // Inflates without a parent, so the root's own layout params are dropped; showLayout gives
        // it the replaced view's params instead.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null, false);
    }

    @Override
    public void showLayout(View layout) {
        ViewGroup parent = (ViewGroup) currentView.getParent();
        // Does nothing when the current view is detached or the requested layout is already shown.
        if (parent == null || layout == currentView) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams params = currentView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(layout, index, params);
        currentView = layout;
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }
}
