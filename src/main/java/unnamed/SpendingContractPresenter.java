package unnamed;

/** Binds a SpendingView to the spending categories between subscribe and unsubscribe. */
public interface SpendingContractPresenter {
    /**
     * The view receives the categories until unsubscribe is called.
     */
    void subscribe(SpendingView view);

    void unsubscribe();
}
