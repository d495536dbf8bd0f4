/*
 * Listener with two callbacks: a checked-state change and a dismissal.
 */
package unnamed;

public interface Callback2 {

    void onCheckedChange(boolean checked);

    void onDismiss();
}
