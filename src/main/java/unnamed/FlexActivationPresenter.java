package unnamed;

/**
 * Presenter contract that takes a FlexLimitsView through attach before start.
 */
public interface FlexActivationPresenter {
    void attach(FlexLimitsView view);

    void start();

    void unsubscribe();
}
