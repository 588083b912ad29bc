// Stand-in for TwinklingRefreshLayout 1.x, written for this app: told by a header view when its
// "finished" animation is over, so the layout can hide the header.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
