/*
 * Builds a CrashRecord for CrashHandler off the crashing thread, then, depending on storage state,
 * sends it through handleCrash (state 0) or saves it locally (state 1).
 */
package com.testin.agent.core;

import com.testin.agent.crash.CrashRecord;
import com.testin.agent.util.DeviceInfo;
import com.testin.agent.util.ReportHelper;

class ReportThread extends Thread {
	final int type;
	final String title;
	final String content;
	final CrashHandler owner;

	ReportThread(CrashHandler owner, int nReportType, String reportTitle, String reportContent) {
		this.owner = owner;
		type = nReportType;
		title = reportTitle;
		content = reportContent;
	}

	@Override
	public void run() {
		CrashRecord record = ReportHelper.createRecord(owner.context, type, 10, "", title, content);
		int status = DeviceInfo.getStorageState(owner.context);
		switch (status) {
		case 0:
			owner.handleCrash(record);
			break;
		case 1:
			try {
				ReportHelper.saveRecord(owner.context, record);
			} catch (Exception e) {
				CrashHandler.reportException(e);
			} finally {
				// Releases the crashing thread waiting in reportInBackground; any other storage
				// state leaves sending unchanged.
				owner.sending = true;
			}
			break;
		}
		super.run();
	}
}
