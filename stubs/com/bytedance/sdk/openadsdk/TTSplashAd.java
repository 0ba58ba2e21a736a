// Stand-in for CSJ's TTSplashAd (com.bytedance.sdk.openadsdk): a plain view; once the app sets
// its listener the ad reports shown, then (on the main looper) its time over.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    private final View splashView;

    TTSplashAd(View splashView) {
        this.splashView = splashView;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        // Fires before the view is even shown.
        listener.onAdShow(splashView, 0);
        TTAdNative.later(listener::onAdTimeOver);
    }
}
