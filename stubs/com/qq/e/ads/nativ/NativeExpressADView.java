// Stand-in for GDT's NativeExpressADView (com.qq.e.ads.nativ): a FrameLayout holding a plain
// view; render reports rendered and exposure, then (on the main looper) closed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView view = new TextView(context);
        view.setText("AD");
        addView(view);
    }

    public void render() {
        listener.onRenderSuccess(this);
        listener.onADExposure(this);
        // Closes unasked, where GDT waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> listener.onADClosed(this));
    }
}
