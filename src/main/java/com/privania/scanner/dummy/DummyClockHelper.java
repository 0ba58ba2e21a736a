/*
 * Groups standalone helpers with no shared state: several identical compareClockTime variants that
 * print whether the wall clock moved between reads, methods returning a new Date for the current
 * moment, static methods printing Hello, methods that always throw an unchecked wrapper, and empty
 * counting loops. No method calls another, so each one can be used or removed on its own.
 */
package com.privania.scanner.dummy;

import java.util.Date;

public class DummyClockHelper {

    void compareClockTime() {
        // Each branch test reads the clock again, so the two comparisons may see different times;
        // less-than can occur only when the system clock is set back, and equality only when under
        // a millisecond has passed.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Each call returns a new mutable Date holding the current time to the millisecond.
        return new Date();
    }

    void compareClockTimeTwo() {
        // Repeats compareClockTime exactly, with the same separate clock reads.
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

    Date currentDateThree() {
        return new Date();
    }

    /**
     * args is never read; the method only prints Hello followed by a line separator.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The checked exception is caught at once and rethrown as the cause of a RuntimeException,
        // so this method always fails yet needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        // The loop body is empty, so the only effect is advancing the local i from 0 to 10.
        int i;
        for (i = 0; i < 10; i++) {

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

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenTwo() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void compareClockTimeFive() {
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

    void countToTenThree() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void compareClockTimeSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        return new Date();
    }

    /**
     * Another copy of printHello that prints the same single line.
     */
    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

}
