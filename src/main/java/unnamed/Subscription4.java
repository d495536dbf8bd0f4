/*
 * Contract for a subscriber that receives string messages, subscribes to an event and can
 * unsubscribe.
 */
package unnamed;

public interface Subscription4 {
    void onMessage(String str);

    void subscribe(Event3 event);

    void unsubscribe();
}
