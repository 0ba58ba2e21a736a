/*
 * Runs clock checks that each sample System.currentTimeMillis and print which way time appears to
 * move. Alongside them are Hello printers, a current-Date helper, always-failing wrap methods and
 * ten-step empty loops. Nothing is stored between calls, so each method behaves the same on every
 * invocation apart from the clock values it reads and the output it produces.
 */
package com.privania.scanner.demo2;

import java.util.Date;

public class TimeChecker {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        // d1 is fixed once and each test below re-reads the clock, so the branch reflects up to
        // three distinct samples rather than one difference.
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            // Printed only when the second read did not fall below d1 and the third read equals
            // it, for example d1 = 7000 with reads of 7000 and 7000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Returns a new Date holding the instant of the call.
        return new Date();
    }

    void checkClockBias() {
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEvent() {
        try {
            // Caught locally and rethrown as a RuntimeException, so callers need no throws clause;
            // the cause keeps the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNoise() {
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedState() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedReport() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAlert() {
        // Follows the same failure path as throwWrappedEvent, so no normal return is possible.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        // The args parameter is never read; the output is always the single line "Hello".
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void idleCountA() {
        // Runs ten iterations with an empty body; nothing is computed or kept.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCountB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCountC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCountD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCountE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCountF() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
