/*
 * Base for builders whose bulk-add helpers push elements one at a time through the abstract add,
 * in iteration order, and return this for chaining.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionBuilder<E> {
  public abstract CollectionBuilder<E> add(E var1);

  /**
   * Drains the iterator completely; an empty one adds nothing and still returns this.
   */
  public CollectionBuilder<E> addAllFromIterator(Iterator<? extends E> elements) {
    while(elements.hasNext()) {
      E next = elements.next();
      this.add(next);
    }

    return this;
  }

  public CollectionBuilder<E> addAllFromIterable(Iterable<? extends E> iterable) {
    Iterator<? extends E> iter = iterable.iterator();

    while(iter.hasNext()) {
      E next = iter.next();
      this.add(next);
    }

    return this;
  }
}
