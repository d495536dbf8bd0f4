/*
 * Base class for home-screen widgets, built on FrameLayout. During construction it passes itself
 * to the injector when no Hilt component manager of its own applies. It also offers onShow and
 * onHide hooks that do nothing until a subclass overrides them.
 */
package com.calmelio.android.ui.home.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelio.android.app.AppComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.HomeWidgetInjector;

public abstract class BaseWidget extends FrameLayout {

    public BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A widget without a Hilt base of its own is injected here, from the view component of its
        // activity, before its own constructor runs.
        Context host = context;
        // Unwraps wrapper contexts until an Activity or a plain context is reached, so a widget
        // built with a themed or wrapped context still finds its activity.
        while (host instanceof ContextWrapper && !(host instanceof Activity)) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        if (!(this instanceof GeneratedComponentManager) && host instanceof GeneratedComponentManager
                && ((GeneratedComponentManager<?>) host).generatedComponent() instanceof AppComponent.ActivityCImpl) {
            ((HomeWidgetInjector) new ViewComponentManager(this, false).generatedComponent()).injectBaseWidget(this);
        }
    }

    /**
     * No-op by default; subclasses override these to start or stop work when the widget is shown
     * or hidden.
     */
    public void onShow() {}
    public void onHide() {}

}
