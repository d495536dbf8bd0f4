package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.creditservice.CreditServiceWidget;

/**
 * Implemented by the view component: injects the part-payments small widget.
 */
public interface CreditServiceWidgetInjector {
    /**
     * Fills the widget's injected members; call it before they are read.
     */
    void injectCreditServiceWidget(CreditServiceWidget widget);
}
