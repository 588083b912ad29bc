/*
 * Empty TRTCCloudListener subclass that inherits every callback without overriding any.
 */
package com.dalnelix.studentonline.view;

import com.tencent.trtc.TRTCCloudListener;

public class LiveTRTCCloudListener extends TRTCCloudListener {
}
