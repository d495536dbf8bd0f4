package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.family.FamilyWidget;

/**
 * Implemented by the view component: injects the family small widget.
 */
public interface FamilyWidgetInjector {
    /**
     * Fills the widget's injected fields; call this before the widget uses them.
     */
    void injectFamilyWidget(FamilyWidget widget);
}
