package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, ErrorHandler {
   /**
    * Stateless shared instance: dispose and onFailure do nothing, and handleError returns false
    * for any throwable.
    */
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public boolean handleError(Throwable jobCancellationException) {
      return false;
   }

   @Override
   public void dispose() {}

   @Override
   public void onFailure(Throwable error) {}

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }
}
