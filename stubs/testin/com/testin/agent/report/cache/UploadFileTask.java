/*
 * Stand-in for the Testin crash agent's UploadFileTask, written for this app: sends one cache file.
 */
package com.testin.agent.report.cache;

class UploadFileTask implements Runnable {

    private final ReportCache cache;
    private final String path;

    UploadFileTask(ReportCache cache, String path) {
        this.cache = cache;
        this.path = path;
    }

    @Override
    public void run() {
        cache.uploadCacheFile(path);
    }
}
