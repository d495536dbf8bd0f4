package unnamed;

/**
 * The event store of Google Mobile Ads' gass signal client that ClientFactory provides; plain, its
 * callers only name it.
 */
public final class EventStore {
}
