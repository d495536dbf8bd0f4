/*
 * List field accessor that works on message objects at raw field offsets. makeImmutable freezes
 * the list at an offset. mergeField combines the lists of two messages and passes the result to
 * d0.i for the source message at the same offset.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.d0;

public final class UnknownFieldSchema extends FieldAccessor {

  public UnknownFieldSchema() {
    super(null);
  }

  public UnknownFieldSchema(AccessMarker marker) {
    this();
  }

  /**
   * Reads the list field stored at the given offset of a message.
   */
  @SuppressWarnings("unchecked")
  public static <E> FreezableList<E> getFieldList(Object message, long offset) {
    return (FreezableList<E>) d0.M(message, offset);
  }
  @Override
  public final void makeImmutable(Object instance, long fieldOffset) {
    getFieldList(instance, fieldOffset).freeze();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <E> void mergeField(Object sourceMessage, Object targetMessage, long offset) {
    FreezableList<E> mine = getFieldList(sourceMessage, offset);
    FreezableList<E> other = getFieldList(targetMessage, offset);

    int size = mine.size();
    int otherSize = other.size();

    // Example: with sizes 2 and 3, the other list's elements are appended, and a frozen mine is
    // first replaced by subListAt(5). With sizes 0 and 3, the other list object itself is used,
    // not a copy.
    if (size > 0 && otherSize > 0) {
      if (!mine.isMutable()) {
        mine = mine.subListAt(size + otherSize);
      }
      mine.addAll(other);
    }
    FreezableList<E> merged = size > 0 ? mine : other;
    d0.i(sourceMessage, offset, merged);
  }
}
