/*
 * Groups field-free helpers: methods that always throw a wrapped unchecked exception, greeters
 * that print Hello, date factories, wall-clock comparisons that print one of three messages, and
 * fixed ten-step loops. Each method works only on its own locals and standard output, so the order
 * of calls does not matter.
 */
package com.privania.scanner.diagnostics;

import java.util.Date;

public class DiagnosticsHelper {
    /**
     * Never returns normally; the checked Exception thrown inside the try is caught right away and
     * rethrown as its RuntimeException cause.
     */
    void failA()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch(Exception e)
      {
        throw new RuntimeException(e);
      }
    }

    /**
     * Ignores salutations entirely, so any value, null included, prints the same line.
     */
    public static void greetA(String[] salutations)
    {
      System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the moment of the call; two calls give separate objects.
     */
    Date dateA()
    {
      return new Date();
    }

    void failB()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch(Exception e)
      {
        throw new RuntimeException(e);
      }
    }

    public static void greetB(String[] salutations)
    {
      System.out.println("Hello");
    }

    void failC()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch(Exception e)
      {
        throw new RuntimeException(e);
      }
    }

    void compareClockA()
    {
      // Reference reading; each test below reads the clock again, so a reading equal to the
      // reference in the first test can still be later by the second.
      long timeBeforeA = System.currentTimeMillis();

      // The wall clock can be adjusted backwards, which is the only way this branch is taken.
      if(System.currentTimeMillis() < timeBeforeA)
      {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (  System.currentTimeMillis() == timeBeforeA)
      {
        System.out.println("Time stood still!");
      }
      else
      {
        System.out.println("Ok, time still moving forward");
      }
    }

    Date dateB()
    {
      return new Date();
    }

    Date dateC()
    {
      return new Date();
    }

    Date dateD()
    {
      return new Date();
    }

    /**
     * Same catch-and-wrap as failA: the caller sees only the RuntimeException.
     */
    void failD()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch(Exception e)
      {
        throw new RuntimeException(e);
      }
    }

    void compareClockB()
    {
      long timeBeforeB = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeBeforeB)
      {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (  System.currentTimeMillis() == timeBeforeB)
      {
        System.out.println("Time stood still!");
      }
      else
      {
        System.out.println("Ok, time still moving forward");
      }
    }

    Date dateE()
    {
      return new Date();
    }

    void loopA()
    {
      // Counts 0 to 9 with an empty body; the counter is not visible after the loop.
      for(int counterA = 0; counterA < 10; counterA++)
      {
      }
    }

    void loopB()
    {
      for(int counterB = 0; counterB < 10; counterB++)
      {
      }
    }

    void loopC()
    {
      for(int counterC = 0; counterC < 10; counterC++)
      {
      }
    }

    void loopD()
    {
      for(int counterD = 0; counterD < 10; counterD++)
      {
      }
    }

    void loopE()
    {
      for(int counterE = 0; counterE < 10; counterE++)
      {
      }
    }

    void loopF()
    {
      for(int counterF = 0; counterF < 10; counterF++)
      {
      }
    }

    void loopG()
    {
      for(int counterG = 0; counterG < 10; counterG++)
      {
      }
    }
}
