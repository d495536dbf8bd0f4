/*
 * Base for the goals widget view that injects its fields as soon as it is constructed. It reaches
 * the component through a ViewComponentManager that is created lazily. inject casts that component
 * to GoalsWidgetCallback and passes it this view, cast to GoalsWidget, so subclasses must be
 * GoalsWidget instances.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.goals.GoalsWidget;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GoalsWidgetBase extends SmallWidget implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public GoalsWidgetBase(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        // Created on first use and reused afterwards. No lock guards this creation.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag turns repeat calls into no-ops, so injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((GoalsWidgetCallback) this.generatedComponent()).accept((GoalsWidget) UnsafeCasts.unsafeCast(this));
        }
    }
}
