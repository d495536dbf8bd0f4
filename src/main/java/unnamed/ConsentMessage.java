package unnamed;

/**
 * The consent part of the message a MessageBuilder builds (an ads proto message); its callers only name it.
 */
public final class ConsentMessage {
}
