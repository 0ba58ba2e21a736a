/*
 * Stand-in for androidx.camera.core.CameraSelector (CameraX is not served here): the stand-in has
 * one camera, so there is nothing to select.
 */
package androidx.camera.core;

public final class CameraSelector {

    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
