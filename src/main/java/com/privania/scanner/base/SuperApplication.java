package com.privania.scanner.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base that keeps the application context for code that has none of its own
 * (adapters, the OkHttp interceptor, ToastUtil, MobileInfoUtil).
 */
public abstract class SuperApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not this, so the static holds no activity and lives as long as
        // the process.
        context = getApplicationContext();
    }

    @Override
    public void onTerminate() {
        // onAppExit runs before the framework's own teardown.
        onAppExit();
        super.onTerminate();
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Called when the process is terminated (only emulated processes get onTerminate).
     */
    protected abstract void onAppExit();
}
