/*
 * Stand-in for jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter: each pixel
 * becomes its luminance.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            float y = luminance(pixels[i]);
            pixels[i] = argb(pixels[i], y, y, y);
        }
    }
}
