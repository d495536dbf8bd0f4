/*
 * Analytics event logged when the install option is tapped, reused through the static instance.
 */
package unnamed;

public final class SwishInstallTappedEvent extends AnalyticsEvent {
    public static final SwishInstallTappedEvent instance = new SwishInstallTappedEvent();

    public SwishInstallTappedEvent() {
        super("Install Swish tapped in Swish subtab tapped", null, 2,null);
    }
}
