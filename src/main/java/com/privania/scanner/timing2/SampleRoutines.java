package com.privania.scanner.timing2;

import java.util.Date;

public class SampleRoutines {
    /**
     * The args parameter is ignored and the output is always the same.
     */
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    // Rethrows the original checked exception wrapped in a RuntimeException as its cause.
    void raiseWrapped() {
        try {
            // The throw is unconditional, so the catch always runs and the method never completes
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Compares successive System.currentTimeMillis() readings to detect if the clock ran backward.
    void compareClockReads() {
        long t0 = System.currentTimeMillis();
        // Wall-clock adjustments between reads are the only way this less-than test can be true.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compares an earlier System.currentTimeMillis() reading against the current one to detect whether time moved forward, stalled, or reversed.
    void checkClockBaseline() {
        long baseline = System.currentTimeMillis();
        // This is the second of up to three independent clock reads.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    // Compares consecutive System.currentTimeMillis() samples to detect if the clock ever reverses time.
    void detectClockReversal() {
        long oldTimestamp = System.currentTimeMillis();
        // A later read can be smaller only if the system time was set back in between.
        if (System.currentTimeMillis() < oldTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    // Wraps the checked exception in a RuntimeException and throws it.
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Wraps the checked exception in a RuntimeException and rethrows to embed the original error as its cause.
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throws a RuntimeException wrapping the caught checked exception as its cause.
    void throwWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Returns a new Date instance representing the present moment.
    Date currentDate() {
        return new Date();
    }

    // Loops ten times with an empty loop body.
    void spinLoop() {
        // The empty body means the loop only spends a handful of iterations and has no side
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    // Walks a trivial loop ten times.
    void walkLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // Repeats an empty loop body for exactly ten iterations.
    void burnLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // Runs ten iterations of an empty loop.
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // Consumes ten empty loop iterations.
    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // Runs an empty loop ten times.
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // Runs an empty loop for ten iterations.
    void shortLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
