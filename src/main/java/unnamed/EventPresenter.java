package unnamed;

/**
 * One JavaScript engine of the ads code, which can be marked for release (plain).
 */
public class EventPresenter {
    private boolean destroyable;

    public void markDestroyable() {
        this.destroyable = true;
    }
}
