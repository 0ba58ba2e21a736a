/*
 * Stand-in for androidx.camera.core.MeteringPoint (CameraX is not served here): a point of the
 * preview, as shares of its width and height, to focus and meter on.
 */
package androidx.camera.core;

public class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
