package unnamed;

/**
 * The transaction list whose click listener LeftTransactionViewHolder hands to its row base;
 * no caller invokes any of the listener's members.
 */
public final class TransactionListAdapter {

    /**
     * It has no members; view holders only store the instance.
     */
    public interface ClickListener {
    }
}
