/*
 * Callers still evaluate their arguments before each call, so building a message costs time even
 * though nothing is written.
 */
package unnamed;

/**
 * Logging hooks; every method does nothing.
 */
public final class LogUtils {


  public static void logEmpty() {
  }

  public static void logDebug(String message) {
  }

  public static void logWithValue(String message, Object value) {
  }

  public static void logWithValues(String message, Object value1, Object value2, Object value3) {
  }

}
