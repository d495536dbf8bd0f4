/*
 * Immutable pair of a text and an enabled flag, fixed at construction.
 */
package unnamed;

public final class FlaggedText {

    public final boolean enabled;
    public final String text;

    public FlaggedText(boolean enabled, String text) {
        this.enabled = enabled;
        this.text = text;
    }
}
