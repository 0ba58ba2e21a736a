/*
 * Glide transformation that crops to the target size and then rounds the corners. The radius is
 * converted once from dp to pixels using the system density. The cache key, equals and hashCode
 * all depend only on that pixel radius, so Glide treats two instances with the same radius as one
 * transformation and reuses their cached results.
 */
package com.privania.scanner.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops the picture and rounds its corners by a radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.privania.scanner.widget.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int dp) {
        // Example: 8 dp at density 2.0 gives 16 px. The cast truncates, so 5 dp at density 1.5
        // gives 7, not 7.5.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // ID plus the radius keys the disk cache, so a different radius gets different cache
        // entries.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }
}
