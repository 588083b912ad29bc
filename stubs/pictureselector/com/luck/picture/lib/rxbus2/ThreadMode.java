// Stand-in for PictureSelector 2.x's RxBus (com.luck.picture.lib.rxbus2), written for this app:
// the thread a @Subscribe method wants its events on.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    /** The posting thread. */
    CURRENT_THREAD,
    /** The main (UI) thread. */
    MAIN
}
