// Stand-in for Tencent IM SDK's TIMElemType (Tencent's IM cloud), written for this app: the kinds
// of message element the app reads.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom
}
