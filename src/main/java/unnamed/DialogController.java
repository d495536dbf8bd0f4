package unnamed;

/**
 * The controller of a dialog an ad shows, with the presenter that is told once the dialog is
 * dismissed.
 */
public class DialogController {
    /**
     * Null until assigned.
     */
    public Presenter presenter;

    /**
     * Told that the ad's dialog was dismissed.
     */
    public interface Presenter {
        void dismissed();
    }
}
