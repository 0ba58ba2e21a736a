/*
 * Replaces BannerAD's two network-specific steps with feed ads. loadCSJ asks CSJ for native
 * express ads, and getGDT loads a single GDT native express ad at full width and automatic height.
 * Both ads still render before addAD places the view, and the same Zt rule decides the single
 * fallback.
 */
package com.privania.scanner.ui.ad.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.StringUtil;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

/**
 * 信息流广告 in a container: BannerAD's flow with the feed (native express) ads of both networks.
 */
public class BannerInfoAD extends BannerAD {

    public BannerInfoAD(Activity activity, String adID, ViewGroup container) {
        super(activity, adID, container);
    }

    @Override
    protected void loadCSJ(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        // The listener and the showCSJAd path from BannerAD are reused unchanged; only the request
        // differs.
        adNative.loadNativeExpressAd(adSlot, listener);
    }

    //加载广点通信息流广告
    @Override
    protected void getGDT() {
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)) {
            return;
        }
        // The container is not cleared here; addAD clears it once the ad has rendered.
        new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posIdGDT, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Only the first ad in the list is rendered. addAD receives the view both as the
                // ad object and as the view, and InfoListAD stores that object as a list row.
                list.get(0).render();
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                LogUtil.i("onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                addAD(view, view);
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                ADUtil.update(adEntity.getOid(), ADUtil.GDT);
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                LogUtil.i("onADClicked");
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                // The closed ad itself is passed, so a list subclass can remove exactly that row.
                removeAD(view);
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                LogUtil.i("onADLeftApplication");
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtil.e(String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()));
                if (adEntity.getZt() == 1) {
                    getCSJ();
                }
            }
        }).loadAD(1);
    }
}
