/*
 * Stand-in for JPush's service (a push cloud that can't be had here), written for this app: the
 * app declares a subclass so the push connection runs in it; here nothing connects, nothing binds.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
