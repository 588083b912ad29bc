// Stand-in for Tencent IM SDK's TIMConversationType (Tencent's IM cloud), written for this app:
// one-to-one or group.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
