/*
 * Stand-in for androidx.camera.core.CameraInfo (CameraX is not served here): the torch state
 * (TorchState values: 0 off, 1 on), the zoom state and whether there is a flash unit.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
