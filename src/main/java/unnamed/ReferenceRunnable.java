/*
 * Runnable that, on each run, passes its stored h2 instance to the static h2.b method.
 */
package unnamed;

public final class ReferenceRunnable implements Runnable {
   public final com.google.android.gms.internal.ads.h2 owner;

   public ReferenceRunnable(com.google.android.gms.internal.ads.h2 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      com.google.android.gms.internal.ads.h2.b(this.owner);
   }
}
