/*
 * Analytics event "Part payments documents screen shown"; CreditTermsFragment tracks its shared
 * INSTANCE when its view is created.
 */
package unnamed;

public final class PartPaymentsDocumentsShownEvent extends AnalyticsEvent {

    public static final PartPaymentsDocumentsShownEvent INSTANCE;

    static {
        PartPaymentsDocumentsShownEvent event = new PartPaymentsDocumentsShownEvent();
        INSTANCE = event;
    }

    public PartPaymentsDocumentsShownEvent() {
        super("Part payments documents screen shown", null, 2, null);
    }
}
