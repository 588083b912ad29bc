/*
 * Stand-in for the Testin crash agent's cache settings, written for this app.
 */
package com.testin.agent.report.cache;

final class CacheSettings {

    /** Lastsave is sent once it holds this many bytes; set by CacheManager.init. */
    static long maxFileSize;
}
