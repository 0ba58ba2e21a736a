package com.privania.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test helper: the stubs server on a free port with the app's `scanner.server` setting pointed at it,
 * and a wait that keeps the main looper running while the app's network callbacks arrive.
 */
public final class TestServer {
    private TestServer() {
    }

    public static StubServer start() {
        try {
            // Port 0 lets the system pick a free port, so runs don't clash.
            StubServer server = StubServer.start(0);
            // The app finds the stubs server through this system property.
            System.setProperty("scanner.server", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Runs every task due on the main looper, where the app's callbacks are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still counts.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                // Short pauses let background threads deliver their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
