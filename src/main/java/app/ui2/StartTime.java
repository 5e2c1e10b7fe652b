/*
 * Holds System.nanoTime captured once at class initialization; only differences from it carry
 * meaning.
 */
package app.ui2;

public abstract class StartTime {
   public static final long nanos = System.nanoTime();
}
