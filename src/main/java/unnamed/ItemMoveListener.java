/*
 * Callback reporting that an item moved between two positions.
 */
package unnamed;

public interface ItemMoveListener {
   void onItemMoved(int fromPosition, int toPosition);
}
