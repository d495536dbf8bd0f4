package unnamed;

/**
 * Function of two arguments that adds apply() to the base function type.
 */
public interface TwoArgFunction<P1, P2, R> extends BaseFunction<R> {
  R apply(P1 first, P2 second);
}
