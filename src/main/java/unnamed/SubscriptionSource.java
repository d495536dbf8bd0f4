/*
 * Source that takes a callback and is then subscribed or unsubscribed.
 */
package unnamed;

public interface SubscriptionSource {
    
    void setCallback(SubscriptionCallback callback);

    void subscribe();
    
    void unsubscribe();
}
