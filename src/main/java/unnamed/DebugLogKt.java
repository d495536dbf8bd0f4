/*
 * Gates debug logging on DebugLogFlags' flag, which isEnabled and log each read afresh on every
 * call.
 */
package unnamed;

public final class DebugLogKt {
   public static boolean isEnabled() {
      return DebugLogFlags.INSTANCE.getFlag().booleanValue();
   }

   public static void log(String message) {
      if(DebugLogFlags.INSTANCE.getFlag().booleanValue()) {
         Logger.debug(message);
      }

   }
}
