/*
 * Stand-in for the Testin crash agent's thread behind CrashHandler.reportIfEnabled, written for
 * this app: with withOpenEx on, keeps the report for CacheUploader.
 */
package com.testin.agent.core;

import com.testin.agent.util.ReportHelper;

class ReportIfEnabledThread extends Thread {

    private final CrashHandler owner;
    private final int type;
    private final String title;
    private final String content;

    ReportIfEnabledThread(CrashHandler owner, int type, String title, String content) {
        this.owner = owner;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        if (Agent.config.isOpenEx()) {
            ReportHelper.saveRecord(owner.context, ReportHelper.createRecord(owner.context, type, 10, "", title, content));
        }
    }
}
