package com.privania.scanner.timing2;

import java.util.Date;

public class TimestampReporter {

    /** Read the clock again to see if time advanced, stood still, or somehow went backwards. */
    void checkClockSkew() {
        // A system time change between reads is the only way the first branch can run.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Wraps the failing operation in a runtime exception and rethrows it, carrying the original failure as the cause. */
    void wrapFault() {
        try {
            // Always thrown, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so the original message stays available through getCause().
            throw new RuntimeException(e);
        }
    }

    /** Say hi in a friendly way. */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** Rethrows the caught exception as a runtime exception to preserve the failure cause. */
    void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a new Date instance stamped with the current clock. */
    Date dateNowValue() {
        return new Date();
    }

    /** Compare successive time samples without hiding any glitches. */
    void verifyClockSkew() {
        long first = System.currentTimeMillis();
        // The branches are checked in order; a later read equal to first prints "stood still"
        // rather than "forward".
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Builds a new Date using the present system time. */
    Date timestampOf() {
        return new Date();
    }

    /** Generates a fresh instance through the JRE at the current moment. */
    Date dateOfNow() {
        return new Date();
    }

    /** Checks the running timeline by reading the wall clock again. */
    void compareClockSkew() {
        long base = System.currentTimeMillis();
        // Up to three wall-clock calls are made; only base is kept in a variable.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Say hello. */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /** Observes the running timeline through a direct clock read. */
    void inspectClockSkew() {
        long t = System.currentTimeMillis();
        // A single-letter variable holding the first millisecond reading.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns a Date object built from the current system clock reading. */
    Date currentDateValue() {
        return new Date();
    }

    /** Creates a Date that represents the current system timestamp. */
    Date snapshotTime() {
        return new Date();
    }

    /** Compares one clock sample with another to spot reversals, stalls, or forward progress. */
    void probeClockSkew() {
        long marker = System.currentTimeMillis();
        // A reading in the same millisecond as marker counts as a stall, not as progress.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Print hello. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the wall clock again and reports whether time went backward, stood still or moved forward. */
    void checkClockGap() {
        long firstReading = System.currentTimeMillis();
        // Wall-clock time can be set backward, which is the only way this test is true.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Convert a checked exception into a runtime exception and throw it. */
    void failWithWrap() {
        try {
            // Always thrown, so every call ends in the RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs an empty loop for ten iterations. */
    void spinLoopA() {
        // The empty body does no work; the loop runs ten iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Executes an empty loop ten times. */
    void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
