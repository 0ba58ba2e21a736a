// Stand-in for CSJ's TTAdManager (com.bytedance.sdk.openadsdk): hands out the stand-in loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        // A fixed string, not the SDK's version number.
        return "stand-in";
    }
}
