package com.privania.scanner.timing2;

import java.util.Date;

public class MonotonicClock {

    /** Reads the clock again and reports whether time went backward, stood still or moved forward. */
    void compareClockOrder() {
        // Wall-clock time, not a monotonic source, so a backward reading is possible when the
        // system time is adjusted.
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a runtime exception but keeps the original checked failure tucked inside as its cause. */
    void wrapError() {
        try {
            // Always thrown, so callers always receive a RuntimeException whose cause is this
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a Date constructed from the current system-clock reading. */
    Date currentDate() {
        return new Date();
    }

    /** Reads the clock again and checks if the later reading is ahead; no movement means the clock stalled, while an earlier reading suggests time flowed backwards. */
    void checkClockOrder() {
        long firstMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Wraps a checked exception into a RuntimeException and throws it to bubble the failure. */
    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Say hello. */
    public static void greet(String[] args) {
        // Prints once; args is ignored.
        System.out.println("Hello");
    }

    /** Captures the moment now so it can be compared later. */
    Date nowStamp() {
        // A Date is mutable, so callers that store it can change the value they compare against
        // later.
        return new Date();
    }

    /** Rethrows an error that was caught locally as a runtime exception so callers see the failure with its original cause. */
    void throwCauseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Capture the present instant as a Date. */
    Date sampleStamp() {
        return new Date();
    }

    /** Sample the clock again and report whether the machine's clock reverses, stalls, or continues forward. */
    void verifyClockStep() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Print hello. */
    public static void sayHi(String[] args) {
        // Prints once; args is ignored.
        System.out.println("Hello");
    }

    /** Display a greeting on the console. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Immediately convert the local checked failure to a RuntimeException and rethrow it. */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a Date reflecting the current moment. */
    Date timestampNow() {
        return new Date();
    }

    /** Print hello. */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** First wraps the checked problem inside a new RuntimeException and then throws it so the error travels upward. */
    void wrapAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs ten iterations of an empty for loop. */
    void spinTen() {
        // Runs ten empty iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    void idleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs a simple empty loop ten times. */
    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Executes a simple empty loop ten times. */
    void countTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins an empty loop for ten iterations. */
    void runTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
