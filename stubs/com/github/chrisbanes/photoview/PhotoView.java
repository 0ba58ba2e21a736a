/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (JitPack-only): the app only shows a
 * bitmap in it, so a plain ImageView without the zoom gestures.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
