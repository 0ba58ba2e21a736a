package com.privania.scanner.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageFactory {

    /**
     * The picture in the file, or null when it can't be decoded.
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A copy turned by degree, a multiple of 90; a negative degree turns counter-clockwise. The
     * pixels are moved one by one: under Robolectric's graphics a rotating Matrix keeps none.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        int w = bm.getWidth(), h = bm.getHeight();
        // Example: -90 gives (-1 + 4) % 4 = 3 clockwise turns, and 450 gives 1. A degree under 90
        // in size, such as 45, gives 0.
        int turns = (degree / 90 % 4 + 4) % 4; // clockwise quarter turns
        // Odd turn counts swap width and height.
        int nw = turns % 2 == 0 ? w : h, nh = turns % 2 == 0 ? h : w;
        int[] src = new int[w * h], dst = new int[w * h];
        bm.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Example, one clockwise turn of a 3x2 picture: pixel (0,0) lands at (1,0), the
                // top-right of the 2x3 result.
                int nx = turns == 0 ? x : turns == 1 ? h - 1 - y : turns == 2 ? w - 1 - x : y;
                int ny = turns == 0 ? y : turns == 1 ? x : turns == 2 ? h - 1 - y : w - 1 - x;
                dst[ny * nw + nx] = src[y * w + x];
            }
        }
        return Bitmap.createBitmap(dst, nw, nh, Bitmap.Config.ARGB_8888);
    }

    /**
     * A copy scaled to the given width, keeping its aspect ratio.
     */
    public static Bitmap transImage(Bitmap bm, int width) {
        // Example: 400x300 at width 200 gives height 150.
        int height = Math.round((float) bm.getHeight() * width / bm.getWidth());
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }
}
