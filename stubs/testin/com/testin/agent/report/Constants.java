/*
 * Stand-in for the Testin crash agent's report Constants, written for this app.
 */
package com.testin.agent.report;

public final class Constants {

    /** The app's files folder, set by AgentEnvironment.init; the report cache is STORAGE_DIR/Testin. */
    public static String STORAGE_DIR = "";
    /** The Upload-Json tag of cached trace payloads. */
    public static final String REPORT_TYPE = "subapm";
}
