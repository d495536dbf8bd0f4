/*
 * Runnable that invokes the callback held by the given EventLogger each time it runs.
 */
package unnamed;

public final class ServiceRunnable2 implements Runnable {
   public final EventLogger services;

   public ServiceRunnable2(EventLogger services) {
      this.services = services;
   }

   @Override
   public final void run() {
      // The callback is read when run is called, not at construction, so a replaced callback is
      // the one invoked.
      services.callback.invoke();
   }
}
