// Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this app. An item of a
// BaseMultiItemQuickAdapter: its type picks the row layout registered with addItemType.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
