/*
 * Stand-in for com.to.aboomy.banner.Banner (zguop's banner, JitPack-only): the app uses it only
 * as a layout view type, so a plain FrameLayout.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
