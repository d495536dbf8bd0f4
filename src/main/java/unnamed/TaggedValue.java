/*
 * Immutable holder for a source object, an integer tag and a value, all set once in the
 * constructor.
 */
package unnamed;

public final class TaggedValue {
  public TaggedValue(com.google.android.gms.internal.ads.sv source, int tag, Object value) {
    this.source = source;
    this.tag = tag;
    this.value = value;
  }

  public final com.google.android.gms.internal.ads.sv source;
  public final int tag;
  public final Object value;
}
