// Stand-in for TwinklingRefreshLayout 1.x, written for this app: the refresh header that the
// layout shows above its content while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    /** The view added to the layout (usually the header itself). */
    View getView();

    /**
     * The content is being pulled down.
     *
     * @param fraction pulled distance / headHeight (1 or more means "release to refresh")
     */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** The finger is up and the header goes back (no refresh). */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** The refresh has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** The refresh is over; call listener.onAnimEnd() once the header may be hidden. */
    void onFinish(OnAnimEndListener listener);

    /** Back to the idle look. */
    void reset();
}
