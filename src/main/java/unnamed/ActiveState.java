/*
 * Provides a shared State instance, ACTIVE, whose toString returns the label Active.
 */
package unnamed;

public final class ActiveState implements State {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
