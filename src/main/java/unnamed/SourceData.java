package unnamed;

/**
 * The signal SourceTaskProvider hands back: it carries nothing beyond its presence.
 */
public final class SourceData {
}
