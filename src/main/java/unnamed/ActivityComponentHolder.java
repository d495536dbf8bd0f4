/*
 * Supplies one ActivityRetainedComponent per activity and keeps it inside a ViewModel, so it
 * outlives the activity instance across recreation. The first generatedComponent call asks the
 * activity-scoped ViewModelProvider for a ComponentViewModel. If the store has none, the factory
 * builds a fresh component through the application's BuilderProvider entry point. When that
 * ViewModel is cleared, it looks up the component's ListenerSet and notifies every registered
 * listener on the main thread.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.HashSet;
import java.util.Set;

public final class ActivityComponentHolder implements GeneratedComponentManager<ActivityRetainedComponent> {
    /**
     * volatile so that the double-checked read in generatedComponent sees a fully built component
     * when another thread set it.
     */
    public volatile ActivityRetainedComponent component;

    public final Object lock = new Object();
    public final ViewModelProvider viewModelProvider;

    public ActivityComponentHolder(ComponentActivity activity) {
        this.viewModelProvider = createViewModelProvider(activity, activity);
    }

    public final ActivityRetainedComponent createComponent() {
        // Returns the ViewModel already in the activity's store when there is one, so a recreated
        // activity gets the same component rather than a new one.
        return viewModelProvider.get(ComponentViewModel.class).getComponent();
    }

    @Override
    public ActivityRetainedComponent generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the field is set, and the
        // locked check stops two racing threads from both building a component.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final ViewModelProvider createViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, Context context) {
        return new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> cls) {
                // Runs only when the store has no ComponentViewModel yet. The requested class is
                // ignored, so this factory must only ever be asked for ComponentViewModel.
                final ActivityRetainedComponentBuilder builder = EntryPointAccessors.fromApplication(context, BuilderProvider.class).getBuilder();
                return (T) new ComponentViewModel(builder.build());
            }
        });
    }

    public interface BuilderProvider {
        ActivityRetainedComponentBuilder getBuilder();
    }

    public static final class ComponentViewModel extends ViewModel {
        public final ActivityRetainedComponent component;

        public ComponentViewModel(ActivityRetainedComponent retainedComponent) {
            this.component = retainedComponent;
        }

        @Override
        public void onCleared() {
            // After the base cleanup, fetches the lifecycle bound in the component and casts it to
            // ListenerSet, so that binding must actually be a ListenerSet.
            super.onCleared();
            ((ListenerSet) EntryPoints.get(this.component, EntryPoint.class).getListenerSet()).dispatch();
        }

        public ActivityRetainedComponent getComponent() {
            return this.component;
        }
    }

    public interface EntryPoint {
        ActivityRetainedLifecycle getListenerSet();
    }

    public static final class ListenerSet implements ActivityRetainedLifecycle {
        public final Set<ActivityRetainedLifecycle.OnClearedListener> listeners;

        public ListenerSet() {
            this.listeners = new HashSet<>();
        }

        @Override
        public void addOnClearedListener(ActivityRetainedLifecycle.OnClearedListener listener) {
            this.listeners.add(listener);
        }

        @Override
        public void removeOnClearedListener(ActivityRetainedLifecycle.OnClearedListener listener) {
            this.listeners.remove(listener);
        }

        public void dispatch() {
            // A call from any thread other than the main thread fails this check. Listeners are
            // notified in HashSet order, which is unspecified.
            ThreadUtil.ensureMainThread();
            for (ActivityRetainedLifecycle.OnClearedListener onComponentReleased : this.listeners) {
                onComponentReleased.onCleared();
            }
        }
    }
}
