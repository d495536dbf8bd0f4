package unnamed;

/**
 * A listener that is switched on or off.
 */
public interface Toggleable {
    void setValue(boolean value);
}
