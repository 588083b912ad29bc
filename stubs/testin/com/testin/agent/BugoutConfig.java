/*
 * Stand-in for the Testin crash agent's BugoutConfig (SDK not served): holds what the app's
 * builder sets.
 */
package com.testin.agent;

import android.content.Context;

public class BugoutConfig {

    final Context context;
    String appKey;
    String appChannel;
    String userInfo;
    boolean debugModel, errorActivity, collectNDKCrash, openCrash, openEx, reportOnlyWifi,
            reportOnBack, qaMaster, closeOption, logCat;

    private BugoutConfig(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final BugoutConfig config;

        public Builder(Context context) {
            config = new BugoutConfig(context);
        }

        public Builder withAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder withAppChannel(String appChannel) {
            config.appChannel = appChannel;
            return this;
        }

        public Builder withUserInfo(String userInfo) {
            config.userInfo = userInfo;
            return this;
        }

        public Builder withDebugModel(boolean value) {
            config.debugModel = value;
            return this;
        }

        public Builder withErrorActivity(boolean value) {
            config.errorActivity = value;
            return this;
        }

        public Builder withCollectNDKCrash(boolean value) {
            config.collectNDKCrash = value;
            return this;
        }

        public Builder withOpenCrash(boolean value) {
            config.openCrash = value;
            return this;
        }

        public Builder withOpenEx(boolean value) {
            config.openEx = value;
            return this;
        }

        public Builder withReportOnlyWifi(boolean value) {
            config.reportOnlyWifi = value;
            return this;
        }

        public Builder withReportOnBack(boolean value) {
            config.reportOnBack = value;
            return this;
        }

        public Builder withQAMaster(boolean value) {
            config.qaMaster = value;
            return this;
        }

        public Builder withCloseOption(boolean value) {
            config.closeOption = value;
            return this;
        }

        public Builder withLogCat(boolean value) {
            config.logCat = value;
            return this;
        }

        public BugoutConfig build() {
            return config;
        }
    }
}
