/*
 * Holds in-progress interactions in a HashMap keyed by "10" plus the name, and persists each new
 * or updated record on a one-off worker thread through SubmitRunnable. register adds a record and
 * refuses a name already present. update removes the entry and submits a new record with the same
 * id. getExpired lists entries started before a cutoff. The public methods lock the map itself.
 */
package com.testin.agent.core;

import com.testin.agent.model.InteractionRecord;
import com.testin.agent.task.factory.WorkerThreadFactory;
import com.testin.agent.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InteractionCache extends HashMap {

	/**
	 * 存入临时表并异步保存交互
	 * @param bName 交互名称
	 */
	public synchronized boolean register(String bName) {
		boolean ret = true;
		// For the name login the key is 10login; a duplicate returns false and keeps the first
		// record.
		if (this.containsKey("10" + bName)) {
			Logger.log("You had set the Interaction with the same name of " + bName);
			ret = false;
		}
		else {
			InteractionRecord bRecord = new InteractionRecord(bName);
			this.put("10" + bName, bRecord);
			submitTask(bRecord);
		}
		return ret;
	}
	
	/**
	 * 更新缓存
	 * @param bName 交互名称
	 */
	public synchronized void update(String bName) {
		InteractionRecord bRecord = takeEntry(bName);
    	if (bRecord != null) {
    		InteractionRecord newRecord = new InteractionRecord(bName, bRecord.getId());
    		submitTask(newRecord);
    	}
	}
	
	/**
	 * 异步保存交互
	 * @param bRecord 待保存的交互记录
	 */
	private void submitTask(InteractionRecord bRecord) {
		WorkerThreadFactory factory = new WorkerThreadFactory();
        SubmitRunnable startupTask = new SubmitRunnable(this, bRecord);
        Thread t = factory.newThread(startupTask);
        ExecutorService executor = Executors.newFixedThreadPool(1);
        // Executing the Thread only calls its run method on the pool thread; shutdown lets that
        // one task finish first.
        executor.execute(t);
        executor.shutdown();
	}
	
	/**
	 * 从临时表删除交互点记录，如果有该记录则返回该记录
	 * @param bName 交互名称
	 */
	private InteractionRecord takeEntry(String bName) {
		InteractionRecord r = null;
		if (this.containsKey("10" + bName)) {
			r = (InteractionRecord) this.get("10" + bName);
			this.remove("10" + bName);
		}
		return r;
	}
	
	/**
	 * 获得过期交互数据
	 * @param extime 过期时间
	 * @return 过期交互数据
	 */
	public synchronized List getExpired(long extime) {
		List iList = new ArrayList();
		Iterator iter = this.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			InteractionRecord bRecord = (InteractionRecord) entry.getValue();
			if (bRecord.getStartTime() < extime) {
				// Matching entries stay in the map; each is returned as id###name.
				iList.add(bRecord.getId() + "###" + bRecord.getName());
			}
		}
		return iList;
	}
}
