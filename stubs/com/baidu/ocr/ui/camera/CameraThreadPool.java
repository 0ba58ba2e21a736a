/*
 * Stand-in for com.baidu.ocr.ui.camera.CameraThreadPool (Baidu's OCR demo module, never
 * published): runs camera work on one background thread.
 */
package com.baidu.ocr.ui.camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        // A daemon thread, so it never keeps the process alive.
        Thread thread = new Thread(runnable, "CameraThreadPool");
        thread.setDaemon(true);
        return thread;
    });

    private CameraThreadPool() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
