/*
 * Analytics event named "Withdraw funds account invalid", with INSTANCE as the shared copy.
 */
package unnamed;

public final class WithdrawFundsAccountInvalid extends AnalyticsEvent {

    public static final WithdrawFundsAccountInvalid INSTANCE = new WithdrawFundsAccountInvalid();

    public WithdrawFundsAccountInvalid() {
        super("Withdraw funds account invalid", null, 2, null);
    }
}
