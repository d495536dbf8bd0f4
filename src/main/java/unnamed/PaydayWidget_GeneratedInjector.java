package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.payday.PaydayWidget;

/**
 * Implemented by the view component: injects the payday small widget.
 */
public interface PaydayWidget_GeneratedInjector {
    /**
     * Fills the injected fields of the given widget.
     */
    void injectPaydayWidget(PaydayWidget widget);
}
