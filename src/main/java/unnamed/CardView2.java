package unnamed;

/** The card screen, as FlexCardPresenter drives it: the card, its order or status, or the error. */
public interface CardView2 {

    void showCard();

    void showOrderCard();

    void showCardBlocked();

    void showCardStatus();

    /**
     * Takes the whole result, whatever its data type.
     */
    void showError(Result<?> result);

    void close();
}
