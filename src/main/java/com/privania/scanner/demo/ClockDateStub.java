/*
 * Groups small self-contained routines that print a comparison between successive clock readings,
 * return a fresh Date for the current instant, print a fixed greeting, or run an empty ten-step
 * loop. No method reads or writes shared state or calls another, so they can be invoked in any
 * order and any number of times.
 */
package com.privania.scanner.demo;

import java.util.Date;

public class ClockDateStub {
  /**
   * Reads the clock up to three times: once for startTime, once for the less-than test and, only
   * if that fails, once more for the equality test. With start 1000, a second read of 1000 and a
   * third of 1001, neither test holds and the forward message prints.
   */
  void logTimeCheck() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints a fixed line and never reads args, so a null or empty array makes no difference.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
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

  void logTimeMoving() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void logClockGap() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void logTimeDiff() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a new Date holding the time of that call, so two results are equal only when
   * both calls fall in the same millisecond.
   */
  Date currentDate() {
    return new Date();
  }

  Date dateNow() {
    return new Date();
  }

  Date todayDate() {
    return new Date();
  }

  Date createDate() {
    return new Date();
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  Date newDate() {
    return new Date();
  }

  Date dateToday() {
    return new Date();
  }

  Date createDateNow() {
    return new Date();
  }

  void logClockCompare() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Runs i from 0 to 9 with an empty body; the loop has no output and no result.
   */
  void countUp() {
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
}
