package com.privania.scanner.timing2;

/**
 * Wrapper methods that rethrow checked exceptions as runtime exceptions.
 */
public class ExceptionWrapper {

    /** Wrap a checked exception from the failing operation into a runtime exception and throw it. */
    void failWithCause() {
        try {
            // Always thrown, so this method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave a method with no throws clause, with the
            // original kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /** Print a friendly greeting to stdout. */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /** Say hello. */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the clock again and reports whether time went backward, stood still or moved forward. */
    void verifyClockSequence() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compare reported wall-clock ticks from earlier to later readings. */
    void compareClockTicks() {
        long start = System.currentTimeMillis();
        // A backward result is only possible because this is wall-clock time, which system time
        // adjustments can move.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Print hello. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Use the first clock read as an anchor and check later readings against it. */
    void checkClockOrder() {
        // Both later comparisons use this one anchor, but each of them takes its own separate
        // reading.
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compare successive time samples from the machine clock to catch any reversal in results. */
    void monitorClockDrift() {
        // Within the same millisecond the readings compare equal, so a "stood still" result is
        // common on fast calls.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throw a RuntimeException wrapping a checked exception from a failing operation. */
    void rethrowChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Show the welcome message on standard output. */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Re-reads System.currentTimeMillis(), checking if the clock silently rolled backward. */
    void checkClockRollback() {
        // This method wraps nothing and throws nothing; it only prints one of
        // three messages.
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Tests whether time is moving forward by comparing a start timestamp from currentTimeMillis to a later one. */
    void testClockAdvance() {
        // No message is printed unless one of the three branches runs, and exactly one always
        // does.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Use System.currentTimeMillis() to determine if time is standing still, moving forward, or has gone backward. */
    void reportClockAdvance() {
        // The result is only printed, never thrown or returned.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Sample the clock and again later to see whether time advanced, stalled, or appears to jump backwards. */
    void probeClockAdvance() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a RuntimeException carrying the caught checked exception as its cause. */
    void throwWrappedFailure() {
        try {
            // Always thrown, so every call ends in the RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs an empty loop ten iterations long. */
    void countTenSteps() {
        // The empty body does no work, and the loop counter is not used after the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Uses an empty for loop for exactly ten iterations. */
    void waitTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Execute an empty loop exactly ten times. */
    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop for ten iterations. */
    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
