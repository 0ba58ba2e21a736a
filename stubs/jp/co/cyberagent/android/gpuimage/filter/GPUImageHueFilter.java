/*
 * Stand-in for jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter: turns each pixel's hue
 * by the given degrees in YIQ colour space, keeping its luma and chroma.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    private final double radians;

    public GPUImageHueFilter(float degrees) {
        radians = Math.toRadians(degrees % 360);
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = p >> 16 & 0xff, g = p >> 8 & 0xff, b = p & 0xff;
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float ci = 0.596f * r - 0.274f * g - 0.322f * b;
            float cq = 0.211f * r - 0.523f * g + 0.312f * b;
            float ri = ci * cos - cq * sin, rq = ci * sin + cq * cos;
            pixels[i] = argb(p, y + 0.956f * ri + 0.621f * rq, y - 0.272f * ri - 0.647f * rq, y - 1.106f * ri + 1.703f * rq);
        }
    }
}
