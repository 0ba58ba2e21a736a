/*
 * Stand-in for androidx.camera.core.ZoomState (CameraX is not served here).
 */
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
