package com.privania.scanner.util;

import com.google.gson.Gson;

/**
 * One Gson for the whole app; Gson is thread-safe.
 */
public class GsonUtil {
    /**
     * Built once at class load and shared, so Gson's type adapters are set up only once.
     */
    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
