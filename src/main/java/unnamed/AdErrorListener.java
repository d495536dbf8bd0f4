/*
 * Single-method callback through which an ad error, given as a zzvg, is delivered.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvg;

public abstract interface AdErrorListener {
  public abstract void onAdError(zzvg error);
}
