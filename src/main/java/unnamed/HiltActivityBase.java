package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazily creates the activity component for a Hilt activity.
 */
public class HiltActivityBase implements GeneratedComponentManager<Object> {

    public HiltActivityBase(Activity activity) {
        this.activity = activity;
        // Throws unless the activity is a ComponentActivity.
        this.componentBuilder = new ActivityComponentHolder((ComponentActivity) activity);
    }

    public final Activity activity;
    public final GeneratedComponentManager<ActivityRetainedComponent> componentBuilder;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes the component
     * safely. It is built at most once per instance.
     */
    public volatile Object component;
    public final Object lock = new Object();

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public Object createComponent() {
        // The application must implement GeneratedComponentManager. A plain Application gets its
        // own message, since its class name is then not set.
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            if (Application.class.equals(activity.getApplication().getClass())) {
                throw new IllegalStateException(
                        "Hilt Activity must be attached to an @HiltAndroidApp Application. "
                                + "Did you forget to specify your Application's class name in your manifest's "
                                + "<application />'s android:name attribute?");
            }
            throw new IllegalStateException(
                    "Hilt Activity must be attached to an @AndroidEntryPoint Application. "
                            + "Found: " + activity.getApplication().getClass());
        }
        // Built from the holder made in the constructor, then bound to this activity.
        return EntryPoints.get(componentBuilder,
                ComponentBuilder.class).build().activity(activity).build();
    }

    public interface ComponentBuilder {
        ActivityComponentBuilder build();
    }
}
