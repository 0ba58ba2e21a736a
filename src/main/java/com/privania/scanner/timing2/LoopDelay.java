package com.privania.scanner.timing2;

import java.util.Date;

public class LoopDelay {

    /** Produces a fresh Date object representing the current system time. */
    Date currentDate() {
        // This holds the current instant including time of day, not midnight.
        return new Date();
    }

    /** Compares an earlier and later System.currentTimeMillis() reading to determine if the clock ever went backward. */
    void checkClockFlow() {
        // The later comparisons each re-read the clock rather than sharing one second sample.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Print a standard greeting on stdout. */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the clock at the start and again later to see whether time drifted backward; no change means the clock stalled. */
    void verifyClockFlow() {
        long before = System.currentTimeMillis();
        // Only a system clock adjustment between reads can make this reading fall below before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Reads the JVM's current time and returns it as a Date object. */
    Date nowInstant() {
        return new Date();
    }

    /** Raise a RuntimeException that wraps a locally thrown checked exception. */
    void raiseCauseOnce() {
        try {
            // The throw is unconditional; catching it only turns it into an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Convert a checked exception into a runtime exception and throw it. */
    void wrapCauseOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps once per call; the local Exception is the cause.
            throw new RuntimeException(e);
        }
    }

    /** Print hello. */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the clock again and reports whether time went backward, stood still or moved forward. */
    void sampleClockFlow() {
        long start = System.currentTimeMillis();
        // Equal readings are typical when both reads fall within the same millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Rethrows a checked exception in a runtime carrier. */
    void throwCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws a RuntimeException with the caught checked exception as its cause. */
    void rethrowCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Examines the wall clock again and reports if time advanced, paused, or appeared to move in reverse. */
    void inspectClockFlow() {
        long start = System.currentTimeMillis();
        // Each comparison makes its own call, so up to three readings are taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Emits a greeting on console output. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Generates a new Date object describing the present moment. */
    Date currentStamp() {
        return new Date();
    }

    /** Raises a RuntimeException that wraps the caught checked exception as its cause. */
    void raiseCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads System.currentTimeMillis values and translates their ordering to a clock reversal, stall, or normal progress. */
    void probeClockFlow() {
        // The other messages are reached only when the later reads are not below m0.
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a runtime exception carrying the original failure as its cause. */
    void propagateCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Uses an empty loop with ten iterations. */
    void spinWaitLoop() {
        // The loop has an empty body, so it gives no measurable or dependable delay.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs through an empty loop ten times. */
    void idleWaitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Executes an empty loop a fixed number of cycles. */
    void pauseWaitLoop() {
        // The fixed number of cycles is ten.
        for (int i = 0; i < 10; i++) {
        }
    }
}
