/*
 * Wraps a String input in a StringValue and returns null for null; INSTANCE is a shared instance
 * with no state.
 */
package unnamed;

public final class StringMapper
  implements com.google.android.gms.internal.ads.ii
{
  public static final com.google.android.gms.internal.ads.ii INSTANCE = new StringMapper();
  
  @Override
  public final Object apply(Object input)
  {
    // An input that is not a String fails this cast with ClassCastException.
    String value = (String) input;
    if (value == null) {
      return null;
    }
    return new StringValue(value);
  }
}
