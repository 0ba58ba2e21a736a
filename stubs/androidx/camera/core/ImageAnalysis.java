/*
 * Stand-in for androidx.camera.core.ImageAnalysis (CameraX is not served here), a device: once
 * bound, it hands its analyzer, on the analyzer's executor, one frame of the picture in the file
 * that the system property scanner.camera names, as a still picture held before the camera; with
 * none set it gives no frame.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onBound() {
        String source = System.getProperty("scanner.camera");
        // An analyzer set after binding gets no frame here, unlike CameraX, which delivers frames
        // whenever an analyzer is set.
        if (source == null || source.isEmpty() || analyzer == null) return;
        Analyzer analyzer = this.analyzer;
        executor.execute(() -> {
            ImageProxy frame = readFrame(source);
            if (frame != null) analyzer.analyze(frame);
        });
    }

    /**
     * The picture as a YUV_420_888 frame of its own size. Only the luminance plane is filled, the
     * one an analyzer reads; its rows are packed, one byte per pixel.
     */
    private static ImageProxy readFrame(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luma = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            // BT.601 luma of the pixel
            luma[i] = (byte) ((77 * Color.red(pixels[i]) + 150 * Color.green(pixels[i]) + 29 * Color.blue(pixels[i])) >> 8);
        }
        ImageProxy.PlaneProxy plane = () -> ByteBuffer.wrap(luma);
        return new ImageProxy() {
            public int getFormat() {
                return ImageFormat.YUV_420_888;
            }

            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{plane};
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            // Does nothing here; in CameraX a frame left open holds back the next one.
            public void close() {
            }
        };
    }

    /**
     * The frames are the picture's own size, so the wanted size, aspect ratio and backpressure
     * strategy change nothing.
     */
    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
