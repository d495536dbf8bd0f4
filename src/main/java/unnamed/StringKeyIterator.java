/*
 * Wraps the iterator of the list unwrapped from the view; hasNext and next delegate to it, and
 * remove always throws.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over the strings of a {@link LazyStringListView}.
 */
public final class StringKeyIterator implements Iterator<String> {
  public final LazyStringListView stringListView;
  public Iterator<String> underlyingIterator;

  public StringKeyIterator(LazyStringListView stringListView) {
    this.stringListView = stringListView;
    // The underlying iterator is obtained once, when this object is constructed.
    this.underlyingIterator =
        LazyStringListView.unwrap(stringListView).iterator();
  }

  @Override
  public boolean hasNext() {
    return underlyingIterator.hasNext();
  }

  @Override
  public String next() {
    return underlyingIterator.next();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
