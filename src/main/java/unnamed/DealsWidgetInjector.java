package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.deals.DealsWidget;

/**
 * Implemented by the view component: injects the deals small widget.
 */
public interface DealsWidgetInjector {
    /**
     * Fills the widget's injected members; call it before they are read.
     */
    void injectDealsWidget(DealsWidget widget);
}
