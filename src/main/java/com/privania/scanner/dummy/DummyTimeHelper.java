/*
 * Provides state-free helpers: clock checks that print whether time moved forward, methods
 * returning a new Date for now, Hello printers, methods that always throw a wrapped checked
 * exception, and empty counting loops. The methods share no fields and do not call each other.
 */
package com.privania.scanner.dummy;

import java.util.Date;

public class DummyTimeHelper {

    void compareClockTime() {
        // Every comparison takes its own clock reading, so the equal branch means the millisecond
        // value was unchanged at the second read, and the first branch means the system clock went
        // backwards.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        // The checked Exception never leaves the method directly; it is rethrown as the cause of a
        // RuntimeException on every call.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(final String[] args) {
        // args is ignored; the output is always the line Hello.
        System.out.println("Hello");
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call builds a new Date at the current millisecond.
        return new Date();
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        return new Date();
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

    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    void countToTen() {
        // The empty loop leaves i at 10 and has no other effect.
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    Date currentDateThree() {
        return new Date();
    }

    Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }

    Date currentDateSix() {
        // Like the other currentDate variants, this returns a fresh Date for the current moment.
        return new Date();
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

    void countToTenTwo() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void compareClockTimeFour() {
        // Same logic as compareClockTime, printing one of the three messages per call.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
