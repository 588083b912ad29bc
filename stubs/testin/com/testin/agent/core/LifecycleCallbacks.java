/*
 * Stand-in for the Testin crash agent's lifecycle callbacks, written for this app: traces the
 * screens shown (Agent.statistics) and tells foreground from background (Agent.running); on going
 * to the background with withReportOnBack it sends the report cache.
 */
package com.testin.agent.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.testin.agent.report.cache.ReportCache;
import com.testin.agent.util.IoUtils;

class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        Agent.running = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Agent.statistics.addRecord(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started <= 0) {
            started = 0;
            Agent.running = false;
            if (Agent.config.isReportOnBack() && (IoUtils.isWifi() || !Agent.config.isReportOnlyWifi())) {
                ReportCache.getInstance().flushAll();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
