/*
 * Holds the agent's process-wide state in static fields (statistics, context, caches, timestamps,
 * config) plus one lazily created Agent. init() rebuilds missing caches. When appContext is
 * already set, it also initializes the timestamp, RecordStore and AgentEnvironment and registers a
 * connectivity receiver. It then starts a StartupThread in every case. appContext must be assigned
 * before init() for those context steps to run.
 */
package com.testin.agent.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.testin.agent.BugoutConfig;
import com.testin.agent.model.RecordList;
import com.testin.agent.model.RecordStore;
import com.testin.agent.util.AgentEnvironment;
import com.testin.agent.util.IoUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * 代理类
 * 
 * 
 */
@SuppressLint("NewApi")
public class Agent extends Application {
	private static Agent instance;
	//统计信息
	public static RecordList statistics = new RecordList();
	//全局上下文
	public static Context appContext;
	//当前运行状态标识
	public static boolean running;
	public static InteractionCache interactionCache = new InteractionCache();
	public static TransactionCache transactionCache = new TransactionCache();
	public static boolean initialized;
	public static Long lastCheckTime;
	public static Long lastUploadTime;
	public static long startTime;
	public static long endTime;
	public static BugoutConfig config;
	public Set names = new HashSet();
	private String networkType;
	
	/**
	 * Marks the agent as running as soon as the singleton is built.
	 */
	private Agent() {
		running = true;
	}
	
	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public synchronized static Agent getInstance() {
		if (instance == null) {
			instance = new Agent();
		}
		return instance;
	}
	
	private void registerNetworkReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.setPriority(1000);
		appContext.registerReceiver(new NetworkReceiver(), filter);
	}
	
	/**
	 * 初始化
	 */
	public void init() {
		//初始化环境
		if (transactionCache == null)
			transactionCache = new TransactionCache();
		
		if (interactionCache == null)
			interactionCache = new InteractionCache();

		if (appContext != null) {
			IoUtils.updateTimestamp((Long) null);
			RecordStore.init(appContext);
			AgentEnvironment.init(appContext);
			registerNetworkReceiver();
		}

		// Runs even without appContext, so the startup thread starts regardless of the steps
		// above.
		new StartupThread(this).start();
	}
	
	class NetworkReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
				// Stays UNCONNECTED when there is no active network or it is unavailable;
				// otherwise type and subtype are joined, e.g. MOBILE and LTE give MOBILE-LTE.
				String network = "UNCONNECTED";
				ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = manager.getActiveNetworkInfo();
				if (info != null && info.isAvailable()) {
					network = info.getTypeName() + "-" + info.getSubtypeName();
				}
				// networkType only changes when the new string differs; TextUtils.equals also
				// handles the initial null.
				if (!TextUtils.equals(network, networkType)) {
					networkType = network;
				}
			}
		}
	}
}
