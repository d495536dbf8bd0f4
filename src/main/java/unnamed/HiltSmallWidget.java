/*
 * Base widget that creates its Hilt ViewComponentManager lazily and injects itself once, from the
 * constructor, through the generated component. generatedComponent delegates to the manager.
 * inject casts the component to FlexWidgetInjector and casts this widget to FlexWidget, so a
 * subclass that is not a FlexWidget fails at that cast.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.flex.FlexWidget;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSmallWidget extends SmallWidget implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    /**
     * Set before the injection call, so repeated inject calls do nothing after the first.
     */
    public boolean injected;

    public HiltSmallWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            // The first access happens inside the constructor through inject. An overridden
            // createComponentManager therefore runs before the subclass's own fields are
            // initialized.
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden by subclasses to provide a
     * custom implementation.
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FlexWidgetInjector) generatedComponent()).injectFlexWidget(
                    (FlexWidget) UnsafeCasts.unsafeCast(this));
        }
    }
}
