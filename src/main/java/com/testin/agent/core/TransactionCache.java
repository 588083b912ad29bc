/*
 * Tracks open transactions in a HashMap keyed by "0" plus the name, and persists each change on a
 * one-off worker thread through TransactionRunnable. begin stores a record with status 0 and
 * refuses a duplicate name. cancel, fail and succeed remove the open entry and save a new record
 * with the same id, status 1, 2 or 3, and a message. getTimedOut returns the ids of entries
 * started before a cutoff.
 */
package com.testin.agent.core;

import android.text.TextUtils;

import com.testin.agent.model.TransactionRecord;
import com.testin.agent.task.factory.WorkerThreadFactory;
import com.testin.agent.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransactionCache extends HashMap {

	/**
	 * 存入临时表并异步保存事务
	 * @param tName 事务名称
	 */
	public synchronized boolean begin(String tName) {
		boolean ret = true;
		// For the name pay the key is 0pay; a second begin returns false and keeps the original
		// record.
		if (this.containsKey("0" + tName)) {
			Logger.log("You had set the Transaction with the same name of " + tName);
			ret = false;
		}
		else {
			TransactionRecord tRecord = new TransactionRecord(tName, 0);
			this.put("0" + tName, tRecord);
			saveAsync(tRecord);
		}
		return ret;
	}
	
	/**
	 * 更新事务为结束
	 * @param name
	 */
	public synchronized void cancel(String name) {
		// Cancelling saves an empty message.
		finish(name, "", 1);
	}
	
	/**
	 * 如果报错，更新事务为错误状态
	 * @param name
	 * @param errMsg 错误信息
	 */
	public synchronized void fail(String name, String errMsg) {
		finish(name, errMsg, 2);
	}
	
	/**
	 * 如果有事务完成，更新事务完成状态
	 * @param name
	 */
	public synchronized void succeed(String name, String tag) {
		finish(name, tag, 3);
	}
	
	/**
	 * 事务结束
	 * @param name 事务名称
	 * @param tag 事务结束时的信息
	 * @param status
	 */
	private void finish(String name, String tag, int status) {
    	// An unknown, empty or already ended name finds no entry, so nothing is saved; ending a
    	// transaction twice saves it once.
    	TransactionRecord tRecord = takeByName(name);
    	if (tRecord != null) {
    		TransactionRecord newtRecord = new TransactionRecord(name, tRecord.getId(), status);
    		newtRecord.setMessage(tag);
    		saveAsync(newtRecord);
    	}
	}
	
	/**
	 * 异步存事务
	 * @param t 事务实例
	 */
	private void saveAsync(TransactionRecord t) {
		WorkerThreadFactory factory = new WorkerThreadFactory();
        TransactionRunnable transactionTask = new TransactionRunnable(this, t);
        Thread t1 = factory.newThread(transactionTask);
        ExecutorService executor = Executors.newFixedThreadPool(1);
        executor.execute(t1);
        executor.shutdown();
	}
	
	/**
	 * 如果在不活跃事务缓存中找到，将其删除
	 * @param tname 事务名称
	 */
	private TransactionRecord takeByName(String tname) {
		if (TextUtils.isEmpty(tname)) {
			return null;
		}
		TransactionRecord r = null;
		//在非活跃事务缓存中查找事务
		if (this.containsKey("0" + tname)) {
			//删除不活跃事务缓存中的事务
			r = (TransactionRecord) this.get("0" + tname);
			this.remove("0" + tname);
		}
		return r;
	}
	
	/**
	 * 获得超时未收到结束的事务
	 * @param tintval 有效事务的时间间隔
	 * @return 事务超时列表
	 */
	public synchronized List getTimedOut(long tintval) {
		List tList = new ArrayList();
		Iterator iter = this.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			TransactionRecord tRecord = (TransactionRecord) entry.getValue();
			// Only strictly earlier start times match; matched entries stay in the map.
			if (tRecord.getStartTime() < tintval) {
				tList.add(tRecord.getId());
			}
		}
		return tList;
	}
}
