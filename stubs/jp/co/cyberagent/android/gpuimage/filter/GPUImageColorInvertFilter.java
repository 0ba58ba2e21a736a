/*
 * Stand-in for jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter: each colour
 * channel becomes 255 minus itself.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] ^= 0x00ffffff;
        }
    }
}
