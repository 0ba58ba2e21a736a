/*
 * Starts the CSJ and GDT ad SDKs with their app IDs, logs the channel together with the CSJ SDK
 * version, and then copies the app metadata into ADUtil's static fields. TTAdManagerHolder.get()
 * is called only after its init, and ADUtil.appChannel stays null until both SDK inits have
 * returned.
 */
package com.privania.scanner.ui.ad.util;

import android.content.Context;

import com.privania.scanner.ui.ad.ad.TTAdManagerHolder;
import com.privania.scanner.util.LogUtil;
import com.qq.e.comm.managers.GDTAdSdk;

public class AdSdk {
    public static void init(Context context, String appChannel, int appVersion, String appBao, String appName) {
        String csjAppID = "YOUR_CSJ_APP_ID";
        String gdtAppID = "YOUR_GDT_APP_ID";
        TTAdManagerHolder.init(context, csjAppID);
        GDTAdSdk.init(context, gdtAppID);
        LogUtil.e("渠道号：" + appChannel + "，穿山甲版本号：" + TTAdManagerHolder.get().getSDKVersion());
        ADUtil.init(context, appChannel, appVersion, appBao, appName);
    }
}
