package unnamed;

/**
 * Shows the session's customer on the attached view.
 */
public interface CustomerInfoPresenterContract {
    void attach(CustomerInfoView view);

    /**
     * Detaches the view set by attach; call it when the view goes away.
     */
    void unsubscribe();
}
