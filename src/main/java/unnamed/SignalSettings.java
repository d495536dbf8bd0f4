package unnamed;

/**
 * The settings of the signal collection that RequestSenderModule is given (plain; its callers only name it).
 */
public interface SignalSettings {
}
