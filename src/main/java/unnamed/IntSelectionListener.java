/*
 * Adds to an Integer TypedList a position-taking variant and an int-change callback.
 */
package unnamed;

public interface IntSelectionListener extends TypedList<Integer> {

    IntSelectionListener withPosition(int position);

    void onIntChanged(int newValue);
}
