/*
 * Contract for attaching to and detaching from a GoalsListView.
 */
package unnamed;

public interface Subscription2 {
    void subscribe(GoalsListView event);

    void unsubscribe();
}
