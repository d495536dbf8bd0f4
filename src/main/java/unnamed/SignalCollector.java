package unnamed;

/**
 * The collector of an ad request's signals that RequestSenderModule is given (plain; its callers only name it).
 */
public interface SignalCollector {
}
