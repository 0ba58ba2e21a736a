/*
 * Stand-in for androidx.camera.core.Camera (CameraX is not served here): the camera that
 * ProcessCameraProvider binds.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
