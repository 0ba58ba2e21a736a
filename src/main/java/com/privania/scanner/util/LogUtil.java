package com.privania.scanner.util;

import android.util.Log;

/**
 * Log output under one tag, written only while debug is on.
 */
public class LogUtil {
    private static final String TAG = "scanner";
    /**
     * Off until setDebug(true), so nothing is logged by default.
     */
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, msg);
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, msg);
    }
}
