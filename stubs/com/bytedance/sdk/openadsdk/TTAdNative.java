// Stand-in for CSJ's TTAdNative (com.bytedance.sdk.openadsdk): every load fills at once, calling
// its listener before it returns (unless TTAdSdk.noFill is set, then it answers an error).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private static final int NO_AD = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (TTAdSdk.noFill) {
            listener.onError(NO_AD, "no ad");
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    /**
     * The timeout and the slot are ignored here, whereas CSJ requests the ad for the slot's code
     * id and calls onTimeout if no ad loads within that time.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (TTAdSdk.noFill) {
            listener.onError(NO_AD, "no ad");
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(adView(context)));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    /**
     * The slot is dropped, so its code id and size play no part here, unlike in CSJ, which loads
     * the ad by that code id.
     */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (TTAdSdk.noFill) {
            listener.onError(NO_AD, "no ad");
            return;
        }
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(adView(context))));
    }

    /**
     * The ad's content: a plain text view.
     */
    static View adView(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        return view;
    }

    /**
     * Runs a callback that a user would trigger later (closing the ad) on the main looper.
     */
    static void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
