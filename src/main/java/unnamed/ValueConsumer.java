package unnamed;

/**
 * Single-method callback that receives one value of type S.
 */
public interface ValueConsumer<S> {
    void accept(S s);
}
