/*
 * Stand-in for the Testin crash agent's BugoutConfig (SDK not served), written for this app: holds
 * what the app's builder sets, the permissions the agent needs and the address reports go to.
 */
package com.testin.agent;

import android.Manifest;
import android.content.Context;

/**
 * The builder writes straight into the one config it makes in its constructor, and build() returns
 * that same instance every time, so a with* call made after build() still changes the config
 * already handed out. Flags stay false and strings null until set. The report address is static
 * and volatile, so one value is shared by every config and every thread.
 */
public class BugoutConfig {

    /** Bootstrap starts the agent only when all of these are granted. */
    public static final String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};

    /** Where reports go, e.g. "http://127.0.0.1:8081" (the SDK's own address is not kept here); "" sends nothing. */
    private static volatile String reportUrl = "";

    final Context context;
    String appKey;
    String appChannel;
    String userInfo;
    boolean debugModel, errorActivity, collectNDKCrash, openCrash, openEx, reportOnlyWifi,
            reportOnBack, qaMaster, closeOption, logCat;

    private BugoutConfig(Context context) {
        this.context = context;
    }

    public static void setReportUrl(String url) {
        reportUrl = url;
    }

    public static String getReportUrl() {
        return reportUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public boolean isDebugModel() {
        return debugModel;
    }

    public boolean isCollectNDKCrash() {
        return collectNDKCrash;
    }

    public boolean isOpenCrash() {
        return openCrash;
    }

    public boolean isOpenEx() {
        return openEx;
    }

    public boolean isReportOnlyWifi() {
        return reportOnlyWifi;
    }

    public boolean isReportOnBack() {
        return reportOnBack;
    }

    public boolean isOpenQAMaster() {
        return qaMaster;
    }

    public boolean enableCloseOption() {
        return closeOption;
    }

    public boolean isLogCat() {
        return logCat;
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
