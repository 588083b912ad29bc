/*
 * Uploads cached startup and crash records to /cpi/crash. getInstance replaces the static instance
 * with a new uploader, and start schedules it on a single-thread executor at a fixed 3-second
 * rate. Each run holds the shared lock, checks the network and the Wi-Fi-only setting, sends
 * startup records and then crash records, and finally calls stop, which cancels the schedule and
 * shuts the executor down. A batch is removed from its store only when the server answers with en
 * 0; on any other answer the stored records get their upload counts raised.
 */
package com.testin.agent.core;

import android.content.Context;
import android.text.TextUtils;

import com.testin.agent.model.StartRecord;
import com.testin.agent.crash.CrashDb;
import com.testin.agent.crash.CrashRecord;
import com.testin.agent.crash.StartTableStore;
import com.testin.agent.util.IoUtils;
import com.testin.agent.util.Logger;
import com.testin.agent.util.NetworkUtils;
import com.testin.agent.util.ReportHelper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 上传缓存中的数据
 * 
 * 
 */
public class CacheUploader implements Runnable {
	/**
	 * Static and reentrant: it guards instance replacement, scheduling, cancelling and each run,
	 * and lets run call stop while already holding it.
	 */
	private static ReentrantLock lock = new ReentrantLock();
	private static CacheUploader instance;
	private AtomicBoolean started = new AtomicBoolean(false);
	private ScheduledExecutorService executor;
	private ScheduledFuture future;
	private Context context;

	public CacheUploader(Context context) {
		this.context = context;
		executor = Executors.newSingleThreadScheduledExecutor();
	}

	/**
	 * 调度执行任务
	 */
	private void scheduleTask() {
		if (started.get()) {
			return;
		} else {
			started.set(true);
		}
		// After a stop the executor is shut down and cannot accept work, so a new one is made.
		if (executor.isShutdown()) {
			executor = Executors.newSingleThreadScheduledExecutor();
		}
		// The first run comes at once (delay 0), then every 3000 ms until cancelled.
		future = executor.scheduleAtFixedRate(this, 0, 3000, TimeUnit.MILLISECONDS);
	}

	/**
	 * 关闭任务
	 */
	private void cancelTask(boolean interruption) {
		if (!started.get()) {
			return;
		}
		lock.lock();
		try {
			instance.started.set(false);
			instance.future.cancel(interruption);
			instance.executor.shutdown();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * 获得实例
	 * 
	 * @param context
	 *            上下文
	 */
	public static CacheUploader getInstance(Context context) {
		// Each call builds a new uploader and makes it the static instance, so later start, stop
		// and run calls act on the newest one.
		lock.lock();
		try {
			instance = new CacheUploader(context);
		} finally {
			lock.unlock();
		}
		return instance;
	}

	/**
	 * 启动
	 */
	public void start() {
		if (instance == null) {
			return;
		}
		lock.lock();
		try {
			instance.scheduleTask();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * 停止
	 */
	public static void stop() {
		if (instance == null) {
			return;
		}
		instance.cancelTask(true);
	}

	@Override
	public void run() {
		// Skips a tick that fires after stop has cleared the started flag.
		if (!instance.started.get()) {
			return;
		}
		lock.lock();
		try {
			if (NetworkUtils.isAvailable(context)) {
				if (IoUtils.isWifi() || !Agent.config.isReportOnlyWifi()) {
					// Each upload has its own try, so a failure in the startup batch does not
					// prevent the crash batch.
					try {
						uploadStartCache();
					} catch (Exception e) {
						CrashHandler.reportException(e);
					}
					try {
						uploadCrashCache();
					} catch (Exception e) {
						CrashHandler.reportException(e);
					}
				}
			} else {
				Logger.log("Current network is disconnected or disabled");
			}
			// Runs after one pass whatever the network state, so each start yields a single upload
			// attempt.
			stop();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * 上传异常缓存数据
	 * 
	 * @param context
	 * @throws JSONException
	 */
	public static void uploadExceptionCache(Context context) throws JSONException {
		// Sends every CrashDb record as an exception entry in one request, clearing all of them on
		// success and raising their upload counts on failure.
		CrashDb crashDb = new CrashDb(context);
		List eList = crashDb.getAllRecords();
		if (eList.size() > 0) {
			JSONArray jArray = new JSONArray();
			for (int i = 0; i < eList.size(); i++) {
				CrashRecord eRecord = (CrashRecord) eList.get(i);
				String eContent = ReportHelper.buildExceptionPayload(eRecord);
				StartRecord startRecord = new StartRecord();
				startRecord.setKey("exception");
				startRecord.setPayload(eContent);
				jArray.put(startRecord.toJson());
			}

			String postData = jArray.toString();
			if (!TextUtils.isEmpty(postData)) {
				boolean succ = sendPayload(postData);
				if (succ) {
					crashDb.clearAll();
					Logger.debug("Upload exception cache succeed.");
				} else {
					crashDb.increaseUploadCount();
					Logger.debug("Upload exception cache failed.");
				}
			}
		}
	}

	private void uploadCrashCache() throws JSONException {
		String pl = null;
		StartRecord sRecord = null;
		CrashDb crashDb = new CrashDb(context);
		List eList = crashDb.getCrashes();
		if (eList.size() > 0) {
			JSONArray jArray = new JSONArray();
			for (int i = 0; i < eList.size(); i++) {
				CrashRecord eRecord = (CrashRecord) eList.get(i);
				pl = "";
				String key = "";

				sRecord = new StartRecord();
				// Type 10 becomes a submit entry and 11 an exception entry; any other type is
				// still added, with an empty key and payload.
				switch (Integer.valueOf(eRecord.getType())) {
				case 10:
					pl = ReportHelper.buildSubmitPayload(eRecord);
					key = "submit";
					break;
				case 11:
					pl = ReportHelper.buildExceptionPayload(eRecord);
					key = "exception";
					break;
				default:
					break;
				}
				sRecord.setKey(key);
				sRecord.setPayload(pl);
				jArray.put(sRecord.toJson());
			}

			String postData = jArray.toString();
			if (!TextUtils.isEmpty(postData)) {
				boolean succ = sendPayload(postData);
				if (succ) {
					crashDb.clearCrashes();
					Logger.debug("Upload crash cache succeed.");
				} else {
					crashDb.increaseTaggedUploadCount();
					Logger.debug("Upload crash cache failed.");
				}
			}
		}
	}

	/**
	 * Returns true only for a JSON reply whose en field is 0. An empty reply, which HttpClient
	 * gives on any failure, returns false, and a reply that is not JSON throws to the caller.
	 */
	private static boolean sendPayload(String postData) throws JSONException {
		int timeout = 30 * 1000;
		String response = HttpClient.post(NetworkUtils.buildUrl("/cpi/crash"), postData, "submore", timeout);
		if (!TextUtils.isEmpty(response)) {
			JSONObject jObject = new JSONObject(response);
			int code = jObject.getInt("en");
			if (code == 0) {
				return true;
			}
		}

		return false;
	}

	private void uploadStartCache() throws JSONException {
		StartTableStore startTableStore = new StartTableStore(context);
		List eList = startTableStore.getAllRecords();
		if (eList.size() > 0) {
			JSONArray jArray = new JSONArray();
			for (int i = 0; i < eList.size(); i++) {
				StartRecord eRecord = (StartRecord) eList.get(i);
				jArray.put(eRecord.toJson());
			}

			String postData = jArray.toString();
			if (!TextUtils.isEmpty(postData)) {
				boolean succ = sendPayload(postData);
				if (succ) {
					startTableStore.clear();
					Logger.debug("Upload start statistic cache succeed.");
				} else {
					startTableStore.incrementAllUploadCounts();
					Logger.debug("Upload start statistic cache failed.");
				}
			}
		}
	}
}
