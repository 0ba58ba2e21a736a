/*
 * Activity that only inflates a fixed layout in onCreate; none of its other methods is called from
 * within the class, and none keeps state. The date getters each return a new Date for the current
 * moment. The throw methods always raise a RuntimeException that wraps a checked Exception. The
 * clock checks read the system clock and print which way it moved, and the loop methods run ten
 * empty iterations.
 */
package com.privania.scanner.tmarpn13;

import android.app.Activity;
import android.os.Bundle;

import com.privania.scanner.R;

import java.util.Date;

public class SampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, so the window already exists; no views are
        // looked up from it here.
        setContentView(R.layout.color_com_privania_scanner_tmarpn13_activity_zxjsgc2);
    }

    /**
     * Each date getter builds its Date at call time, so two calls a millisecond apart return
     * different values, and a caller holding one sees no later change.
     */
    Date getSessionDate() {
        return new Date();
    }

    Date getBirthDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so callers get an unchecked
     * RuntimeException whose cause carries the message "Failed"; the method never returns
     * normally.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLoginDate() {
        return new Date();
    }

    /**
     * Each test reads the clock again, so the branches compare mt with different readings. For
     * example, mt=1000 with a first re-read of 1001 fails the less-than test, a second re-read of
     * 1001 fails equality, and the forward message prints. The only output goes to standard out.
     */
    void checkSampleClockTicks() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    void checkSampleClockDrift() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRefreshDate() {
        return new Date();
    }

    Date getSyncDate() {
        return new Date();
    }

    void throwSampleWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSampleClockSkew() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSampleRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSampleClockOrder() {
        long mt = System.currentTimeMillis();
        if (System.currentTimeMillis() < mt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleClockPhase() {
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
     * Static, and args is ignored; it only prints one line, the same as the method of this name in
     * SampleHelper.
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body is empty, so the method only counts i from 0 to 9 and returns; the three methods
     * after it do the same.
     */
    void sampleBusyWaitFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sampleBusyWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sampleBusyWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sampleBusyWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
