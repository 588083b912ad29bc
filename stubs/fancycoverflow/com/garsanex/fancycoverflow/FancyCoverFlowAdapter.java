// Stand-in for FancyCoverFlowAdapter (com.garsanex.fancycoverflow, not served), written for this
// app: the adapter of FancyCoverFlow; subclasses make each child in getCoverFlowItem.
package com.garsanex.fancycoverflow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class FancyCoverFlowAdapter extends BaseAdapter {

    @Override
    public View getView(int position, View reusableView, ViewGroup parent) {
        return getCoverFlowItem(position, reusableView, parent);
    }

    public abstract View getCoverFlowItem(int position, View reusableView, ViewGroup parent);
}
