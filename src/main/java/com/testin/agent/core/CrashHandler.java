/*
 * Turns uncaught exceptions into crash reports. uncaughtException calls reportInBackground, which
 * starts a ReportThread and polls every 1 ms until the sending flag is true. handleCrash posts the
 * crash with the latest startup record to /cpi/crash. It saves the crash locally when there is no
 * network, the Wi-Fi-only setting blocks it, the reply is empty or not en 0, or the request
 * throws. Control then goes to bugoutHandler after a 2 s pause, or else to the handler that was
 * default when this one was built.
 */
package com.testin.agent.core;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.testin.agent.BugoutUncaughtExceptionHandler;
import com.testin.agent.model.StartRecord;
import com.testin.agent.crash.CrashRecord;
import com.testin.agent.crash.StartTableStore;
import com.testin.agent.util.DeviceInfo;
import com.testin.agent.util.IoUtils;
import com.testin.agent.util.NetworkUtils;
import com.testin.agent.util.ReportHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 收集crash
 * 
 * 
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	/**
	 * Set by the report thread and polled by the crashing thread, hence volatile; nothing here
	 * sets it back to false.
	 */
	volatile boolean sending = false;
	/**
	 * Only read in this code; when true, reportIfEnabled starts no thread.
	 */
	boolean sendBlocked = false;

	Context context;
	private Thread.UncaughtExceptionHandler defaultHandler;
	private static CrashHandler instance = null;

	private CrashHandler(Context context) {
		this.context = context;
		// Captured before this handler is installed as the default, so crashes can be passed on to
		// it.
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public static BugoutUncaughtExceptionHandler bugoutHandler = null;

	public static CrashHandler getInstance(Context context) {
		if (instance == null) {
			instance = new CrashHandler(context);
		}
		return instance;
	}

	void handleCrash(CrashRecord crashRecord)  {
		StartRecord recordStartup = new StartRecord();
		StartTableStore cacheStartup = new StartTableStore(context);
		StartRecord currentRecord = cacheStartup.getLatestRecord();
		if (NetworkUtils.isAvailable(context)) {
			if (IoUtils.isWifi() || !Agent.config.isReportOnlyWifi()) {
				String pl = null;
				switch (Integer.valueOf(crashRecord.getType())) {
				case 10:
					pl = ReportHelper.buildSubmitPayload(crashRecord);
					recordStartup.setKey("submit");
					recordStartup.setPayload(pl);
					break;
				case 11:
					pl = ReportHelper.buildExceptionPayload(crashRecord);
					recordStartup.setKey("exception");
					recordStartup.setPayload(pl);
					break;
				}
				JSONArray jArr = new JSONArray();
				jArr.put(recordStartup.toJson());
				// Adds the latest startup record, if any, so both go in one request.
				if (currentRecord != null) {
					jArr.put(currentRecord.toJson());
				}

				try {
					IoUtils.updateTimestamp((Long) null);
					int timeout = DeviceInfo.getTimeout(context);
					String response = HttpClient.post(NetworkUtils.buildUrl("/cpi/crash"), jArr.toString(), "submore", timeout);
					if (TextUtils.isEmpty(response)) {
						ReportHelper.saveRecord(context, crashRecord);
					} else {
						JSONObject jObject = new JSONObject(response);
						int code = jObject.getInt("en");
						if (code != 0) {
							ReportHelper.saveRecord(context, crashRecord);
							if (currentRecord != null) {
								cacheStartup.incrementUploadCount(-1);
							}
						} else {
							if (currentRecord != null) {
								cacheStartup.deleteRecord(-1);
							}
						}
					}
				} catch (Exception e) {
					ReportHelper.saveRecord(context, crashRecord);
					reportException(e);
				} finally {
					// Set even when posting fails, so the thread waiting in reportInBackground
					// always resumes once this path is reached.
					sending = true;
				}

			} else {
				ReportHelper.saveRecord(context, crashRecord);
			}

		} else {
			ReportHelper.saveRecord(context, crashRecord);
		}
		sending = true;
	}

	/**
	 * Best effort: the stack trace goes under et with tag sdkcatch, and every failure, including a
	 * failure of this post, is swallowed.
	 */
	public static void reportException(Exception e) {
		try {
			if (IoUtils.isWifi() || !Agent.config.isReportOnlyWifi()) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("et", IoUtils.getStackTrace(e));
				String postData = jsonObject.toString();
				if (NetworkUtils.isAvailable(Agent.appContext)) {
					HttpClient.post(NetworkUtils.buildUrl("/cpi/crash"), postData, "sdkcatch", 30 * 1000);
				}
			}
		} catch (Exception e1) {
		}
	}

	public void reportInBackground(int reportType, String message, String addition) {
		if (context == null) {
			reportException(new Exception("mContext is null"));
			return;
		}

		IoUtils.updateTimestamp((Long) null);
		new ReportThread(this, reportType, message, addition).start();
		// Blocks the caller until the report thread sets sending; nothing else ends this loop.
		while (true) {
			if (sending) {
				break;
			}
			try {
				Thread.sleep(1);
			} catch (Exception e) {
				reportException(e);
			}
		}
	}

	public void reportIfEnabled(int reportType, String message, String addition) {
		if (context == null) {
			return;
		}
		
		if (sendBlocked) {
			return;
		}

		IoUtils.updateTimestamp((Long) null);
		new ReportIfEnabledThread(this, reportType, message, addition).start();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		// A crash while sending is already true, such as a second crash, ends the process at once
		// instead of reporting again.
		if (sending) {
			Process.killProcess(Process.myPid());
		} else {
			reportInBackground(0, IoUtils.getStackTrace(exception), "");
		}
		if (bugoutHandler != null) {
			try {
				Thread.sleep(2000);
			} catch (Exception e) {
				reportException(e);
			}
			bugoutHandler.bugoutUncaughtException();
		} else {
			if (defaultHandler != null) {
				defaultHandler.uncaughtException(thread, exception);
			}
		}
	}
}
