/*
 * Stand-in for androidx.camera.core.CameraXConfig (CameraX is not served here): the configuration
 * an Application provides to CameraX.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraXConfig {

    public interface Provider {
        @NonNull
        CameraXConfig getCameraXConfig();
    }
}
