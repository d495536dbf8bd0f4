package unnamed;

/**
 * A source of an ad's signals (plain; its callers only name it).
 */
public interface AdSignalSource {
}
