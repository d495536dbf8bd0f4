package unnamed;

/**
 * Phone number rules of the screens that take a phone number.
 */
public final class PhoneNumbers {
    /**
     * One shared instance; Rules keeps no state.
     */
    public static final Rules phoneUtil = new Rules();

    private PhoneNumbers() {
    }

    public static final class Rules {
        /** The fewest digits a Swedish number has (national number without the leading 0). */
        public int getMinNumberLength() {
            return 7;
        }
    }
}
