/*
 * Callback contract that receives the MenuBuilder plus the chosen MenuItem, for both options and
 * context selections.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemActionListener {
	void onOptionsItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);
	void onContextItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);
}
