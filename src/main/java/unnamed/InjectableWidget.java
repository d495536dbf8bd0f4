/*
 * Base widget that injects itself through a Hilt view component. The constructor calls inject().
 * inject() lazily creates a ViewComponentManager, takes its generated component as a
 * WidgetInjector and injects the widget as a SpendingWidgetTotal.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.ui.home.widgets.BaseWidget;
import com.calmelio.android.ui.home.widgets.spending.total.SpendingWidgetTotal;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableWidget extends BaseWidget implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableWidget(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.inject();
    }

    public final ViewComponentManager componentManager() {
        // Created on first use and cached, so every later call on this widget shares the same
        // manager and component.
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag makes injection run at most once, even if inject() is called again after the
        // constructor. The widget must be a SpendingWidgetTotal for the cast in the injector call.
        if (!this.injected) {
            this.injected = true;
            ((WidgetInjector)this.generatedComponent()).injectWidget((SpendingWidgetTotal)UnsafeCasts.unsafeCast(this));
        }
    }
}
