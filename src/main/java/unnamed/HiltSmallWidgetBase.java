/*
 * Hilt base for a SmallWidget view that injects itself as a FamilyWidget during construction. The
 * view component manager is created on first use and then reused. The injected flag keeps inject
 * from running twice.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.family.FamilyWidget;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the family small widget; injects the widget on construction.
 */
public abstract class HiltSmallWidgetBase extends SmallWidget implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;



    public HiltSmallWidgetBase(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        // Injection runs inside this constructor, before any subclass constructor code.
        inject();
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Returns the {@link dagger.hilt.android.internal.managers.ViewComponentManager} */
    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            // Created on the first call and reused afterwards; no lock is taken here.
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Creates the {@link dagger.hilt.android.internal.managers.ViewComponentManager}.
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, /* includeGeneratedBaseClass = */ false);
    }

    public void inject() {
        if (!injected) {
            // Set before the injection call, so a re-entrant call during injection does nothing.
            injected = true;
            ((FamilyWidgetInjector) generatedComponent()).injectFamilyWidget((FamilyWidget) UnsafeCasts.unsafeCast(this));
        }
    }



}
