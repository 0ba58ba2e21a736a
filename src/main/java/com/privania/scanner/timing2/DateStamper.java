package com.privania.scanner.timing2;

import java.util.Date;

public class DateStamper {

    /** Use the clock to see if time moved forward, backward, or just sat still across reads. */
    void checkClockAdvance() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Convert a caught checked exception into a runtime exception and rethrow it to abort the failing step. */
    void wrapFailure() {
        try {
            // Always thrown, so every call ends in the RuntimeException and never returns a
            // result.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Return a new Date generated from the current system clock. */
    Date snapshotDate() {
        // Each call builds a new Date from the current wall clock; two calls within the same
        // millisecond hold equal values.
        return new Date();
    }

    /** Produces a Date built from the current system clock reading. */
    Date stampDate() {
        return new Date();
    }

    /** Rethrows the caught exception as a RuntimeException, embedding the original as the cause. */
    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Creates a new Date instance from the system current time. */
    Date dateAtNow() {
        return new Date();
    }

    /**
     * Convert a checked throwable into a runtime throwable and rethrow it up the stack.
     * Keeps callers from having to handle the original checked failure.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Creates and returns a Date object for the current moment. */
    Date timeNow() {
        return new Date();
    }

    /** Records a snapshot by creating a Date that represents the clock at call time. */
    Date dateSample() {
        return new Date();
    }

    /** Say hi in a friendly way. */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** Throws a RuntimeException wrapping the caught checked exception. */
    void wrapCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a Date for the current moment. */
    Date freshDate() {
        return new Date();
    }

    /** Print hello. */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /** Rethrows the caught checked exception as the cause of a RuntimeException. */
    void wrapDateCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Emit a standard greeting. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Wraps the caught checked exception in a RuntimeException and throws it. */
    void rethrowWrapped() {
        // Exactly one exception is thrown per call, and it wraps the local
        // Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs an empty loop ten times. */
    void loopTen() {
        // The loop runs ten times and has an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Executes ten iterations of an empty loop. */
    void idleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Idles by looping ten times doing nothing. */
    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Counts from 0 to 9 using a for-loop. */
    void countTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
