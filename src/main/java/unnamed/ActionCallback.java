/*
 * Callback with one no-argument execute method for implementers to supply an action.
 */
package unnamed;

public interface ActionCallback {
    void execute();
}
