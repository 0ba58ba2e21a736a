// Stand-in for GDT's UnifiedBannerView (com.qq.e.ads.banner2): a FrameLayout; a load puts a plain
// view in it and reports received and exposure, then (on the main looper) closed.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        if (GDTAdSdk.noFill) {
            listener.onNoAD(new AdError(5004, "no ad"));
            return;
        }
        TextView view = new TextView(getContext());
        view.setText("AD");
        addView(view);
        listener.onADReceive();
        listener.onADExposure();
        // Closes unasked, where GDT closes only when the user does.
        new Handler(Looper.getMainLooper()).post(listener::onADClosed);
    }
}
