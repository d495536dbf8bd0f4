package unnamed;

/**
 * A document passed to a Sink.
 */
public final class Document {
}
