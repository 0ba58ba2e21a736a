/*
 * Stand-in for androidx.camera.core.UseCase (CameraX is not served here): what a camera is bound
 * to, such as its preview or its frame analysis.
 */
package androidx.camera.core;

public abstract class UseCase {

    /**
     * Called by ProcessCameraProvider once the use case is bound to the camera.
     */
    public void onBound() {
    }
}
