/*
 * Collects unrelated helpers with no state: methods returning a new Date for the current moment,
 * static printers of Hello, methods that always throw a wrapped failure, and five identical empty
 * counting loops.
 */
package com.privania.scanner.dummy;

import java.util.Date;

public class DummyDateLoopHelper {

    Date currentDate() {
        // Returns a fresh Date set to the time of the call, so two calls give separate objects.
        return new Date();
    }

    void throwWrappedFailure() {
        // The checked Exception is wrapped in a RuntimeException, so every call fails with that
        // unchecked type, and its cause carries the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(final String[] args) {
        // args is not read; only Hello is printed.
        System.out.println("Hello");
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        return new Date();
    }

    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        return new Date();
    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    void countToTen() {
        // With an empty body the loop only moves the local i to 10; like the later countToTen
        // variants, it returns nothing.
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void countToTenTwo() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void countToTenThree() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void countToTenFour() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void countToTenFive() {
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

}
