package com.privania.scanner.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class ImageFactory {

    /**
     * The picture in the file, or null when it can't be decoded.
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A copy turned by degree; a negative degree turns counter-clockwise.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * A copy scaled to the given width, keeping its aspect ratio.
     */
    public static Bitmap transImage(Bitmap bm, int width) {
        int height = Math.round((float) bm.getHeight() * width / bm.getWidth());
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }
}
