package unnamed;

/**
 * A source of ads of one kind (plain; its callers only name it).
 */
public interface AdSource<AdT> {
}
