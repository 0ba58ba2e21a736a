// Stand-in for CSJ's TTFullScreenVideoAd (com.bytedance.sdk.openadsdk): showing reports shown,
// then (on the main looper) the video complete and the ad closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        // No video plays, and the activity and scenes are ignored.
        listener.onAdShow();
        TTAdNative.later(() -> {
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
