/*
 * Stand-in for the Testin crash agent's database helper, written for this app: TestinAgent.db with
 * crashtable (CrashDb) and starttable (StartTableStore, RecordStore).
 */
package com.testin.agent.crash;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CrashDbHelper extends SQLiteOpenHelper {

    public CrashDbHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE crashtable (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, time TEXT,"
                + " tag TEXT, dei TEXT, pro TEXT, mach TEXT, oti TEXT, msg TEXT, nwt TEXT, act TEXT, et TEXT,"
                + " log TEXT, csc TEXT, cpun TEXT, uuid TEXT, crashed_num INTEGER, max_upload_num INTEGER, ct INTEGER)");
        // column 1 is the start's JSON
        db.execSQL("CREATE TABLE starttable (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT,"
                + " max_upload_num INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS crashtable");
        db.execSQL("DROP TABLE IF EXISTS starttable");
        onCreate(db);
    }
}
