package unnamed;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.goals.transfer.AccountTransfer;

public interface TransferCallbacks {
    void onAccountPicked(SavingsManualTransferView view, String accountType);

    void transfer(
            Amount amount,
            AccountTransfer fromAccount,
            AccountTransfer toAccount,
            String arkivReference,
            String paymentMessage
    );

    void unsubscribe();

    /**
     * Helper that applies default arguments to transfer.
     */
    public final class TransferDefaults {
        /**
         * Bits in mask choose which trailing arguments use their default: 8 for arkivReference and
         * 16 for paymentMessage. For example, mask 24 passes null for both.
         */
        public static void transfer(
                TransferCallbacks callbacks,
                Amount amount,
                AccountTransfer fromAccount,
                AccountTransfer toAccount,
                String arkivReference,
                String paymentMessage,
                int mask,
                Object marker
        ) {
            // A non-null marker means a super call, which is rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transfer");
            }
            callbacks.transfer(
                    amount,
                    fromAccount,
                    toAccount,
                    (mask & 8) != 0 ? null : arkivReference,
                    (mask & 16) != 0 ? null : paymentMessage
            );
        }
    }
}
