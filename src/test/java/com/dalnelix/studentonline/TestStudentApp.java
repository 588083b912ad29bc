package com.dalnelix.studentonline;

/**
 * The app under Robolectric: StudentApp as it is, with the native library folder that Fresco's
 * SoLoader reads and Robolectric leaves unset.
 */
public class TestStudentApp extends StudentApp {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        super.onCreate();
    }
}
