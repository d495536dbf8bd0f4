/*
 * Final subclass of ApiException built from a single string argument.
 */
package unnamed;

public final class MessageApiException extends ApiException {
    public MessageApiException(String s) {
    }
}
