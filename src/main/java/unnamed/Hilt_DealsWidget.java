/*
 * Lets the DealsWidget view receive Hilt injection as soon as it is constructed. The constructor
 * calls inject(), which builds the component manager on first request. It then casts the component
 * to DealsWidgetInjector and passes this instance as a DealsWidget. The injected flag limits that
 * to one run per instance, so a later inject() call does nothing.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.deals.DealsWidget;

import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt-aware base class for SmallWidget
public abstract class Hilt_DealsWidget extends SmallWidget implements GeneratedComponentManager<Object> {

    /**
     * Created lazily on first use of the component; not guarded by a lock, so expected to be
     * touched only on the UI thread.
     */
    public ViewComponentManager componentManager;
    /**
     * Starts false. Nothing here resets it.
     */
    public boolean injected;

    public Hilt_DealsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs from the constructor, before subclass fields are initialized, so injected
        // members must not rely on them.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        // The manager looks up its parent component through the view's context, so the context
        // given to the constructor has to come from a Hilt-enabled host.
        return new ViewComponentManager(this, false);
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    // Hook for hilt generated superclass
    public void inject() {
        // The flag keeps repeated calls from injecting twice; the cast means only a DealsWidget
        // subclass can be injected here.
        if (!injected) {
            injected = true;
            ((DealsWidgetInjector) generatedComponent()).injectDealsWidget((DealsWidget) UnsafeCasts.unsafeCast(this));
        }
    }
}
