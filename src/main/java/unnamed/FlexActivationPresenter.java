package unnamed;

/**
 * Presenter contract that takes the activation screen through attach before activate.
 */
public interface FlexActivationPresenter {
    void attach(FlexKycView2 view);

    void activate();

    void unsubscribe();
}
