/*
 * Loads one full-screen interstitial from either of two ad networks, and tries the second network
 * only when the first reports no ad. Loading starts once AdSwitchUtil answers. Whichever loader
 * succeeds stores its ad in iad or csjAd and sets adType, then shows the ad at once if isShow is
 * true. With isShow false, the caller checks getAdType and calls the matching show method. Closing
 * either ad calls the OnClose listener, if one is set.
 */
package com.privania.scanner.ui.ad.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.privania.scanner.ui.ad.util.ADEntity;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.StringUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

/**
 * 插屏广告
 */
public class InsertAD {

    private Activity activity;
    /**
     * False only preloads: the caller shows the ad later through getAdType and showGDTAD or
     * showCSJAd.
     */
    private boolean isShow;
    //应用ID
    private String appIdGDT = "";
    private String appIdCSJ = "";
    //广告位ID
    private String posIdGDT = "";
    private String posIdCSJ = "";
    private UnifiedInterstitialAD iad;
    private TTFullScreenVideoAd csjAd;
    private ADEntity adEntity;
    /**
     * 0 until an ad is loaded, then ADUtil.GDT (1) or ADUtil.CSJ (2).
     */
    private int adType;
    /**
     * The listener is public and can also be set through setOnClose. It is read only when an ad
     * closes, so it may be set after the constructor.
     */
    public OnClose onClose;

    public interface OnClose {

        void close();
    }

    /**
     * Loads the ad and shows it as soon as it is ready.
     */
    public InsertAD(Activity activity, String adID) {
        this(activity, adID, true);
    }

    public InsertAD(Activity activity, String adID, boolean isShow) {
        this.activity = activity;
        // isShow is stored before the switch is asked, because the load callbacks read it.
        this.isShow = isShow;
        // A closed slot or a missing ad leaves adType at 0 and calls nothing.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, allow) -> {
            if (allow) {
                this.adEntity = adEntity;
                initAD();
            }
        });
    }

    // Zt chooses the first network as in VideoAD: 1 GDT then CSJ from getOther(), 2 the reverse.
    private void initAD() {
        // A Zt outside 1 and 2 loads nothing and never calls onClose.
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

    //加载穿山甲插屏广告（全屏）
    private void getCSJ() {
        // An empty id stops here without notifying the caller, and adType stays 0.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            return;
        }
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        // The slot asks for a 500 by 500 express size, deep-link support and preloaded fetching.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posIdCSJ)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
                // Falls back to GDT only when CSJ was the first network.
                if (adEntity.getZt() == 2) {
                    getGDT();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtil.e("Callback --> onFullScreenVideoAdLoad");
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtil.e("Callback --> onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The ad is stored and adType is set only in this cached callback, not on load, so
                // getAdType stays 0 until the video is cached.
                csjAd = ad;
                adType = ADUtil.CSJ;
                if (isShow) {
                    showCSJAd();
                }
            }
        });
    }

    //展示穿山甲广告
    public void showCSJAd() {
        // Needs a cached CSJ ad, that is, getAdType has returned ADUtil.CSJ. The listener is
        // attached just before showing, so onAdShow reports the impression and onAdClose reaches
        // OnClose.
        csjAd.setFullScreenVideoAdInteractionListener(
                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtil.i("广告被点击");
                    }

                    @Override
                    public void onAdClose() {
                        close();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
        // Shown with the GAME_GIFT_BONUS scene and no extra scene name.
        csjAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }

    //加载广点通插屏广告（全屏）
    private void getGDT() {
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)) {
            return;
        }
        // The ad is kept in a field before loading, so a later call to showGDTAD finds the same
        // instance.
        iad = new UnifiedInterstitialAD(activity, posIdGDT, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtil.i("onADReceive");
            }

            @Override
            public void onVideoCached() {
                LogUtil.i("onVideoCached");
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtil.e(String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()));
                // Falls back to CSJ only when GDT was the first network.
                if (adEntity.getZt() == 1) {
                    getCSJ();
                }
            }

            @Override
            public void onADOpened() {
                LogUtil.i("onADOpened");
            }

            @Override
            public void onADExposure() {
                ADUtil.update(adEntity.getOid(), ADUtil.GDT);
            }

            @Override
            public void onADClicked() {
                LogUtil.i("onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                LogUtil.i("onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                close();
            }

            @Override
            public void onRenderSuccess() {
                // For GDT, the ad counts as ready after rendering, not when it is received or its
                // video is cached.
                adType = ADUtil.GDT;
                if (isShow) {
                    showGDTAD();
                }
            }

            @Override
            public void onRenderFail() {
                LogUtil.i("onRenderFail");
            }
        });
        // loadFullScreenAD only fetches the ad; it appears when onRenderSuccess calls showGDTAD,
        // or when the caller does.
        iad.loadFullScreenAD();
    }

    /**
     * @展示广告
     */
    public void showGDTAD() {
        // A finishing activity gets no ad, and OnClose is not called, because the ad never opens
        // and so never closes.
        if (activity.isFinishing()) {
            return;
        }
        iad.showFullScreenAD(activity);
    }

    public int getAdType() {
        // Callers using isShow false read this. A value of 0 means nothing is ready yet, or
        // nothing ever will be if both networks failed.
        return adType;
    }

    private void close() {
        // OnClose is optional; with none set, a close is ignored.
        if (onClose != null) {
            onClose.close();
        }
    }

    public InsertAD setOnClose(OnClose onClose) {
        this.onClose = onClose;
        // Returns this so that construction and the listener can be chained in one expression.
        return this;
    }
}
