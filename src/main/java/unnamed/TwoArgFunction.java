/*
 * Two-argument function type extending Kotlin's Function marker, producing R from apply.
 */
package unnamed;

import kotlin.Function;

public interface TwoArgFunction<P1, P2, R> extends Function<R> {
  R apply(P1 first, P2 second);
}
