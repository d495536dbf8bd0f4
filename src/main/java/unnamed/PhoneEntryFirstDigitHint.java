/*
 * Shared analytics event instance whose fixed name marks the first digit being typed into the
 * phone entry box.
 */
package unnamed;

public final class PhoneEntryFirstDigitHint extends AnalyticsEvent {
    public static final PhoneEntryFirstDigitHint INSTANCE = new PhoneEntryFirstDigitHint();

    public PhoneEntryFirstDigitHint() {
        super("First digit in phone entry box is put", null, 2, null);
    }
}
