/*
 * Stand-in for jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter: Sobel edges of the
 * luminance, drawn dark on white.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSketchFilter extends GPUImageFilter {
    /**
     * Filters an ARGB pixel array on the CPU; the library's filter runs as an OpenGL shader.
     */
    @Override
    public void apply(int[] pixels, int width, int height) {
        int[] source = pixels.clone();
        float[] l = new float[9];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int k = 0; k < 9; k++) l[k] = luminance(at(source, width, height, x + k % 3 - 1, y + k / 3 - 1));
                float gx = l[2] + 2 * l[5] + l[8] - l[0] - 2 * l[3] - l[6];
                float gy = l[6] + 2 * l[7] + l[8] - l[0] - 2 * l[1] - l[2];
                float v = 255 - (float) Math.sqrt(gx * gx + gy * gy);
                pixels[y * width + x] = argb(source[y * width + x], v, v, v);
            }
        }
    }
}
