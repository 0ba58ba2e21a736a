/*
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served here), a
 * device: one back camera with a fixed lens and no flash unit, whose torch, zoom and focus
 * requests complete at once and change nothing.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return done(INSTANCE);
    }

    /**
     * Binds the use cases to the camera; an ImageAnalysis then gets its frame.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // The selector and owner are ignored, where CameraX throws IllegalArgumentException if no
        // camera matches.
        for (UseCase useCase : useCases) {
            useCase.onBound();
        }
        return new FixedCamera();
    }

    /**
     * A bound ImageAnalysis has already been handed its one frame, so there is nothing to stop.
     */
    public void unbindAll() {
    }

    private static <V> ListenableFuture<V> done(V value) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    private static final class FixedCamera implements Camera, CameraControl, CameraInfo, ZoomState {
        public CameraControl getCameraControl() {
            return this;
        }

        public CameraInfo getCameraInfo() {
            return this;
        }

        public ListenableFuture<Void> enableTorch(boolean torch) {
            // Completes even without a flash unit, where CameraX fails the future.
            return done(null);
        }

        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return done(null);
        }

        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return done(null);
        }

        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return done(null);
        }

        public LiveData<Integer> getTorchState() {
            // TorchState.OFF
            return new MutableLiveData<>(0);
        }

        public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>(this);
        }

        public boolean hasFlashUnit() {
            return false;
        }

        public float getZoomRatio() {
            return 1f;
        }

        public float getMaxZoomRatio() {
            return 1f;
        }

        public float getMinZoomRatio() {
            return 1f;
        }

        public float getLinearZoom() {
            return 0f;
        }
    }
}
