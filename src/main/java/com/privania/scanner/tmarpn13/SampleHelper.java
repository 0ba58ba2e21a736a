/*
 * Helper with no fields that repeats the activity's pattern without any Android dependency: a date
 * getter, clock checks, wrapped-failure throwers, static hello printers and empty counting loops.
 * No method calls another, so they can run in any order, each touching only the system clock and
 * standard out.
 */
package com.privania.scanner.tmarpn13;

import java.util.Date;

public class SampleHelper {

    /**
     * Returns a fresh Date on every call; nothing is cached.
     */
    Date getHelperDate() {
        return new Date();
    }

    /**
     * Besides mt, the clock is read once per test. On a clock that does not step back, re-reads
     * within the same millisecond print the standing-still line, and anything later prints the
     * forward message.
     */
    void checkHelperClockTicks() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The six hello methods are static, ignore args and print the same line; they differ only by
     * name.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException so no throws clause is
     * needed, and the cause keeps the message "Failed".
     */
    void throwHelperFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same logic as checkHelperClockTicks; for example, mt=5000 with re-reads of 5000 and 5000
     * fails the less-than test and then prints the standing-still line.
     */
    void checkHelperClockDrift() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHelperWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkHelperClockSkew() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHelperRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkHelperClockOrder() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkHelperClockPhase() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop has no observable effect; the method returns after ten increments, as do the
     * four after it.
     */
    void helperBusyWaitFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void helperBusyWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void helperBusyWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void helperBusyWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void helperBusyWaitFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
