/*
 * Stand-in for androidx.camera.core.Preview (CameraX is not served here). The stand-in camera
 * draws no preview, so the surface it is given stays unused.
 */
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
