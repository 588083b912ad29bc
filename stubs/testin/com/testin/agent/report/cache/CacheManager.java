/*
 * Stand-in for the Testin crash agent's CacheManager, written for this app: the cache's settings,
 * and the way records (RecordStore) get into ReportCache's Lastsave file.
 */
package com.testin.agent.report.cache;

public final class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    void init() {
        if (CacheSettings.maxFileSize <= 0) {
            CacheSettings.maxFileSize = 16 * 1024;
        }
    }

    /** One record a line. */
    public void append(String record) {
        ReportCache.getInstance().appendToLastSave(record + "\n");
    }
}
