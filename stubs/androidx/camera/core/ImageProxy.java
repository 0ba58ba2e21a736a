/*
 * Stand-in for androidx.camera.core.ImageProxy (CameraX is not served here): a camera frame.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy {

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }

    int getFormat();

    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    void close();
}
