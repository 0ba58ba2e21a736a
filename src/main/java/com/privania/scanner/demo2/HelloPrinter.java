/*
 * Writes "Hello" to standard output from several static methods that all ignore their argument.
 * Alongside them are instance helpers that compare clock readings, return call-time Dates or
 * always throw an unchecked exception. There are no fields, so calls share nothing but the output
 * stream and may run in any order.
 */
package com.privania.scanner.demo2;

import java.util.Date;

public class HelloPrinter {

    public static void printHello(String[] args) {
        // println adds the line separator; the args array is neither checked nor read, so an empty
        // or null array gives the same output.
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Caught right here and rethrown wrapped, so this method always fails with a
            // RuntimeException carrying this Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // Three separate clock reads drive the result: d1, one for the less-than test and one for
        // the equality test. With d1 = 10, a second read of 9 gives "Time travelling", which only
        // a backward wall-clock adjustment produces.
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date currentSnapshot() {
        return new Date();
    }

    void checkClockAdvance() {
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        // Allocates a Date stamped with the current time in milliseconds since the epoch.
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    void checkClockElapsed() {
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockReverse() {
        // Uses the same three-read comparison as checkClockOrder; reads of 10, 10 and 10 print
        // "Time stood still!".
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpike() {
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleOne() {
        // Counts i through 0..9 with an empty body, then returns with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
