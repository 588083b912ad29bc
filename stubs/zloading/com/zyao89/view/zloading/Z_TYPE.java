/*
 * Stand-in for ZLoadingDialog (com.zyao89.view.zloading, not served), written for this app: the
 * animation kinds (the stand-in shows a plain spinner for all).
 */
package com.zyao89.view.zloading;

public enum Z_TYPE {
    STAR_LOADING
}
