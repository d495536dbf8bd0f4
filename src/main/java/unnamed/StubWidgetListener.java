/*
 * Callback that receives a StubWidget on update.
 */
package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.stub.StubWidget;

public interface StubWidgetListener {
    void onWidgetUpdated(StubWidget widget);
}
