/*
 * Shared analytics event named "Family offers subscribe tapped"; the mask 2 leaves its second
 * constructor argument at its default.
 */
package unnamed;

public final class FamilyOffersSubscribeTappedEvent extends AnalyticsEvent {
    public static final FamilyOffersSubscribeTappedEvent INSTANCE = new FamilyOffersSubscribeTappedEvent();

    public FamilyOffersSubscribeTappedEvent() {
        super("Family offers subscribe tapped", null, 2, null);
    }
}
