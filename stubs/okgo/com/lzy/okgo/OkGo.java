// Stand-in for OkGo 2.x, written for this app. Holds the shared OkHttpClient and the global
// settings; caching is not implemented (the cache settings are stored and ignored).
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    public static final long DEFAULT_MILLISECONDS = 60000;

    private static volatile OkGo sInstance;
    private static Application sContext;

    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    /** Every client built here derives from this one, so they share threads and connections. */
    private final OkHttpClient mBaseClient = new OkHttpClient();
    private OkHttpClient mClient;

    private long mConnectTimeout = DEFAULT_MILLISECONDS;
    private long mReadTimeout = DEFAULT_MILLISECONDS;
    private long mWriteTimeout = DEFAULT_MILLISECONDS;
    private CookieJar mCookieJar = CookieJar.NO_COOKIES;
    private CacheMode mCacheMode = CacheMode.NO_CACHE;
    private long mCacheTime = -1;
    private Logger mLogger;
    private Level mLogLevel;
    private boolean mPrintException;

    private OkGo() {
    }

    /** Keeps the Application; nothing else in this stand-in needs it. */
    public static void init(Application app) {
        sContext = app;
    }

    public static OkGo getInstance() {
        if (sInstance == null) {
            synchronized (OkGo.class) {
                if (sInstance == null) {
                    sInstance = new OkGo();
                }
            }
        }
        return sInstance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Handler on the Android main thread; every callback is posted through it. */
    public Handler getDelivery() {
        return mDelivery;
    }

    /** The client for the current settings; rebuilt after a setting changes. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            OkHttpClient.Builder builder = mBaseClient.newBuilder()
                    .connectTimeout(mConnectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(mReadTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(mWriteTimeout, TimeUnit.MILLISECONDS)
                    .cookieJar(mCookieJar);
            if (mLogger != null) {
                builder.addInterceptor(new LogInterceptor(mLogger, mLogLevel, mPrintException));
            }
            mClient = builder.build();
        }
        return mClient;
    }

    /** Logs each request line and response status through java.util.logging under tag. */
    public synchronized OkGo debug(String tag, Level level, boolean isPrintException) {
        mLogger = Logger.getLogger(tag);
        mLogLevel = level;
        mPrintException = isPrintException;
        mClient = null;
        return this;
    }

    public synchronized OkGo setConnectTimeout(long milliseconds) {
        mConnectTimeout = milliseconds;
        mClient = null;
        return this;
    }

    public synchronized OkGo setReadTimeOut(long milliseconds) {
        mReadTimeout = milliseconds;
        mClient = null;
        return this;
    }

    public synchronized OkGo setWriteTimeOut(long milliseconds) {
        mWriteTimeout = milliseconds;
        mClient = null;
        return this;
    }

    /** Stored as the default for new requests; no cache is kept. */
    public synchronized OkGo setCacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
        return this;
    }

    public synchronized CacheMode getCacheMode() {
        return mCacheMode;
    }

    /** Stored as the default for new requests; no cache is kept. */
    public synchronized OkGo setCacheTime(long cacheTime) {
        mCacheTime = cacheTime;
        return this;
    }

    public synchronized long getCacheTime() {
        return mCacheTime;
    }

    /** Any CookieJar works, e.g. PersistentCookieStore. */
    public synchronized OkGo setCookieStore(CookieJar cookieStore) {
        mCookieJar = cookieStore == null ? CookieJar.NO_COOKIES : cookieStore;
        mClient = null;
        return this;
    }

    private static final class LogInterceptor implements Interceptor {
        private final Logger logger;
        private final Level level;
        private final boolean printException;

        LogInterceptor(Logger logger, Level level, boolean printException) {
            this.logger = logger;
            this.level = level == null ? Level.INFO : level;
            this.printException = printException;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            logger.log(level, "--> " + request.method() + " " + request.url());
            long start = System.nanoTime();
            try {
                Response response = chain.proceed(request);
                long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                logger.log(level, "<-- " + response.code() + " " + response.message() + " "
                        + request.url() + " (" + ms + "ms)");
                return response;
            } catch (IOException e) {
                if (printException) {
                    logger.log(level, "<-- HTTP FAILED: " + request.url(), e);
                } else {
                    logger.log(level, "<-- HTTP FAILED: " + request.url() + " " + e);
                }
                throw e;
            }
        }
    }
}
