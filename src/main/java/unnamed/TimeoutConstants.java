/*
 * Two public, non-final static ints, 10000 and 60000, that any code may reassign.
 */
package unnamed;

public final class TimeoutConstants {
   public static int shortTimeoutMs = 10000;
   public static int longTimeoutMs = 60000;
}
