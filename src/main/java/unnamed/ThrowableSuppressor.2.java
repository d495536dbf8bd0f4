package unnamed;

public final class ThrowableSuppressor extends ThrowableSuppressorBase {
   @Override
   public final void addSuppressed(Throwable target, Throwable suppressed) {
      // Adds the throwable to target's suppressed list. Throwable rejects adding a throwable to
      // itself and rejects a null suppressed value.
      target.addSuppressed(suppressed);
   }
}
