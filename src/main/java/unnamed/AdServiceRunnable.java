/*
 * Defers work: when run, it passes the held o8 target to o8's static h1 method.
 */
package unnamed;

public final class AdServiceRunnable implements Runnable {
   public final com.google.android.gms.internal.ads.o8 target;

   public AdServiceRunnable(com.google.android.gms.internal.ads.o8 target) {
      this.target = target;
   }

   @Override
   public final void run() {
      com.google.android.gms.internal.ads.o8.h1(this.target);
   }
}
