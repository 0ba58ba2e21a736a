// Stand-in for GDT's UnifiedInterstitialAD (com.qq.e.ads.interstitial2): a load fills and renders
// at once; showing reports opened and exposure, then (on the main looper) closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadFullScreenAD() {
        if (GDTAdSdk.noFill) {
            listener.onNoAD(new AdError(5004, "no ad"));
            return;
        }
        listener.onADReceive();
        listener.onVideoCached();
        listener.onRenderSuccess();
    }

    public void showFullScreenAD(Activity activity) {
        show();
    }

    public void showAsPopupWindow() {
        show();
    }

    private void show() {
        listener.onADOpened();
        listener.onADExposure();
        // Closes unasked, where GDT closes only when the user does.
        new Handler(Looper.getMainLooper()).post(listener::onADClosed);
    }

    public void close() {
        listener.onADClosed();
    }
}
