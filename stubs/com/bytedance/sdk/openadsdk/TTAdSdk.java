// Stand-in for ByteDance Pangle/CSJ's TTAdSdk (com.bytedance.sdk.openadsdk), which cannot be had
// here: a plain ad SDK that lets the app run. Init succeeds at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager adManager;
    /**
     * Stand-in only: every load fills unless a test sets this, which makes every load answer an
     * error (no ad).
     */
    public static boolean noFill;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // The config is ignored and fail is never called.
        adManager = new TTAdManager();
        callback.success();
    }

    public static boolean isInitSuccess() {
        return adManager != null;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
