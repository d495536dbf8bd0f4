package unnamed;

/**
 * The ads code's JavaScript engine, on which handlers are added and removed under a message name.
 */
public interface AdEngine {
    void addHandler(String name, MessageHandler<? super AdEngine> handler);

    /**
     * Pass the same name and handler instance that were added.
     */
    void removeHandler(String name, MessageHandler<? super AdEngine> handler);
}
