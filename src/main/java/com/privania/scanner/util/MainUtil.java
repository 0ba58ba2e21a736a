/*
 * One eagerly created instance wraps the SharedPreferences file named "main". init must run before
 * any get or put, because until then sp is null and every call throws NullPointerException. Writes
 * use apply, so reads see a new value at once while the disk write happens in the background.
 */
package com.privania.scanner.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store (SharedPreferences), set up once by MyApp.onCreate.
 */
public class MainUtil {
    private static final MainUtil instance = new MainUtil();
    private SharedPreferences sp;

    public static MainUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Calling init again reopens the same file.
        sp = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "", never null.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply returns at once and reports no success or failure.
        sp.edit().putString(key, value).apply();
    }

    /**
     * Returns defValue when the key is missing; the one-argument getBoolean falls back to false in
     * the same way.
     */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
