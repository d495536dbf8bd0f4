package unnamed;

import com.calmelio.android.ui.home.widgets.BaseWidget;

/**
 * Implemented by the view component: injects the home widgets that have no Hilt base of their own.
 */
public interface HomeWidgetInjector {
    /**
     * Takes any BaseWidget, so one method serves every widget type.
     */
    void injectBaseWidget(BaseWidget widget);
}
