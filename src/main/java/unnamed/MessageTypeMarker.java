/*
 * Empty generic marker type parameterised by a message type; it declares no methods.
 */
package unnamed;

public interface MessageTypeMarker<MessageType> {}
