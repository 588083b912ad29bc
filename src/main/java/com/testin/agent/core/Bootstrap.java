/*
 * Starts the agent: start2 launches an InitThread and, if the config enables it, opens a QAMaster
 * session on the calling thread without waiting. The thread checks permissions, runs Agent.init,
 * installs the crash handler and native monitor as configured, starts the cache uploader and
 * registers lifecycle callbacks. It sets Agent.initialized only if all of this completes without
 * an exception. Agent.config must be set before start2, as both paths read it.
 */
package com.testin.agent.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.qamaster.android.QAMaster;
import com.testin.agent.BugoutConfig;
import com.testin.agent.util.IoUtils;
import com.testin.agent.util.Logger;
import com.testin.agent.util.NativeCrashMonitor;

/**
 * 
 * 启动类，在后台线程中初始化CrashHandler和缓存上传
 * 
 * 
 */
public class Bootstrap {
	
	private void startUploader(Context context) {
		CacheUploader uploader = CacheUploader.getInstance(context);
		uploader.start();
	}
	
	/**
	 * Stops at the first permission not granted, logs its name and fails the whole check.
	 */
	private boolean checkPermissions(Context context) {
		int len = BugoutConfig.permissions.length;
		for (int i = 0; i < len; i++) {
			if (!IoUtils.hasPermission(context, BugoutConfig.permissions[i])) {
				Logger.log(BugoutConfig.permissions[i] + " is missing!!!");
				return false;
			}
		}
		return true;
	}

	@SuppressLint("NewApi")
	private class InitThread extends Thread {
		private Context appContext;

		private InitThread(Context context) {
			this.appContext = context;
		}

		@Override
		public void run() {
			try {
				if (!checkPermissions(appContext)) {
					Logger.log("Bugout Init Failed.");
					return;
				}
				
				Agent.getInstance().init();
				
				if (Agent.config.isOpenCrash()) {
					Logger.debug("Monitor java code crash.");
					// CrashHandler keeps the handler that was default before this call and hands
					// crashes on to it.
					CrashHandler crashHandler = CrashHandler.getInstance(appContext);
					Thread.setDefaultUncaughtExceptionHandler(crashHandler);
				}
				
				if (Agent.config.isCollectNDKCrash()) {
					Logger.debug("Monitor native code crash.");
					NativeCrashMonitor.start(appContext);
				}
				
				startUploader(appContext);
				
				//统计app前后台切换
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					((Application) Agent.appContext).registerActivityLifecycleCallbacks(new LifecycleCallbacks());
				}
				else {
					Logger.log("API Level is less than 14. App on background don't report data function can not be used!!!");
				}
				Agent.initialized = true;
				Logger.log("Bugout Init Successed");
			}
			catch (Exception e) {
				Logger.log("Bugout Init Failed. " + e.toString());
				CrashHandler.reportException(e);
			}
			super.run();
		}
	}
	
	public void start2(Context appContext) {
		new InitThread(appContext).start();
		if (Agent.config.isOpenQAMaster()) {
			Logger.debug("QAMaster start.");
			QAMaster.startNewSession(appContext, Agent.config.getAppKey(), IoUtils.getDeviceId(appContext), Agent.config.enableCloseOption());
		}
	}
}
