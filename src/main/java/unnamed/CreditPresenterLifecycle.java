/*
 * Contract for a presenter that is given a callback and then subscribed and unsubscribed.
 */
package unnamed;

public interface CreditPresenterLifecycle {

    void subscribe();

    void unsubscribe();

    void setCallback(CreditCallback callback);
}
