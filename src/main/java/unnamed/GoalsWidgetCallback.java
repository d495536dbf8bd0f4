/*
 * Single-method callback that receives a GoalsWidget instance.
 */
package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.goals.GoalsWidget;

public interface GoalsWidgetCallback {
    void accept(GoalsWidget goalsWidget);
}
