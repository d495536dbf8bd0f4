/*
 * Single-method test interface: apply reports whether a value matches.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public abstract interface Predicate<T>
{
  @RecentlyNonNull
  public abstract boolean apply(@RecentlyNonNull T paramT);
}
