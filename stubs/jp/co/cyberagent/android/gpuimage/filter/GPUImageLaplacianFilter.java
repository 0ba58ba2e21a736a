/*
 * Stand-in for jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter: the magnitude of
 * the 3x3 Laplacian of each colour channel, so edges show bright on dark.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLaplacianFilter extends GPUImageFilter {
    @Override
    public void apply(int[] pixels, int width, int height) {
        int[] source = pixels.clone();
        float[] sum = new float[3];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                sum[0] = sum[1] = sum[2] = 0;
                for (int k = 0; k < 9; k++) {
                    int p = at(source, width, height, x + k % 3 - 1, y + k / 3 - 1);
                    float weight = k == 4 ? -8 : 1;
                    for (int c = 0; c < 3; c++) sum[c] += weight * (p >> (16 - 8 * c) & 0xff);
                }
                pixels[y * width + x] = argb(source[y * width + x], Math.abs(sum[0]), Math.abs(sum[1]), Math.abs(sum[2]));
            }
        }
    }
}
