/*
 * Stores start records in the SQLite table starttable, reached through a CrashDbHelper that the
 * constructor creates via ensureOpen before any other method can run. Each query method opens a
 * database handle, runs its SQL and closes the handle in a finally block, so no connection is held
 * between calls. Exceptions are passed to CrashHandler.reportException and never reach the caller.
 * Upload-count methods add one to max_upload_num and then delete every row that has reached
 * DeviceInfo.getUploadLimit. All public methods are synchronized on the instance, so they run one
 * at a time.
 */
package com.testin.agent.crash;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.testin.agent.model.StartRecord;
import com.testin.agent.core.CrashHandler;
import com.testin.agent.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class StartTableStore
{
  /**
   * Created lazily by ensureOpen; every other method dereferences it without a null check.
   */
  private CrashDbHelper dbHelper = null;
  private Context context;

  public StartTableStore(Context context)
  {
    this.context = context;
    ensureOpen();
  }

  /**
   * Deletes one row by _id, where -1 selects the row with the largest _id; the id is concatenated
   * straight into the SQL text.
   */
  public synchronized void deleteRecord(int paramInt)
  {
    SQLiteDatabase localSQLiteDatabase = null;
    try
    {
      localSQLiteDatabase = this.dbHelper.getWritableDatabase();
      String str;
      // -1 targets the most recently inserted row
      if (paramInt == -1)
        str = "Delete From starttable where _id" + "=(select max(_id) from starttable)";
      else
        str = "Delete From starttable where _id=" + paramInt;
      localSQLiteDatabase.execSQL(str);
    }
    catch (Exception localException)
    {
      CrashHandler.reportException(localException);
    }
    finally
    {
      if (localSQLiteDatabase != null)
        localSQLiteDatabase.close();
    }
  }

  /**
   * Builds the helper only on the first call; later calls do nothing.
   */
  public synchronized void ensureOpen()
  {
    if (this.dbHelper == null)
      this.dbHelper = new CrashDbHelper(this.context, "TestinAgent.db", 14);
  }

  /**
   * Returns a StartRecord typed "register" built from column index 1 of the cursor's final row, or
   * null when the table is empty or the query throws.
   */
  public synchronized StartRecord getLatestRecord()
  {
    StartRecord localStartRecord = null;
    SQLiteDatabase localSQLiteDatabase = null;
    Cursor localCursor = null;
    try
    {
      localSQLiteDatabase = this.dbHelper.getReadableDatabase();
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM starttable", null);
      if (localCursor.getCount() > 0)
      {
        // The query has no ORDER BY, so "last" means the final row of SQLite's default scan order.
        localCursor.moveToLast();
        localStartRecord = new StartRecord();
        localStartRecord.setType("register");
        localStartRecord.setData(localCursor.getString(1));
      }
    }
    catch (Exception localException)
    {
      CrashHandler.reportException(localException);
    }
    finally
    {
      if (localCursor != null)
        localCursor.close();
      if (localSQLiteDatabase != null)
        localSQLiteDatabase.close();
    }
    return localStartRecord;
  }

  /**
   * Adds one to max_upload_num for a single row, with -1 selecting the newest row, then prunes.
   */
  public synchronized void incrementUploadCount(int paramInt)
  {
    SQLiteDatabase localSQLiteDatabase = null;
    try
    {
      localSQLiteDatabase = this.dbHelper.getReadableDatabase();
      String str;
      // -1 targets the most recently inserted row
      if (paramInt == -1)
        str = "update starttable set max_upload_num=max_upload_num+1 where _id" + "=(select max(_id) from starttable)";
      else
        str = "update starttable set max_upload_num=max_upload_num+1 where _id=" + paramInt;
      localSQLiteDatabase.execSQL(str);
      // The prune checks every row, not just the one incremented; with a limit of 3, a row moving
      // from 2 to 3 is deleted here.
      localSQLiteDatabase.execSQL("Delete From starttable where max_upload_num>=" + DeviceInfo.getUploadLimit(this.context));
    }
    catch (Exception localException)
    {
      CrashHandler.reportException(localException);
    }
    finally
    {
      if (localSQLiteDatabase != null)
        localSQLiteDatabase.close();
    }
  }

  /**
   * Empties the table and resets its AUTOINCREMENT counter; the early return still runs the
   * finally block, so the handle is closed.
   */
  public synchronized void clear()
  {
    SQLiteDatabase localSQLiteDatabase = null;
    try
    {
      localSQLiteDatabase = this.dbHelper.getReadableDatabase();
      localSQLiteDatabase.execSQL("delete from starttable;");
      // Setting seq to 0 makes the next inserted row get _id 1 again.
      localSQLiteDatabase.execSQL("update sqlite_sequence set seq=0 where name='starttable';");
      return;
    }
    catch (Exception localException)
    {
      CrashHandler.reportException(localException);
    }
    finally
    {
      if (localSQLiteDatabase != null)
        localSQLiteDatabase.close();
    }
  }

  /**
   * Adds one to every row's count and then prunes; with a limit of 3, rows at 0 and 2 become 1 and
   * 3, and only the second is deleted.
   */
  public synchronized void incrementAllUploadCounts()
  {
    SQLiteDatabase localSQLiteDatabase = null;
    try
    {
      localSQLiteDatabase = this.dbHelper.getReadableDatabase();
      localSQLiteDatabase.execSQL("update starttable set max_upload_num=max_upload_num+1");
      localSQLiteDatabase.execSQL("delete From starttable where max_upload_num>=" + DeviceInfo.getUploadLimit(this.context));
    }
    catch (Exception localException)
    {
      CrashHandler.reportException(localException);
    }
    finally
    {
      if (localSQLiteDatabase != null)
        localSQLiteDatabase.close();
    }
  }

  /**
   * Returns one "register" StartRecord per row in cursor order; the list is empty for an empty
   * table and keeps any rows already added if an exception occurs.
   */
  public synchronized List getAllRecords()
  {
    ArrayList localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = null;
    Cursor localCursor = null;
    try
    {
      localSQLiteDatabase = this.dbHelper.getReadableDatabase();
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM starttable", null);
      if (localCursor.getCount() > 0)
      {
        // The cursor starts before the first row, so it must be moved there; the do-while then
        // reads each row before advancing.
        localCursor.moveToFirst();
        do
        {
          StartRecord localStartRecord = new StartRecord();
          localStartRecord.setType("register");
          localStartRecord.setData(localCursor.getString(1));
          localArrayList.add(localStartRecord);
        }
        while (localCursor.moveToNext());
      }
    }
    catch (Exception localException)
    {
      CrashHandler.reportException(localException);
    }
    finally
    {
      if (localCursor != null)
        localCursor.close();
      if (localSQLiteDatabase != null)
        localSQLiteDatabase.close();
    }
    return localArrayList;
  }
}
