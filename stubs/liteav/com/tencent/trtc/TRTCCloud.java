/*
 * Stand-in for Tencent's TRTC cloud (camera, microphone, renderer and cloud): renders nothing.
 */
package com.tencent.trtc;

public class TRTCCloud {
}
