package com.privania.scanner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: pages open and follow their links inside it.
 */
public class TBSWebView extends WebView {

    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no client set, a tapped link would leave for an outside browser.
        setWebViewClient(new WebViewClient());
    }
}
