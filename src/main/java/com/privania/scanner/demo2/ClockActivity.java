/*
 * Shows one layout when the Android framework creates this screen. The remaining methods share no
 * fields and need no call order. The clock checks compare repeated System.currentTimeMillis
 * readings and print one line. The Date methods return the instant of the call, and the print
 * methods write "Hello" while ignoring their argument. The throwing methods always end in an
 * unchecked exception, and the spin methods loop ten times with no effect.
 */
package com.privania.scanner.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.privania.scanner.R;

import java.util.Date;

public class ClockActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call in onCreate; without it the activity fails
        // at launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout as the whole view; savedInstanceState is not read, so a recreated
        // screen starts from the same fresh layout.
        this.setContentView(R.layout.color_com_privania_scanner_ymtjbj9_activity_rqfwwa0);
    }

    void checkClockFlow() {
        // d1 is one wall-clock reading, and each branch test below reads the clock again. With d1
        // = 1000, a second read of 1000 and a third of 1001, neither test matches and the last
        // message prints.
        long d1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFlag() {
        try {
            // The checked Exception is caught at once and rewrapped, so no throws clause is needed
            // and callers see a RuntimeException whose cause carries "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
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

    void checkClockTrend() {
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
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    void throwWrappedLimit() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinA() {
        // Counts i from 0 to 9 and touches nothing else.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinF() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
