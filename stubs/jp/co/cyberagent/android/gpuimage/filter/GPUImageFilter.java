/*
 * Stand-in for jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter: the base filter, which
 * leaves the picture as it is. Subclasses work on ARGB pixels on the CPU instead of a shader.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {

    /**
     * Filters the row-major ARGB pixels of a width by height picture in place; alpha is kept.
     */
    public void apply(int[] pixels, int width, int height) {
    }

    /** Luminance 0 to 255 of an ARGB pixel (Rec. 709 weights). */
    static float luminance(int pixel) {
        return 0.2125f * (pixel >> 16 & 0xff) + 0.7154f * (pixel >> 8 & 0xff) + 0.0721f * (pixel & 0xff);
    }

    /** An ARGB pixel with the alpha of the given pixel and the given channels, each clamped to 0 to 255. */
    static int argb(int pixel, float red, float green, float blue) {
        return pixel & 0xff000000 | clamp(red) << 16 | clamp(green) << 8 | clamp(blue);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /** The pixel at x, y; outside the picture the nearest edge pixel. */
    static int at(int[] pixels, int width, int height, int x, int y) {
        return pixels[Math.max(0, Math.min(height - 1, y)) * width + Math.max(0, Math.min(width - 1, x))];
    }
}
