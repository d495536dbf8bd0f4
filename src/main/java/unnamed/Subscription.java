/*
 * Lifecycle of a subscription: start it, deliver to a GroupTxListView with a cursor string, then
 * unsubscribe.
 */
package unnamed;

public interface Subscription {
  void start();

  void deliver(GroupTxListView txListView, String cursor);

  void unsubscribe();
}
