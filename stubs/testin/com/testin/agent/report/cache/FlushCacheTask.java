/*
 * Stand-in for the Testin crash agent's FlushCacheTask, written for this app: sends every file of
 * the cache folder (Lastsave and the Tcache_ files).
 */
package com.testin.agent.report.cache;

import java.io.File;

class FlushCacheTask implements Runnable {

    private final ReportCache cache;

    FlushCacheTask(ReportCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        File[] files = new File(cache.cacheDir).listFiles();
        if (files != null) {
            for (File file : files) {
                cache.uploadCacheFile(file.getPath());
            }
        }
    }
}
