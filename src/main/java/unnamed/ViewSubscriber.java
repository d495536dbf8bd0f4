/*
 * Callbacks to unsubscribe, show a result for a ChangePhoneView, or show a message.
 */
package unnamed;

public interface ViewSubscriber {
    void unsubscribe();
    void showResult(ChangePhoneView view);
    void showMessage(String message);
}
