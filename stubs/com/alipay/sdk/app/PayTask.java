/*
 * Stand-in for the Alipay SDK's PayTask (not served; a billing service that can't be had here).
 * Every payment answers resultStatus "6001", cancelled by the user, so nothing is ever paid; only a
 * test's own call to setPaidForTest(true) makes it answer "9000", paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** Test hook: the app never calls it. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Blocks like the real call, so it is made off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Returns at once and ignores orderInfo, where the Alipay call blocks.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
