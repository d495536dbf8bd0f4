/*
 * Callback that receives a DuoSubscriptionDetailsFragment when an event occurs.
 */
package unnamed;

public interface EventListener4 {

    void onEvent(DuoSubscriptionDetailsFragment duoDescriptionFragment);
}
