/*
 * Hilt base view for the payday small widget: the constructor injects dependencies into the
 * PaydayWidget subclass through a ViewComponentManager that is created lazily and then cached.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.payday.PaydayWidget;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class PaydayWidgetBase extends SmallWidget
    implements GeneratedComponentManager<Object> {

    public boolean injected;
    public ViewComponentManager componentManager;

    public PaydayWidgetBase(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);

        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        // Created on first request and then reused; inject triggers this during construction,
        // before any subclass field initialisers have run.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag guards against injecting twice if inject is called again; the unchecked cast
        // requires that this object really is a PaydayWidget.
        if (!injected) {
            injected = true;
            ((PaydayWidget_GeneratedInjector) generatedComponent()).injectPaydayWidget((PaydayWidget) UnsafeCasts.unsafeCast(this));
        }
    }
}
