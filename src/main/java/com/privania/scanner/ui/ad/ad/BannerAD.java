/*
 * Loads one banner into a container from one of two ad networks, and falls back to the other
 * network when the first has no ad. The AdSwitchUtil callback supplies the slot config. initAD
 * copies its ids into the four id fields and calls getGDT or getCSJ, and each failure handler
 * calls the other loader only for the matching Zt. A CSJ result reaches the container only through
 * addAD and removeAD. Subclasses override those two methods and loadCSJ to change where ads go and
 * which CSJ format is requested.
 */
package com.privania.scanner.ui.ad.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.privania.scanner.ui.ad.util.ADEntity;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.StringUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

/**
 * 横幅广告: fills the container, clearing what an earlier banner left in it.
 */
public class BannerAD {

    protected Activity activity;
    protected ViewGroup container;
    //应用ID
    protected String appIdGDT = "";
    private String appIdCSJ = "";
    //广告位ID
    protected String posIdGDT = "";
    private String posIdCSJ = "";
    protected ADEntity adEntity;

    public BannerAD(Activity activity, String adID, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, allow) -> {
            // When the slot is switched off, nothing loads and the container keeps whatever it
            // already shows.
            if (allow) {
                this.adEntity = adEntity;
                initAD();
            }
        });
    }

    // Zt chooses the first network as in VideoAD: 1 GDT then CSJ from getOther(), 2 the reverse.
    private void initAD() {
        // Any other Zt value loads nothing. Example: with Zt 1 and all ids filled, GDT is tried
        // first; if GDT reports no ad, CSJ is tried with getOther's ids, and a CSJ error then
        // stops the chain because Zt is not 2.
        if (adEntity.getZt() == 1) {
            appIdGDT = adEntity.getAppid();
            posIdGDT = adEntity.getGid();
            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getGDT();
        } else if (adEntity.getZt() == 2) {
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();
            appIdGDT = adEntity.getOther().getAppid();
            posIdGDT = adEntity.getOther().getGid();
            getCSJ();
        }
    }

    //加载穿山甲横幅广告
    protected void getCSJ() {
        // An empty app or slot id, for example when getOther supplied none, ends the chain
        // silently.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            return;
        }
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        // 600 by 90 is the accepted express size the CSJ SDK is asked to render into.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posIdCSJ)
                .setExpressViewAcceptedSize(600, 90)
                .build();
        loadCSJ(mTTAdNative, adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
                // Falls back to GDT only when CSJ was tried first, so the two loaders cannot keep
                // calling each other.
                if (adEntity.getZt() == 2) {
                    getGDT();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first returned ad is rendered; its view reaches the container in
                // onRenderSuccess, not here.
                showCSJAd(ads.get(0));
            }
        });
    }

    protected void loadCSJ(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        adNative.loadBannerExpressAd(adSlot, listener);
    }

    /**
     * Puts a rendered ad's view in the container, clearing it first.
     */
    protected void addAD(Object ad, View view) {
        container.removeAllViews();
        container.addView(view);
    }

    protected void removeAD(Object ad) {
        container.removeAllViews();
    }

    private void showCSJAd(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                // Reports the impression for this slot's oid, tagged with the network that served
                // it.
                ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.e("onRenderFail: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                addAD(ad, view);
            }
        });
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // When the user dismisses the ad, it is removed through removeAD, which subclasses
                // redirect.
                removeAD(ad);
            }

            @Override
            public void onCancel() {
            }
        });
        // Nothing is shown until rendering completes and onRenderSuccess runs.
        ad.render();
    }

    //加载广点通横幅广告
    protected void getGDT() {
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)) {
            return;
        }
        UnifiedBannerView bannerView = new UnifiedBannerView(activity, posIdGDT, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                LogUtil.e(String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()));
                // Clears the empty banner view that was added below before trying CSJ; the
                // fallback runs only when GDT was first.
                container.removeAllViews();
                if (adEntity.getZt() == 1) {
                    getCSJ();
                }
            }

            @Override
            public void onADReceive() {
                LogUtil.i("onADReceive");
            }

            @Override
            public void onADExposure() {
                ADUtil.update(adEntity.getOid(), ADUtil.GDT);
            }

            @Override
            public void onADClosed() {
                container.removeAllViews();
            }

            @Override
            public void onADClicked() {
                LogUtil.i("onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                LogUtil.i("onADLeftApplication");
            }
        });
        // Unlike the CSJ ad, the GDT banner view goes into the container before loading, so the ad
        // shows in place when it arrives.
        container.removeAllViews();
        container.addView(bannerView);
        bannerView.loadAD();
    }
}
