package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.flex.FlexWidget;

/**
 * Implemented by the view component: injects the Flex small widget.
 */
public interface FlexWidgetInjector {
    /**
     * Fills the widget's injected members; call it before the widget uses them.
     */
    void injectFlexWidget(FlexWidget widget);
}
