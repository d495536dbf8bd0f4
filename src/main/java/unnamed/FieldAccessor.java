/*
 * Abstract accessor that merges and freezes the field found at an offset inside a message object.
 * Two shared singleton instances are returned by getUnsafe and getSafe.
 */
package unnamed;

public abstract class FieldAccessor {
  public abstract <L> void mergeField(Object message, Object other, long offset);

  public abstract void makeImmutable(Object message, long offset);

  public static final FieldAccessor UNSAFE_ACCESSOR =
      new RepeatedFieldMerger(null);

  public static final FieldAccessor SAFE_ACCESSOR =
      new UnknownFieldSchema(null);

  public static FieldAccessor getUnsafe() {
    return UNSAFE_ACCESSOR;
  }

  public static FieldAccessor getSafe() {
    return SAFE_ACCESSOR;
  }

  public FieldAccessor() {}

  public FieldAccessor(AccessMarker marker) {
    this();
  }
}
