package unnamed;

import com.calmelio.android.ui.home.widgets.spending.total.SpendingWidgetTotal;

/**
 * Implemented by the view component: injects the total spending page.
 */
public interface WidgetInjector {
    /**
     * The page is passed in already built; injection fills its fields and creates nothing.
     */
    void injectWidget(SpendingWidgetTotal widget);
}
