package com.dalnelix.studentonline;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app under Robolectric: StudentApp as it is, with the native library folder that Fresco's
 * SoLoader reads and Robolectric leaves unset. ButterKnife's click debouncer is enabled again at
 * each start: the runnable it posts to do that is dropped with the main looper when a test ends.
 */
public class TestStudentApp extends StudentApp {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        super.onCreate();
    }

    /** Replies still on their way land on the test that asked for them, not on the next one. */
    @Override
    public void onTerminate() {
        TestServer.settle();
        super.onTerminate();
    }
}
