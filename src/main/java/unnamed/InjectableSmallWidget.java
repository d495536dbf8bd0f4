/*
 * Base small widget that injects its dependencies through Hilt as soon as it is constructed. It
 * builds a view component manager on first use and injects the instance once through the generated
 * component.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.creditservice.CreditServiceWidget;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableSmallWidget extends SmallWidget implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableSmallWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the superclass constructor chain, so injection is done before any subclass
        // constructor body runs.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Created on the first call with no locking; later calls return the same manager.
     */
    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    /**
     * The flag stops repeated calls from injecting twice. The cast treats this object as a
     * CreditServiceWidget.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CreditServiceWidgetInjector) generatedComponent()).injectCreditServiceWidget((CreditServiceWidget) UnsafeCasts.unsafeCast(this));
        }
    }
}
