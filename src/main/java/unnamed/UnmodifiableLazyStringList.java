/*
 * Wraps an MlLazyStringList behind AbstractList, overriding no add, set or remove, so those
 * inherited mutators throw UnsupportedOperationException. get, size, k and Y0 forward to the
 * wrapped list, and iteration goes through ReadOnlyStringIterator and ReadOnlyStringListIterator
 * built over this wrapper.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.oa;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over another MlLazyStringList. Reads pass through, J always throws
 * UnsupportedOperationException, and later changes to the delegate show through.
 */
public final class UnmodifiableLazyStringList extends AbstractList implements MlLazyStringList, RandomAccess {
  public final MlLazyStringList delegate;

  public UnmodifiableLazyStringList(MlLazyStringList list) {
    this.delegate = list;
  }

  public static MlLazyStringList unwrap(UnmodifiableLazyStringList list) {
    return list.delegate;
  }

  @Override
  public final Object get(int index) {
    // The cast throws ClassCastException if the delegate holds a non-String element at this index.
    return (String) delegate.get(index);
  }

  @Override
  public final Iterator<String> iterator() {
    return new ReadOnlyStringIterator(this);
  }

  @Override
  public final ListIterator<String> listIterator(int index) {
    return new ReadOnlyStringListIterator(this, index);
  }


  @Override
  public final int size() {
    return delegate.size();
  }

  @Override
  public final void J(oa bytes) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object k(int index) {
    return delegate.k(index);
  }
  @Override
  public final List<?> Y0() {
    return delegate.Y0();
  }

  /**
   * Returns this wrapper itself, not a new view.
   */
  @Override
  public final MlLazyStringList l() {
    return this;
  }
}
