// Stand-in for TwinklingRefreshLayout 1.x, written for this app: the load-more footer that the
// layout shows below its content while it is pulled up and while it loads.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {

    /** The view added to the layout (usually the footer itself). */
    View getView();

    /**
     * The content is being pulled up.
     *
     * @param fraction pulled distance / bottomHeight (1 or more means "release to load")
     */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** The finger is up and the footer goes back (no loading). */
    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** Loading is over. */
    void onFinish();

    /** Back to the idle look. */
    void reset();
}
