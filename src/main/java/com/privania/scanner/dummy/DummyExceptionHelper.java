/*
 * Holds state-free helpers: several methods that always throw a RuntimeException wrapping a
 * checked Exception, clock checks that print whether time moved between two reads, factories for a
 * new current Date, Hello printers and empty counting loops. No method calls another and none
 * touches shared state, so the order of calls does not matter.
 */
package com.privania.scanner.dummy;

import java.util.Date;

public class DummyExceptionHelper {

    void throwWrappedFailure() {
        // Throwing and catching inside one method turns a checked failure into an unchecked one;
        // callers see a RuntimeException whose getCause() is the Exception with the message
        // Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTime() {
        // The comparisons call currentTimeMillis again instead of reusing one reading, so within
        // one call startTime is compared with two possibly different later times; a backwards
        // change of the wall clock is the only way to reach the first branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    void compareClockTimeTwo() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTimeThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(final String[] args) {
        // Prints Hello on its own line; args may be null since it is never read.
        System.out.println("Hello");
    }

    void countToTen() {
        // The empty loop ends with i at 10 and leaves no result behind.
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    void countToTenTwo() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        // A new Date is created on each call, so one caller changing it does not affect another.
        return new Date();
    }

    void compareClockTimeFour() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    void compareClockTimeFive() {
        // Same check as compareClockTime; the printed line depends on how far the clock moved
        // between reads.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    void countToTenThree() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

}
