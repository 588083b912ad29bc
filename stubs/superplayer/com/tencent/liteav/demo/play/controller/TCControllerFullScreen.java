// Stand-in for Tencent's SuperPlayer demo module, written for this app: the controls of the player
// in full screen.
package com.tencent.liteav.demo.play.controller;

import android.content.Context;

public class TCControllerFullScreen extends TCController {

    public TCControllerFullScreen(Context context) {
        super(context);
    }
}
