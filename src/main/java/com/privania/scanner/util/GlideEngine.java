/*
 * PictureSelector calls these methods with an image url and the view to fill, and every call goes
 * through one lazily created engine. Plain list images use Glide's default load, while folder
 * covers and grid cells are decoded at small fixed squares and centre-cropped. The preview loads a
 * Bitmap so it can measure the picture before choosing one of the two views, and reports the start
 * and end of loading through an optional callback.
 */
package com.privania.scanner.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done by Glide.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Built on the first call and returned on every call after that.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) instance = new GlideEngine();
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview: a long picture goes into the zoomable long-image view, any other into the
     * ImageView.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The callback is optional; each use of it checks for null.
        if (callback != null) callback.onShowLoading();
        // Loads the image as a Bitmap so that setResource gets the pixel width and height it needs
        // to test for a long image.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Also hides the loading indicator on failure, so it does not stay on screen.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            protected void setResource(Bitmap resource) {
                // A null result leaves both views and the loading indicator as they were.
                if (resource == null) return;
                if (callback != null) callback.onHideLoading();
                // Decides from the width and height alone.
                boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Shows exactly one of the two views and hides the other.
                longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes at 180 by 180 and crops to fill the square, so a folder cover never decodes the
        // full-size image.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use the same approach at 200 by 200.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
