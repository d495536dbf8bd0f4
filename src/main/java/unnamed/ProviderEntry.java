package unnamed;

/**
 * An entry of the map by task tag that SetProviderModule's listener is built over (plain: its callers only name it).
 */
public final class ProviderEntry {
}
