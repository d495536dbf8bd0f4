package unnamed;

/**
 * Exposes two separate flag checks, isEnabled and isAvailable.
 */
public interface FlagReader {
   boolean isEnabled();

   boolean isAvailable();
}
