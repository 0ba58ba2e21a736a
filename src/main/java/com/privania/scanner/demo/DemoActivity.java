/*
 * Hosts an Android Activity that, when created, inflates its layout and does nothing else; the
 * remaining methods are independent helpers for clock comparisons, new Date values, wrapped
 * exceptions, console greetings and empty loops. Of the methods here, only onCreate overrides a
 * lifecycle callback, and no method touches the view or shares state with another.
 */
package com.privania.scanner.demo;

import android.app.Activity;
import android.os.Bundle;

import com.privania.scanner.R;

import java.util.Date;

public class DemoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException if super.onCreate is skipped; calling it
        // first also lets the base class restore state from a non-null savedInstanceState before
        // the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_com_privania_scanner_sslqgp15_activity_cgwexa0);
    }

    /**
     * Compares a fresh reading against startTime in each branch test, so three reads can occur;
     * the "stood still" line means the second reading was not earlier and the third matched
     * startTime.
     */
    void logTimeOrder() {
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
        return new Date();
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    /**
     * Static, so it can be called without an Activity instance; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void logTimeStatus() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        return new Date();
    }

    Date dateToday() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing escapes the method.
     */
    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
