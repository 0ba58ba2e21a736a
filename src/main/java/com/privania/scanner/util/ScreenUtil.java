/*
 * View and display helpers in raw pixels: setting margins, and reading the status bar height and
 * display size from the context's resources.
 */
package com.privania.scanner.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes in pixels.
 */
public class ScreenUtil {

    public static void setMargins(View v, int l, int t, int r, int b) {
        // A view whose layout params carry no margins is left as it is. requestLayout makes new
        // margins take effect on the next layout pass.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public static int getStatusHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name. When it does not resolve, the
        // id is 0 and the height is reported as 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
