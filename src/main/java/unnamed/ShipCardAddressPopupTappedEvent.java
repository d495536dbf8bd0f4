/*
 * Analytics event named for tapping ship-card in the address popup, shared through one static
 * instance.
 */
package unnamed;

public final class ShipCardAddressPopupTappedEvent extends AnalyticsEvent {
    public static final ShipCardAddressPopupTappedEvent instance = new ShipCardAddressPopupTappedEvent();

    public ShipCardAddressPopupTappedEvent() {
        super("Ship card on Address popup tapped", null, 2, null);
    }
}
