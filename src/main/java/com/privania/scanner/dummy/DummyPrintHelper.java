/*
 * Gathers independent helpers that keep no state: static methods that print Hello, clock
 * comparisons that report whether time advanced, current-Date factories, methods that always throw
 * a wrapped failure, and empty counting loops.
 */
package com.privania.scanner.dummy;

import java.util.Date;

public class DummyPrintHelper {

    public static void printHello(final String[] args) {
        // Writes Hello and a line separator to standard output; the args array is not read.
        System.out.println("Hello");
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    void compareClockTime() {
        // startTime is compared with fresh clock reads, so the message printed reflects the time
        // elapsed between separate calls to currentTimeMillis; a clock set backwards yields the
        // first message.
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
        // Returns a new Date capturing the current time in milliseconds.
        return new Date();
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // Always ends by throwing a RuntimeException with the checked Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        int i;
        // Nothing runs inside the loop, so i just counts from 0 to 10 and the method returns.
        for (i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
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

    Date currentDateTwo() {
        return new Date();
    }

    void countToTenThree() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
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

    void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenFour() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * Another copy of printHello; the output is the same single line.
     */
    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        return new Date();
    }

    void countToTenFive() {
        // Identical to countToTen.
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

}
