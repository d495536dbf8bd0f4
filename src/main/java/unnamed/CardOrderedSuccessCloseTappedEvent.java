/*
 * Shared analytics event for tapping Close on the card ordered success screen.
 */
package unnamed;

public final class CardOrderedSuccessCloseTappedEvent extends AnalyticsEvent {
    public static final CardOrderedSuccessCloseTappedEvent INSTANCE = new CardOrderedSuccessCloseTappedEvent();

    public CardOrderedSuccessCloseTappedEvent() {
        super("Close button on Card ordered success screen tapped", null, 2, null);
    }
}
