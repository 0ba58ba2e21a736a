/*
 * Shows one layout as an Android activity and also holds small standalone helpers: clock
 * comparisons that print to standard output, greeters, methods that always throw an unchecked
 * exception, a date factory and counting loops. The helpers share no fields and do not call each
 * other, so they can be invoked in any order.
 */
package com.privania.scanner.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.privania.scanner.R;

import java.util.Date;

public class DiagnosticsActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as the whole screen content; no views are looked up from it
        // afterwards.
        setContentView(R.layout.color_com_privania_scanner_wkohyr17_activity_xtoiec2);
    }

    void compareClockA()
    {
      // Reads the wall clock once as the reference. Each branch condition below takes a fresh
      // reading, so the two tests compare separate samples: with reference 1000, a first recheck
      // of 1000 (not less) and a second of 1001, the moving-forward line is printed.
      long timeBeforeA = System.currentTimeMillis();

      // currentTimeMillis follows the system wall clock, which can be set backwards, so a later
      // reading can be smaller than the reference.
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

    void compareClockB()
    {
      // Works like compareClockA with its own local reference; nothing carries over between calls.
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

    /**
     * The salutations argument is never read, so null or an empty array still prints Hello.
     */
    public static void greetA(String[] salutations)
    {
      System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * Failed. Callers need no throws clause and can reach the inner exception through getCause.
     */
    void failAndWrapA()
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

    void compareClockC()
    {
      // Same three-way comparison; the reference and both rechecks are local to this call.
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

    void compareClockD()
    {
      long timeBeforeD = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeBeforeD)
      {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (  System.currentTimeMillis() == timeBeforeD)
      {
        System.out.println("Time stood still!");
      }
      else
      {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * Same wrapping as failAndWrapA: the checked exception is caught at once and rethrown
     * unchecked.
     */
    void failAndWrapB()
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
     * Each call returns a new Date set to the current time in milliseconds, so every caller gets
     * its own mutable instance.
     */
    Date currentDate()
    {
      return new Date();
    }

    public static void greetB(String[] salutations)
    {
      System.out.println("Hello");
    }
	
	/**
	 * Prints Hello whatever array is passed, including null.
	 */
	public static void greetC(String[] salutations)
    {
      System.out.println("Hello");
    }
    
    void compareClockE()
    {
      long timeBeforeE = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeBeforeE)
      {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (  System.currentTimeMillis() == timeBeforeE)
      {
        System.out.println("Time stood still!");
      }
      else
      {
        System.out.println("Ok, time still moving forward");
      }
    }

    void compareClockF()
    {
      long timeBeforeF = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeBeforeF)
      {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (  System.currentTimeMillis() == timeBeforeF)
      {
        System.out.println("Time stood still!");
      }
      else
      {
        System.out.println("Ok, time still moving forward");
      }
    }

    void loopA()
    {
      // counterA takes the values 0 through 9, ten passes, and is scoped to the loop. With an
      // empty body the method returns with no output.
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
      // Ten empty passes, like the other loop methods.
      for(int counterG = 0; counterG < 10; counterG++)
      {
      }
    }

    void loopH()
    {
      for(int counterH = 0; counterH < 10; counterH++)
      {
      }
    }
}
