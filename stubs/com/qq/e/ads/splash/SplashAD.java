// Stand-in for GDT's SplashAD (com.qq.e.ads.splash): fetchAndShowIn puts a plain view in the
// container and reports loaded, present, one tick and exposure, then (on the main looper)
// dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final long SHOW_TIME = 5000;
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (GDTAdSdk.noFill) {
            listener.onNoAD(new AdError(5004, "no ad"));
            return;
        }
        TextView view = new TextView(context);
        view.setText("AD");
        container.addView(view);
        listener.onADLoaded(System.currentTimeMillis() + SHOW_TIME);
        listener.onADPresent();
        // One tick, then dismissed at once, where GDT counts down first.
        listener.onADTick(SHOW_TIME);
        listener.onADExposure();
        new Handler(Looper.getMainLooper()).post(listener::onADDismissed);
    }
}
