/*
 * Hilt base for InviteFriendsWidget: the constructor injects at once, creating a
 * ViewComponentManager on first use and casting its component to InviteFriendsWidgetInjector.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.invitefriends.InviteFriendsWidget;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InviteFriendsWidgetBase extends SmallWidget implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InviteFriendsWidgetBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs inside the superclass constructor, so field initializers in a subclass
        // run afterwards and can overwrite injected values.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        // Created on first call and then reused; unlike the fragment base there is no lock.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a second inject call does nothing.
            this.injected = true;
            ((InviteFriendsWidgetInjector) generatedComponent()).injectInviteFriendsWidget((InviteFriendsWidget) UnsafeCasts.unsafeCast(this));
        }
    }
}
