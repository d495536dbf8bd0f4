package unnamed;

/**
 * Base of a card's shadow renderer (CardView's CardViewBaseImpl, package-private in
 * androidx.cardview.widget): sets up how the shared round-rect drawing is done.
 */
public abstract class BaseRenderer {
    /**
     * Subclasses choose here how the shared round-rect drawing is done.
     */
    public abstract void setupRenderer();
}
