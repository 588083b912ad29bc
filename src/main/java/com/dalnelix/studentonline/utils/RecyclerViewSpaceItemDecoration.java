/*
 * Gives every item the same four pixel offsets, whatever the item's position. The offsets are read
 * from the map by fixed keys on each layout pass.
 */
package com.dalnelix.studentonline.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;

/**
 * RecyclerView 条目间距（px），按 key 取：top_decoration、bottom_decoration、left_decoration、right_decoration
 */
public class RecyclerViewSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final HashMap<String, Integer> spaceValue;

    public RecyclerViewSpaceItemDecoration(HashMap<String, Integer> spaceValue) {
        this.spaceValue = spaceValue;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(value("left_decoration"), value("top_decoration"), value("right_decoration"), value("bottom_decoration"));
    }

    /**
     * A missing key gives 0. For example, a map with only left_decoration=16 yields the offsets
     * (16, 0, 0, 0).
     */
    private int value(String key) {
        Integer v = spaceValue.get(key);
        return v == null ? 0 : v;
    }
}
