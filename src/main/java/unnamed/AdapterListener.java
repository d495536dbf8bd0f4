package unnamed;

/**
 * A listener of an ad adapter (plain; its callers only name it).
 */
public interface AdapterListener {
}
