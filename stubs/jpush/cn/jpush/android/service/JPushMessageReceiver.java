/*
 * Stand-in for JPush's receiver base class (a push cloud that can't be had here), written for this
 * app. JPush's service hands a notification tap to onNotifyMessageOpened; nothing pushes here, so a
 * test or the start calls it as JPush would. JPush's RECEIVE_MESSAGE broadcast form is not stood
 * in: onReceive does nothing.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The user tapped a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
