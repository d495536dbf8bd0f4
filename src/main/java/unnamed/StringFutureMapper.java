/*
 * Singleton rj that casts its argument to String, wraps it in a StringResult and returns what bk.h
 * gives for that; a non-String argument throws ClassCastException.
 */
package unnamed;

public final class StringFutureMapper implements com.google.android.gms.internal.ads.rj {
  public static final com.google.android.gms.internal.ads.rj INSTANCE = new StringFutureMapper();

  @Override
  public final FutureHolder e(Object obj) {
    String str = (String) obj;
    return com.google.android.gms.internal.ads.bk.h(new StringResult(str));
  }
}
