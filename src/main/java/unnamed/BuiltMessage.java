package unnamed;

/**
 * The message a MessageBuilder builds (an ads proto message); its callers only name it.
 */
public final class BuiltMessage {
}
