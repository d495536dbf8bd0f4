package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.m;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the activity's component inside ComponentViewModel, which the provider built from the
 * activity hands out.
 */
public final class ActivityComponentHolder implements ComponentManager<RetainedComponent> {
    public volatile RetainedComponent component;

    public final Object lock = new Object();
    public final m viewModelProvider;

    public ActivityComponentHolder(ComponentActivity activity) {
        this.viewModelProvider = createViewModelProvider(activity, activity);
    }

    public final RetainedComponent createComponent() {
        return viewModelProvider.a(ComponentViewModel.class).getComponent();
    }

    @Override
    public RetainedComponent get() {
        // Double-checked locking on the volatile field, so the view model is queried at most once
        // per holder.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final m createViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, Context context) {
        return new m(viewModelStoreOwner, new m.b() {
            @Override
            public <T extends BaseViewModel2> T a(Class<T> cls) {
                // Each factory call builds a fresh component from the builder found through the
                // activity context.
                final RetainedComponentBuilder builder = ContextEntryPoints.fromContext(context, BuilderProvider.class).getBuilder();
                return (T) new ComponentViewModel(builder.build());
            }
        });
    }

    public interface BuilderProvider {
        RetainedComponentBuilder getBuilder();
    }

    public static final class ComponentViewModel extends BaseViewModel2 {
        public final RetainedComponent component;

        public ComponentViewModel(RetainedComponent retainedComponent) {
            this.component = retainedComponent;
        }

        @Override
        public void onCleared() {
            super.onCleared();
            ((ListenerSet) ComponentEntryPoints.get(this.component, EntryPoint.class).getListenerSet()).dispatch();
        }

        public RetainedComponent getComponent() {
            return this.component;
        }
    }

    public interface EntryPoint {
        RetainedLifecycle getListenerSet();
    }

    public static final class ListenerSet implements RetainedLifecycle {
        public final Set<RetainedLifecycle.OnClearedListener> listeners;

        public ListenerSet() {
            // A HashSet ignores duplicate listeners and gives no call order.
            this.listeners = new HashSet<>();
        }

        public void dispatch() {
            // Fails off the main thread before any listener is notified.
            ThreadUtils.ensureMainThread();
            for (RetainedLifecycle.OnClearedListener onComponentReleased : this.listeners) {
                onComponentReleased.onComponentReleased();
            }
        }
    }
}
