// Stand-in for CSJ's TTNativeExpressAd (com.bytedance.sdk.openadsdk), the banner and feed express
// ad: render reports rendered and shown, then (on the main looper) closed through the dislike
// callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTNativeExpressAd {
    private final View expressView;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(View expressView) {
        this.expressView = expressView;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        // Reports size 0x0, where the SDK passes the rendered ad's size.
        listener.onRenderSuccess(expressView, 0, 0);
        listener.onAdShow(expressView, 0);
        if (dislikeCallback != null) {
            TTAdNative.later(() -> dislikeCallback.onSelected(0, "close", false));
        }
    }
}
