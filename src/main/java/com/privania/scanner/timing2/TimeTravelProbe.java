package com.privania.scanner.timing2;

import java.util.Date;

public class TimeTravelProbe {

    /** Print a friendly greeting to stdout. */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** Prints whether the wall clock moved backward, stood still or moved forward between reads. */
    void checkTimeDirection() {
        // currentTimeMillis is wall-clock time, so a system clock adjustment between reads can
        // make a later reading smaller than t1.
        long t1 = System.currentTimeMillis();
        // Each condition makes its own fresh clock read, so a single run can read the clock three
        // times.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns the current date and time. */
    Date currentDate() {
        // The no-argument constructor takes its value from the clock at the moment of
        // construction, so each call returns a separate instance.
        return new Date();
    }

    /**
     * Check whether time is moving forward, standing still, or moving backward,
     * using System.currentTimeMillis() as the measuring stick.
     */
    void compareClockReadings() {
        // Wall-clock millis can step backward when the system time is adjusted, and only then does
        // the first branch run.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Print a friendly greeting to stdout. */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting to stdout. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Display a welcome greeting on standard output. */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Print a friendly greeting to stdout. */
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Print the greeting message to stdout. */
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Uses System.currentTimeMillis() to see if time is going forward, standing still, or going backward. */
    void compareClockNow() {
        // This is just the first of up to three wall-clock reads.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a RuntimeException wrapping the original exception as its cause. */
    void wrapFailure() {
        try {
            // The throw is unconditional, so every call ends in the RuntimeException below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the "Failed" message and stack trace reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /** Wraps a checked exception into a new RuntimeException and throws it. */
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns the current date and time. */
    Date nowDate() {
        return new Date();
    }

    /** Print a friendly greeting to stdout. */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /** Runs an empty loop ten times. */
    void spinTenTimes() {
        // The body is empty and nothing is returned, so the loop has no observable effect and
        // takes no fixed amount of time.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Idles by repeating an empty loop ten times. */
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs ten iterations of an empty loop. */
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Counts from zero to nine using a for loop. */
    void countTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Executes an empty loop ten times. */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs a ten-iteration empty loop. */
    void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
