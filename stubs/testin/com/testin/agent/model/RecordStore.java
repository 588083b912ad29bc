/*
 * Stand-in for the Testin crash agent's RecordStore, written for this app: writes a start into
 * starttable, and interaction and transaction records into the report cache.
 */
package com.testin.agent.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.testin.agent.core.CrashHandler;
import com.testin.agent.crash.CrashDbHelper;
import com.testin.agent.report.cache.CacheManager;

import org.json.JSONObject;

public final class RecordStore {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    /** One row of starttable holding the start's JSON. */
    public static synchronized void saveStart(JSONObject start) {
        SQLiteDatabase db = null;
        try {
            db = new CrashDbHelper(context, "TestinAgent.db", 14).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("data", start.toString());
            db.insert("starttable", null, values);
        } catch (Exception e) {
            CrashHandler.reportException(e);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /** One line of the report cache's Lastsave file. */
    public static void save(JSONObject record) {
        CacheManager.getInstance().append(record.toString());
    }
}
