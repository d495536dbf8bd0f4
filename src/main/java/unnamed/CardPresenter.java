package unnamed;

/** A card screen's presenter (FlexCardPresenter): attached to its view, dropped from it when the view goes. */
public interface CardPresenter {

    /**
     * The presenter drives this view until unsubscribe releases it.
     */
    void attach(CardView2 view, String currentUcid, boolean isPlusUpgrade, int numTransactions);

    void unsubscribe();
}
