/*
 * Application startup: onCreate picks the server host from the saved "mStatus" value. It then
 * builds the shared network, image, HTTP, WeChat, update, push, crash-report and analytics
 * clients, and restores any saved login into ServerApi's static fields. Other code reaches these
 * objects through the static context, mNetManager and api fields and their getters, which stay
 * null until onCreate has run. isLoginState, resetLogin and clearLogin keep the isLogin flag and
 * ServerApi's user fields in step with the stored values: clearLogin wipes the stored login and
 * resetLogin reads it again.
 */
package com.dalnelix.studentonline;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.garsanex.utils.LogUtils;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.manager.NetManager;
import com.dalnelix.studentonline.utils.OkGoUpdateHttpUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;
import com.dalnelix.studentonline.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.liteav.basic.util.TXCCommonUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.trtc.TRTCCloud;
import com.testin.agent.Bugout;
import com.testin.agent.BugoutConfig;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import java.util.logging.Level;

/**
 * @Description StudentApp
 */
public class StudentApp extends MultiDexApplication {
    /**
     * Set to this application in onCreate and returned by getContext(); any caller that reads it
     * before that assignment gets null.
     */
    private static Context context;
    /**
     * Built once by setNetManager during onCreate and shared with the rest of the program through
     * getNetManager().
     */
    public static NetManager mNetManager;

    /**
     * Handle to the same private preferences file that clearLogin empties; getSharedPreferences()
     * returns it.
     */
    private SharedPreferences sp;
    /**
     * True when the last isLoginState call found a non-empty studentId, and false after
     * clearLogin.
     */
    private boolean isLogin;
    /**
     * WeChat API object created and registered in initWxPay and held statically so code outside
     * this class can use it.
     */
    public static IWXAPI api;
    public static TRTCCloud mTRTCCloud;

    @Override
    public void onCreate() {

        super.onCreate();
        // 异常捕获
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_1", false);
        // The saved status selects the host: "0", "1" and "2" each call a different ServerApi
        // setter, while an empty, missing or unlisted value leaves ServerApi's own default host.
        // This runs before any of the network and update clients below are set up.
        String status = SpUtil.getString(StudentApp.this, "mStatus", "");
        if (status != null && !status.isEmpty()) {
            switch (status) {
                case "0": //测试
                    ServerApi.setIntranetTestHOST();
                    break;
                case "1": //是预发
                    ServerApi.setExtranetTestHOST();
                    break;
                case "2": //是正式
                    ServerApi.setOfficalHOST();
                    break;
            }
        }
        sp = getSharedPreferences("com.dalnelix.studentonline", Context.MODE_PRIVATE);
        TXCCommonUtil.saveString("CoedInt", "");
        // Must come before isLoginState further down, which reads preferences through getContext()
        // and would get null otherwise.
        context = this;
        setNetManager();
        initFresco(this);
        initOkGo();
        initWxPay();
        initXupdate();
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_2", false);
        LogUtils.mDebuggable = Log.WARN;

        //极光  <===>推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        /**
         * 使用 BasicPushNotificationBuilder 设置默认样式的通知栏
         */
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getApplicationContext());
        // 这里设置想要的icon
        builder.statusBarDrawable = R.mipmap.ic_logo;
        // 设置为自动消失
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;

        // Notifications that ask for builder id 2 get this style: the small icon from
        // R.mipmap.ic_logo, auto-cancel on tap, and default sound, vibration and lights.
        JPushInterface.setPushNotificationBuilder(2, builder);// 将builer 的id设为 2

        /**
         * 检测是否有登录状态，true表示登录，false表示没有登录
         */
        isLoginState();

        //Testin
        BugoutConfig config =
                new BugoutConfig.Builder(context) // 这里需要填写上下文，不需要Activity的上下文
                        .withAppKey("")
                        // 渠道号
                        .withAppChannel("qq")
                        // 用户信息
                        .withUserInfo(ServerApi.USER_ID)
                        .withDebugModel(true)
                        .withErrorActivity(true)
                        /**
                         * 是否收集 NDK 的异常
                         */
                        .withCollectNDKCrash(true)
                        /**
                         * 是否开启异常监控功能
                         */
                        .withOpenCrash(true)
                        .withOpenEx(true)
                        /**
                         * 设置只有wifi情况下才提交异常数据.
                         */
                        .withReportOnlyWifi(true)
                        .withReportOnBack(true)
                        /**
                         * 是否支持QA工具
                         */
                        .withQAMaster(true)
                        .withCloseOption(false)
                        /**
                         * 是否收集日志
                         */
                        .withLogCat(true)
                        //构建
                        .build();
        // The config above passes ServerApi.USER_ID as user info after isLoginState has run, so a
        // stored student id is attached to crash reports; if none was stored, USER_ID keeps
        // whatever value it already had.
        Bugout.init(config);
        Bugout.setShakeStatus(getApplicationContext(), false);//关闭摇晃的反馈界面

        //集成  友盟
        MobclickAgent.setDebugMode(false);
        MobclickAgent.openActivityDurationTrack(false);
    }

    private void initWxPay() {
        // Creates the WeChat API object for this application and registers the app id on that same
        // object; other screens use the static api field afterwards.
        api = WXAPIFactory.createWXAPI(StudentApp.this, "WX_APP_ID");
        api.registerApp("WX_APP_ID");
    }

    private void initXupdate() {
        // Configures the global XUpdate instance. The settings chained before init(...) apply to
        // later update checks, and their HTTP traffic goes through OkGoUpdateHttpUtil.
        XUpdate.get()
                .debug(false)
                .isWifiOnly(false)                                              //不只在wifi下检查版本更新
                .isGet(true)                                                //默认设置使用get请求检查版本
                .isAutoMode(false)                                              //默认设置非自动模式，可根据具体使用配置
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        error.getCode();
                    }
                })
                .supportSilentInstall(true)
                .setIUpdateHttpService(new OkGoUpdateHttpUtil(StudentApp.this))
                .init(StudentApp.this);
    }

    /**
     * 登录状态显示
     */
    private void isLoginState() {
        // A missing studentId reads as "" and counts as logged out; in that branch the other
        // ServerApi user fields are left unchanged.
        String studentId = (String) SharedPreferencesUtils.get(getContext(), "studentId", "");
        if (TextUtils.isEmpty(studentId)) {//没有登录
            isLogin = false;
        } else {
            // Each stored value is copied into ServerApi's statics so requests can read the user
            // id, tokens and profile fields without touching preferences; "" is the default passed
            // for each missing key.
            ServerApi.USER_ID = studentId;
            ServerApi.TOKEN = (String) SharedPreferencesUtils.get(getContext(), "token", "");
            ServerApi.RONGYUN_TOKEN = (String) SharedPreferencesUtils.get(getContext(), "rongyuntoken", "");
            ServerApi.USER_NAME = (String) SharedPreferencesUtils.get(getContext(), "userName", "");
            ServerApi.AVATAR_URL = (String) SharedPreferencesUtils.get(getContext(), "avetarUrl", "");
            ServerApi.ENCRYP_ID = (String) SharedPreferencesUtils.get(getContext(), "encrypid", "");
            isLogin = true;
        }
    }

    /**
     * 重置登录状态
     */
    public void resetLogin() {
        // Reads the stored login again, so calling it after new values are saved refreshes both
        // isLogin and the ServerApi fields.
        isLoginState();
    }

    /**
     * 清除登录信息   清空登录状态
     */
    public void clearLogin() {
        SharedPreferences sp = getSharedPreferences("com.dalnelix.studentonline", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the file is already empty when the lines below run.
        sp.edit().clear().commit();//清除已经保存的登录状态

        // Written after the clear, so if SharedPreferencesUtils uses the same file, the flag
        // survives the wipe.
        SharedPreferencesUtils.put(StudentApp.this, "first_open", true);
        // After logout these statics are null, not "" (USER_ID and USER_NAME excepted: the pages
        // compare them).
        ServerApi.USER_ID = "";
        // Net result: TOKEN, RONGYUN_TOKEN and AVATAR_URL become null, while USER_ID, USER_NAME
        // and ENCRYP_ID become empty strings, so code that reads them after logout meets both
        // forms.
        ServerApi.TOKEN = null;
        ServerApi.RONGYUN_TOKEN = null;
        ServerApi.USER_NAME = "";
        ServerApi.AVATAR_URL = null;
        ServerApi.ENCRYP_ID = "";
        isLogin = false;
    }

    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public void onTrimMemory(int level) {
        // Only passes the trim level on to the superclass; no caches are released here.
        super.onTrimMemory(level);

    }

    //初始化okgo
    private void initOkGo() {
        // OkGo and OkGoUtil are initialised with the application before getInstance() is
        // configured below.
        OkGo.init(this);
        OkGoUtil.init(this);
        // An exception while applying the global settings is printed and swallowed, so startup
        // continues with whichever settings in the chain were applied before it.
        try {
            //以下设置的所有参数是全局参数,同样的参数可以在请求的时候再设置一遍,那么对于该请求来讲,请求中的参数会覆盖全局参数
            OkGo.getInstance()
                    //打开该调试开关并设置TAG
                    // 最后的true表示是否打印okgo的内部异常
                    .debug("OkGo", Level.SEVERE, true)
                    //全局的连接超时时间
                    .setConnectTimeout(35000L)
                    //全局的读取超时时间
                    .setReadTimeOut(10 * 1000)
                    //全局的写入超时时间
                    .setWriteTimeOut(10 * 1000)
                    //全局缓存模式
                    .setCacheMode(CacheMode.NO_CACHE)
                    //全局缓存过期时间,默认永不过期
                    .setCacheTime(-1)
                    // 设置保存cookie的方式
                    .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // application 的context
    public static Context getContext() {
        return context;
    }

    //初始化fresco
    private void initFresco(Context context) {
        ImagePipelineConfig.Builder builder = ImagePipelineConfig
                .newBuilder(context);
        // The (int) cast applies to maxMemory() before the division, so a 256 MB heap (268435456
        // bytes) gives 89478485 bytes, about a third, for each size limit. The count and
        // single-image limits are Integer.MAX_VALUE, so total size alone bounds the cache.
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                (int) Runtime.getRuntime().maxMemory() / 3,// 内存缓存中总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,// 内存缓存中图片的最大数量。
                (int) Runtime.getRuntime().maxMemory() / 3,// 内存缓存中准备清除但尚未被删除的总图片的最大大小
                Integer.MAX_VALUE,// 内存缓存中准备清除的总图片的最大数量。
                Integer.MAX_VALUE);// 内存缓存中单个图片的最大大小。
        // 设置磁盘存储的缓存
        DiskCacheConfig cacheConfig = DiskCacheConfig.newBuilder(context).setBaseDirectoryPath(context.getExternalCacheDir()) // 设置缓存路径
                .setBaseDirectoryName("imagecache")      // 设置缓存文件夹名称
                .setMaxCacheSize(300 * ByteConstants.MB) // 设置总缓存大小 300 MB
                .build();
        // The supplier returns the same params object on every call, so the limits stay fixed for
        // the life of the process.
        builder.setBitmapMemoryCacheParamsSupplier(new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        })
                .setMainDiskCacheConfig(cacheConfig)            // 设置磁盘存储的缓存
                .setBitmapsConfig(Bitmap.Config.RGB_565)        // 节约内存设置为RGB565
                .setDownsampleEnabled(true);                    // 内存优化，降低质量
        // Must run before any image view loads an image. It receives the memory supplier, the 300
        // MB disk cache under the external cache directory, and RGB_565 bitmaps, which use 2 bytes
        // per pixel instead of the 4 of ARGB_8888 and have no alpha.
        Fresco.initialize(StudentApp.this, builder.build());
    }

    private void setNetManager() {
        // Created with the application as its context, once per process start.
        mNetManager = new NetManager(this);
    }

    /**
     * @return NetManager
     */
    public static NetManager getNetManager() {
        // Returns null if it is read before onCreate has called setNetManager.
        return mNetManager;
    }

    public SharedPreferences getSharedPreferences() {
        // Null until onCreate assigns it.
        return sp;
    }


}
