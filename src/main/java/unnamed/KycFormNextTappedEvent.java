/*
 * One shared analytics event named "KYC form next tapped".
 */
package unnamed;

public final class KycFormNextTappedEvent extends AnalyticsEvent {
	public static final KycFormNextTappedEvent INSTANCE = new KycFormNextTappedEvent();

	public KycFormNextTappedEvent() {
		super("KYC form next tapped", null, 2, null);
	}
}
