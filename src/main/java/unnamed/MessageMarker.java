/*
 * Empty generic marker interface, declaring only the MessageType parameter.
 */
package unnamed;

public interface MessageMarker<MessageType> {
}
