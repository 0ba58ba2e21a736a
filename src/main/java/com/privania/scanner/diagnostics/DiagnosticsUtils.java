/*
 * Gathers more standalone helpers of the same kinds: wall-clock comparisons that print a message,
 * methods that always throw an unchecked exception wrapping a checked one, date factories,
 * greeters and short counting loops. No fields exist, so every method depends only on the system
 * clock and its own locals.
 */
package com.privania.scanner.diagnostics;

import java.util.Date;

public class DiagnosticsUtils {
    void compareClockA()
    {
      // The reference comes from one clock reading, and each condition below takes another. For
      // example, reference 5000, first recheck 4999 prints the time-travel line, since the wall
      // clock was moved back.
      long timeBeforeA = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeBeforeA)
      {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (  System.currentTimeMillis() == timeBeforeA)
      {
        // Reached only when the second fresh reading still equals the reference, as when both fall
        // in the same millisecond.
        System.out.println("Time stood still!");
      }
      else
      {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * Always throws: the checked Exception becomes the cause of the RuntimeException, so the stack
     * trace shows both.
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

    /**
     * Returns a fresh Date for the current moment; each call allocates a new instance.
     */
    Date dateA()
    {
      return new Date();
    }

    Date dateB()
    {
      return new Date();
    }

    Date dateC()
    {
      return new Date();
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

    Date dateD()
    {
      return new Date();
    }

    /**
     * Prints Hello and never reads salutations, so an empty or null array causes no error.
     */
    public static void greetA(String[] salutations)
    {
      System.out.println("Hello");
    }

    void compareClockC()
    {
      long timeBeforeC = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeBeforeC)
      {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (  System.currentTimeMillis() == timeBeforeC)
      {
        System.out.println("Time stood still!");
      }
      else
      {
        System.out.println("Ok, time still moving forward");
      }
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

    void failE()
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

    /**
     * Like the other fail methods, it cannot complete normally.
     */
    void failF()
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
     * Output does not depend on the argument.
     */
    public static void greetC(String[] salutations)
    {
      System.out.println("Hello");
    }

    void loopA()
    {
      // Ten passes with counterA from 0 to 9; nothing happens inside the body.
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
}
