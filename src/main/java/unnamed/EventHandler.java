/*
 * Callback interface that receives each Event2 through a single handle method.
 */
package unnamed;

public interface EventHandler {
  void handle(Event2 event);
}
