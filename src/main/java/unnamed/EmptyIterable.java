/*
 * Iterable whose iterator comes from EmptyCollections.emptyIterator().
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {

  @Override
  public final Iterator<Object> iterator() {
    return EmptyCollections.emptyIterator();
  }

}
