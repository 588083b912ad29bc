/*
 * Stores crash records in a local SQLite table named crashtable through CrashDbHelper and keeps
 * the table within limits that DeviceInfo supplies. toValues and readRecord convert records to and
 * from rows. upsert folds a repeat of a tag 11 row into a count held in ct, and insertWithLimit
 * may evict one tag 10 row before adding a new one. Each data method is synchronized on this
 * instance, opens the database itself, closes it in finally, and passes any exception to
 * CrashHandler.reportException instead of throwing. The upload methods raise max_upload_num and
 * delete rows that reach the upload limit.
 */
package com.testin.agent.crash;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.testin.agent.core.CrashHandler;
import com.testin.agent.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class CrashDb {
	/**
	 * Created lazily by ensureHelper; the constructor calls it, so the data methods can use the
	 * helper without a null check.
	 */
	private CrashDbHelper dbHelper = null;
	/**
	 * Used both to build the helper and to look up the crash and upload limits from DeviceInfo.
	 */
	private Context context;

	public CrashDb(Context context) {
		this.context = context;
		ensureHelper();
	}

	/**
	 * Reads the row the cursor currently points at, by column name. Callers must position the
	 * cursor on a row and select every column listed here, which they do with SELECT *.
	 */
	private CrashRecord readRecord(Cursor cursor) {
		CrashRecord r = new CrashRecord();
		r.setId(cursor.getInt(cursor.getColumnIndex("_id")));
		r.setType(cursor.getString(cursor.getColumnIndex("type")));
		r.setTime(cursor.getString(cursor.getColumnIndex("time")));
		r.setTag(cursor.getString(cursor.getColumnIndex("tag")));
		r.setDei(cursor.getString(cursor.getColumnIndex("dei")));
		r.setPro(cursor.getString(cursor.getColumnIndex("pro")));
		r.setMach(cursor.getString(cursor.getColumnIndex("mach")));
		r.setOti(cursor.getString(cursor.getColumnIndex("oti")));
		r.setMsg(cursor.getString(cursor.getColumnIndex("msg")));
		r.setNwt(cursor.getString(cursor.getColumnIndex("nwt")));
		r.setAct(cursor.getString(cursor.getColumnIndex("act")));
		r.setEt(cursor.getString(cursor.getColumnIndex("et")));
		r.setLog(cursor.getString(cursor.getColumnIndex("log")));
		r.setCsc(cursor.getString(cursor.getColumnIndex("csc")));
		r.setCpun(cursor.getString(cursor.getColumnIndex("cpun")));
		r.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
		r.setCrashedNum(cursor.getInt(cursor
				.getColumnIndex("crashed_num")));
		r.setMaxUploadNum(cursor.getInt(cursor
				.getColumnIndex("max_upload_num")));
		r.setCt(cursor.getInt(cursor.getColumnIndex("ct")));
		return r;
	}

	/**
	 * Leaves out _id so the database assigns it. ct is always written as 1, whatever the record
	 * holds, so a new row starts its occurrence count at one.
	 */
	private ContentValues toValues(CrashRecord r) {
		ContentValues values = new ContentValues();
		values.put("type", r.getType());
		values.put("time", r.getTime());
		values.put("tag", r.getTag());
		values.put("dei", r.getDei());
		values.put("pro", r.getPro());
		values.put("mach", r.getMach());
		values.put("oti", r.getOti());
		values.put("msg", r.getMsg());
		values.put("nwt", r.getNwt());
		values.put("act", r.getAct());
		values.put("et", r.getEt());
		values.put("log", r.getLog());
		values.put("csc", r.getCsc());
		values.put("cpun", r.getCpun());
		values.put("uuid", r.getUuid());
		values.put("crashed_num", r.getCrashedNum());
		values.put("max_upload_num", r.getMaxUploadNum());
		values.put("ct", 1);
		return values;
	}

	public void ensureHelper() {
		if (null == dbHelper) {
			dbHelper = new CrashDbHelper(context, "TestinAgent.db", 14);
		}
	}

	/**
	 * 若已存在相同 msg 和 et 的记录则累加次数，否则插入新记录
	 * 
	 * @param record
	 * @return 是否插入了新记录
	 */
	public synchronized boolean upsert(CrashRecord record) {
		SQLiteDatabase db = null;
		ContentValues values = null;
		Cursor cursor = null;
		boolean isSucced = false;
		
		try {
			db = dbHelper.getWritableDatabase();
			// String.valueOf turns a null msg or et into the text "null", which then matches only
			// rows holding that literal text.
			cursor = db.rawQuery(
					"SELECT _id FROM crashtable where tag=11 and msg=? and et=?",
					new String[] { String.valueOf(record.getMsg()),
							String.valueOf(record.getEt()) });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				// For example, if a matching row has ct 3, it becomes 4 and its time is replaced
				// by the record's time. The method then returns false, because isSucced is set
				// only on the insert path.
				StringBuilder sqlbuilder = new StringBuilder();
				sqlbuilder.append("update ").append("crashtable");
				sqlbuilder.append(" set ").append("ct").append("=")
						.append("ct").append("+1 , ").append("time")
						.append("=").append(record.getTime());
				sqlbuilder.append(" where ").append("_id").append("=")
						.append(cursor.getInt(0));
				db.execSQL(sqlbuilder.toString());
			} else {
				values = toValues(record);
				if (-1 != db.insert("crashtable", null, values)) {
					isSucced = true;
				}
			}
			// Runs after both the merge and the insert, so the total is checked against the crash
			// limit after every call.
			trimToLimit();
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if (null != values) {
				values.clear();
				values = null;
			}
			if (null != db) {
				db.close();
				db = null;
			}
			if (null != cursor) {
				cursor.close();
				cursor = null;
			}
		}

		return isSucced;
	}

	/**
	 * Sums ct rather than counting rows, so merged repeats count once per occurrence: rows with ct
	 * 1 and ct 4 give 5.
	 */
	public synchronized int getCrashTotal() {
		int total = 0;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		 
		try {
			db = dbHelper.getWritableDatabase();
			cursor = db.rawQuery("SELECT sum(ct) FROM crashtable where tag=11",
					null);
			// An aggregate query returns one row even when no tag 11 rows exist, so this branch is
			// taken whenever the query succeeds.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				total = cursor.getInt(cursor.getColumnIndex("sum(ct)"));
			}
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if (null != db) {
				db.close();
				db = null;
			}
			if (null != cursor) {
				cursor.close();
				cursor = null;
			}
		}
		
		return total;
	}

	public synchronized boolean insertWithLimit(CrashRecord r) {
		boolean isSucced = false;
		ContentValues values = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		
		try {
			db = dbHelper.getWritableDatabase();
			// moveToFirst must come before the getInt(0) below, which reads the first column of
			// the first tag 10 row returned.
			cursor = db.rawQuery("SELECT * FROM crashtable where tag=10", null);
			cursor.moveToFirst();
			int count = cursor.getCount();
			// A row is evicted only when the count equals the limit exactly. With a limit of 5 and
			// five tag 10 rows, the first row returned is deleted and the new one inserted, so
			// five remain.
			if (count == DeviceInfo.getUploadLimit(context)) {
				db.execSQL("Delete From crashtable where _id="
						+ cursor.getInt(0));
			}
			values = toValues(r);
			if (-1 != db.insert("crashtable", null, values)) {
				isSucced = true;
			}
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if (null != values) {
				values.clear();
				values = null;
			}
			if (null != db) {
				db.close();
				db = null;
			}
			if (null != cursor) {
				cursor.close();
				cursor = null;
			}
		}
		
		return isSucced;
	}

	/**
	 * get all crash info with tag 11
	 * 
	 * @return
	 */
	public synchronized List getCrashes() {
		// Holds CrashRecord objects. The list is empty when there are no tag 11 rows or when the
		// query fails.
		List records = new ArrayList();
		Cursor cursor = null;
		SQLiteDatabase db = null;
	 
		try {
			db = dbHelper.getWritableDatabase();
			cursor = db.rawQuery("SELECT * FROM crashtable where tag=11", null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					records.add(readRecord(cursor));
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if (null != db) {
				db.close();
				db = null;
			}
			if (null != cursor) {
				cursor.close();
				cursor = null;
			}
		}
		
		return records;
	}

	public synchronized List getAllRecords() {
		List records = new ArrayList();
		Cursor cursor = null;
		SQLiteDatabase db = null;
	 
		try {
			// Unlike getCrashes, this returns rows of every tag.
			db = dbHelper.getReadableDatabase();
			cursor = db.rawQuery("SELECT * FROM crashtable", null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					records.add(readRecord(cursor));
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if (null != db) {
				db.close();
				db = null;
			}
			if (null != cursor) {
				cursor.close();
				cursor = null;
			}
		}
	 
		return records;
	}

	public synchronized void clearAll() {
		SQLiteDatabase sqLiteDatabase = null;
		try {
			sqLiteDatabase = dbHelper.getReadableDatabase();
			sqLiteDatabase.execSQL("delete from crashtable;");
			// Resets the table's autoincrement counter in sqlite_sequence, so ids handed out after
			// clearing start again from 1.
			sqLiteDatabase.execSQL("update sqlite_sequence set seq=0 where name='crashtable';");
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if(null != sqLiteDatabase)
				sqLiteDatabase.close();
		}
	}

	public synchronized void clearCrashes() {
		SQLiteDatabase sqLiteDatabase = null;
		try {
			sqLiteDatabase = dbHelper.getReadableDatabase();
			// Rows with other tags, such as the tag 10 rows used by insertWithLimit, are kept.
			sqLiteDatabase.execSQL("DELETE FROM crashtable where tag=11");
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if(null != sqLiteDatabase)
				sqLiteDatabase.close();
		}
	}

	public synchronized void increaseTaggedUploadCount() {
		SQLiteDatabase sqLiteDatabase = null;
		try {
			sqLiteDatabase = dbHelper.getReadableDatabase();
			// Only tag 11 rows are incremented, but the delete below applies to rows of every tag.
			// With a limit of 3, a tag 11 row at 2 rises to 3 and is removed.
			sqLiteDatabase.execSQL("UPDATE crashtable set max_upload_num=max_upload_num+1 where tag=11");
			sqLiteDatabase.execSQL("DELETE FROM crashtable where max_upload_num>="
					+ DeviceInfo.getUploadLimit(context));
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if(null != sqLiteDatabase)
				sqLiteDatabase.close();
		}
	}

	public synchronized void increaseUploadCount() {
		SQLiteDatabase sqLiteDatabase = null;
		try {
			sqLiteDatabase = dbHelper.getReadableDatabase();
			// Same as increaseTaggedUploadCount, except that the increment applies to every row
			// regardless of tag.
			sqLiteDatabase.execSQL("UPDATE crashtable set max_upload_num=max_upload_num+1");
			sqLiteDatabase.execSQL("DELETE FROM crashtable where max_upload_num>="
					+ DeviceInfo.getUploadLimit(context));
		} catch (Exception e) {
			CrashHandler.reportException(e);
		} finally {
			if(null != sqLiteDatabase)
				sqLiteDatabase.close();
		}
	}

	/**
	 * Not synchronized itself and has no catch; it runs inside upsert, which holds the lock and
	 * reports any exception. It deletes at most one row per call, the one with the earliest time.
	 */
	private void trimToLimit() {
		int total = getCrashTotal();
		// Compares the sum of ct, not the row count. With a limit of 10 and rows holding ct 8
		// (older) and ct 3, the total is 11, so the older row is deleted, taking all 8 of its
		// occurrences with it.
		if (total > DeviceInfo.getCrashLimit(context)) {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			Cursor cursor = null;
			// 按时间先进先出：删除最早的一条 tag=11 记录
			cursor = db.rawQuery("SELECT * FROM crashtable where tag=11 ORDER BY time ASC", null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				db.execSQL("Delete From crashtable where _id=" + cursor.getInt(0));
			}
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
