/*
 * Stand-in for jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter: pixels
 * whose luminance reaches the threshold (0 to 1, 0.5 by default) turn white, the rest black.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLuminanceThresholdFilter extends GPUImageFilter {
    private final float threshold;

    public GPUImageLuminanceThresholdFilter() {
        threshold = 0.5f;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            float y = luminance(pixels[i]) >= threshold * 255 ? 255 : 0;
            pixels[i] = argb(pixels[i], y, y, y);
        }
    }
}
