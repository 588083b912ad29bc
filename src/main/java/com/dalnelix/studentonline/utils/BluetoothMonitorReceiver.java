/*
 * Shows a short toast when the system broadcasts that a Bluetooth ACL link came up or went down.
 * Other actions are ignored, and the device in the intent is never read, so any Bluetooth device
 * triggers the toast.
 */
package com.dalnelix.studentonline.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 直播间蓝牙监听：蓝牙耳机连上或断开时提示音频的去向
 */
public class BluetoothMonitorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.bluetooth.device.action.ACL_CONNECTED".equals(action)) {
            Toast.makeText(context, "蓝牙设备已连接，音频已转接。", Toast.LENGTH_SHORT).show();
        } else if ("android.bluetooth.device.action.ACL_DISCONNECTED".equals(action)) {
            Toast.makeText(context, "蓝牙设备已断开，音频已切回本机。", Toast.LENGTH_SHORT).show();
        }
    }
}
