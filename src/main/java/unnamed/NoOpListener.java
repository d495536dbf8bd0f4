/*
 * Stateless c9 implementation exposed as a single shared INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.c9;

public final class NoOpListener implements c9 {
  public static final c9 INSTANCE = new NoOpListener();
}
