/*
 * Declares the transfer screen's presenter and a static helper that supplies default values for
 * transfer's last two arguments. A view is attached first, transfer may then be called any number
 * of times, and unsubscribe closes the session; the fragment calls attachView from onViewCreated
 * and unsubscribe from onDestroyView.
 */
package unnamed;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.goals.transfer.AccountTransfer;

/**
 * The manual transfer screen's presenter: attached with the view and the account type ("duo"
 * offers the solo and duo accounts, anything else the card account and goals), it transfers an
 * amount between the two picked sides.
 */
public interface SavingsManualTransferContract {
    void attachView(SavingsManualTransferView view, String accountType);

    void transfer(
            Amount amount,
            AccountTransfer fromAccount,
            AccountTransfer toAccount,
            String destinationType,
            String reference
    );

    void unsubscribe();

    /**
     * Helper that applies default arguments to transfer.
     */
    public final class TransferDefaults {
        /**
         * Bits in mask choose which trailing arguments use their default: 8 for destinationType and
         * 16 for reference. For example, mask 24 passes null for both.
         */
        public static void transfer(
                SavingsManualTransferContract presenter,
                Amount amount,
                AccountTransfer fromAccount,
                AccountTransfer toAccount,
                String destinationType,
                String reference,
                int mask,
                Object marker
        ) {
            // A non-null marker means a super call, which is rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transfer");
            }
            // Only bits 8 and 16 are read; with mask 8 destinationType becomes null while
            // reference passes through, and with mask 0 every argument is forwarded unchanged.
            presenter.transfer(
                    amount,
                    fromAccount,
                    toAccount,
                    (mask & 8) != 0 ? null : destinationType,
                    (mask & 16) != 0 ? null : reference
            );
        }
    }
}
