package unnamed;

/**
 * Exposes two separate flag checks, isEnabled and isAvailable.
 */
public interface FlagReader {
   boolean isEnabled();

   boolean isAvailable();

   /** The value of FlagDefinitions' flag. */
   static long readValue() {
      return FlagDefinitions.longFlag.a();
   }

   /** The value of the measurement flag Flags.flag. */
   static long readLong() {
      return Flags.flag.a();
   }
}
