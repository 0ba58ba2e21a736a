/*
 * Shows one splash ad in a container and tells the launcher screen through OnClose when to move
 * on. AdSwitchUtil's answer starts initAD, which tries one network and, on failure, tries the
 * other at most once. Dead ends such as a closed slot, an unknown Zt, an empty id or a second
 * failure end in noAd. Normal endings (skip, time over or dismiss) end in next. pause and resume
 * have to follow the activity's lifecycle, so that an ad ending while the user is away is reported
 * only on return.
 */
package com.privania.scanner.ui.ad.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.privania.scanner.R;
import com.privania.scanner.ui.ad.util.ADEntity;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.StringUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

/**
 * 开屏广告
 */
public class LauncherAD {

    private Activity activity;
    private FrameLayout container;
    /**
     * Hidden when CSJ serves the ad; for GDT, onADTick writes the countdown into it.
     */
    private TextView skipView;
    //应用ID
    private String appIdGDT = "";
    private String appIdCSJ = "";
    //广告位ID
    private String posIdGDT = "";
    private String posIdCSJ = "";
    private ADEntity adEntity;
    /**
     * Lets the GDT failure fall back to CSJ only once.
     */
    private boolean isFirstError = true;
    /**
     * While the screen is paused (e.g. on the ad's landing page) an ad that ends only marks
     * isEnd, and resume then reports skip.
     */
    private boolean isPause;
    /**
     * Set only by next while the screen is paused, and cleared by resume.
     */
    private boolean isEnd;
    private OnClose onClose;

    public interface OnClose {

        void skip();

        void noAd();
    }

    /**
     * Loading starts inside the constructor; the listener set by setOnClose is read when the
     * callbacks arrive.
     */
    public LauncherAD(Activity activity, String adID, FrameLayout container, TextView skipView) {
        this.activity = activity;
        this.container = container;
        this.skipView = skipView;
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, allow) -> {
            if (allow) {
                this.adEntity = adEntity;
                initAD();
            } else {
                // A closed slot is reported at once, so the launcher does not wait for an ad.
                noAd();
            }
        });
    }

    // Zt chooses the first network as in VideoAD: 1 GDT then CSJ from getOther(), 2 the reverse.
    private void initAD() {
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
        } else {
            // An unknown Zt, for example 0, counts as no ad.
            noAd();
        }
    }

    //加载穿山甲开屏广告
    private void getCSJ() {
        // Empty ids report noAd here rather than ending silently as they do in BannerAD.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            noAd();
            return;
        }
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posIdCSJ)
                .setExpressViewAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
                // Falls back to GDT only when CSJ was the first network.
                if (adEntity.getZt() == 2) {
                    getGDT();
                } else {
                    // With Zt 1, CSJ was already the fallback after GDT, so the chain ends here.
                    noAd();
                }
            }

            @Override
            public void onTimeout() {
                // A timeout after the 3000 ms limit passed to loadSplashAd is handled as an error
                // with code -1.
                onError(-1, "timeout");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // CSJ's splash view has its own skip button.
                skipView.setVisibility(View.GONE);
                // The container is cleared in case a GDT attempt left views in it.
                container.removeAllViews();
                container.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtil.i("广告被点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
                    }

                    @Override
                    public void onAdSkip() {
                        // Skipping the ad and letting it run to the end are handled alike.
                        next();
                    }

                    @Override
                    public void onAdTimeOver() {
                        next();
                    }
                });
            }
        }, 3000);
    }

    //加载广点通开屏广告，skipView 作为跳过按钮
    private void getGDT() {
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)) {
            noAd();
            return;
        }
        // Cleared first, so fetchAndShowIn places the GDT splash in an empty container.
        container.removeAllViews();
        new SplashAD(activity, skipView, posIdGDT, new SplashADListener() {
            @Override
            public void onADDismissed() {
                next();
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtil.e(String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()));
                // Example: with Zt 1, GDT fails, isFirstError turns false and CSJ is tried. With
                // Zt 2, GDT was the fallback, so the result is noAd.
                if (adEntity.getZt() == 1 && isFirstError) {
                    isFirstError = false;
                    getCSJ();
                } else {
                    noAd();
                }
            }

            @Override
            public void onADPresent() {
                LogUtil.i("onADPresent");
            }

            @Override
            public void onADClicked() {
                LogUtil.i("onADClicked");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds to whole seconds for the splash_skip text; for
                // example, 2600 ms shows 3.
                skipView.setText(activity.getString(R.string.splash_skip, Math.round(millisUntilFinished / 1000f)));
            }

            @Override
            public void onADExposure() {
                ADUtil.update(adEntity.getOid(), ADUtil.GDT);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogUtil.i("onADLoaded");
            }
        }, 0).fetchAndShowIn(container);
    }

    private void next() {
        // While paused, only the flag is set; resume replays next, so skip reaches the launcher
        // once the user is back.
        if (isPause) {
            isEnd = true;
        } else if (onClose != null) {
            onClose.skip();
        }
    }

    private void noAd() {
        // Unlike next, noAd does not wait for resume.
        if (onClose != null) {
            onClose.noAd();
        }
    }

    public void pause() {
        isPause = true;
    }

    public void resume() {
        isPause = false;
        // isEnd is cleared before next, so a second resume does not report skip again.
        if (isEnd) {
            isEnd = false;
            next();
        }
    }

    /**
     * Drops the listener, so an ad that ends after the screen is gone reports nothing.
     */
    public void destroy() {
        onClose = null;
    }

    public LauncherAD setOnClose(OnClose onClose) {
        this.onClose = onClose;
        return this;
    }
}
