/*
 * Stateless set of clock helpers. Several getters each hand back a new Date for the current
 * moment, and the check methods read the system clock and print whether it moved back, stood still
 * or moved forward. Two methods always throw a wrapped failure, and the loop methods only count to
 * ten.
 */
package com.privania.scanner.tmarpn13;

import java.util.Date;

public class TimeProbe {

    /**
     * mt is the first reading; each branch test takes a new reading of its own, so the printed
     * line reflects up to three clock reads.
     */
    void checkClockTicks() {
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
     * Never returns normally: the RuntimeException it throws has the checked Exception, with
     * message "Failed", as its cause.
     */
    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All the Date getters here behave alike and differ only in name.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreateDate() {
        return new Date();
    }

    Date getExpireDate() {
        return new Date();
    }

    Date getModifiedDate() {
        return new Date();
    }

    Date getAccessDate() {
        return new Date();
    }

    Date getDeadlineDate() {
        return new Date();
    }

    Date getReleaseDate() {
        return new Date();
    }

    void checkClockDrift() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getOpenDate() {
        return new Date();
    }

    /**
     * It has an entry-style signature, but args is ignored and it prints one line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDueDate() {
        return new Date();
    }

    Date getPublishDate() {
        return new Date();
    }

    /**
     * Empty body: ten iterations and a return, with no waiting on time or other threads.
     */
    void busyWaitFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
