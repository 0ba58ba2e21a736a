package com.privania.scanner.ui.ad.ad;

import android.app.Activity;

/**
 * 插屏广告（华为渠道）: the same interstitial as InsertAD; the huawei channel asks for it under its
 * own slot ids.
 */
public class InsertAD2 extends InsertAD {

    public InsertAD2(Activity activity, String adID) {
        // Only delegates; the difference lies in the adID the caller passes.
        super(activity, adID);
    }

    public InsertAD2(Activity activity, String adID, boolean isShow) {
        super(activity, adID, isShow);
    }
}
