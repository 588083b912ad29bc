/*
 * Stand-in for JPush's notification (a push cloud that can't be had here), written for this app:
 * what a receiver is handed about a notification; the app reads its extras (a JSON text).
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;
}
