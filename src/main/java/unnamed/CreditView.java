package unnamed;

/** The part-payments small widget as its presenter drives it. */
public interface CreditView {
    void render(CreditData creditServiceState);

    /**
     * Called before render so that progress or error gives way to the state.
     */
    void displayPrimary();

    void displayProgress();

    void displayError();
}
