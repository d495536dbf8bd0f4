package unnamed;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmelio.android.api.model.Session;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test application in place of the app's Hilt component: the Hilt activity bases find a component
 * here whose inject runs what the test registered for that activity class, and fragments are
 * handed to the registered injector as they attach. Like PFCApp it is the SessionBuilder (a
 * created session's id goes to the credentials the Api sends) and the AuthManager.
 */
public class InjectingTestApp extends Application implements GeneratedComponentManager<Object>, SessionBuilder, AuthManager {
    public static final Map<Class<?>, Consumer<Object>> injectors = new HashMap<>();
    public static CredentialsStorage credentials;
    private Session session;

    private static final String RETAINED = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager";

    /** The activity-scoped component: builder, component and the activities' entry points. */
    private final Object activityComponent = component(new Class<?>[]{
            GeneratedComponent.class, ActivityComponent.class, ActivityComponentBuilder.class,
            DefaultViewModelFactories.ActivityEntryPoint.class,
            OnboardingActivityEntryPoint.class, MainActivityEntryPoint.class}, null);

    /** The application- and retained-scoped component, which builds the activity component. */
    private final Object component = component(new Class<?>[]{
            GeneratedComponent.class, ActivityRetainedComponent.class, ActivityRetainedComponentBuilder.class,
            type(RETAINED + "$ActivityRetainedComponentBuilderEntryPoint"),
            type(RETAINED + "$ActivityRetainedLifecycleEntryPoint"),
            ActivityComponentManager.ActivityComponentBuilderEntryPoint.class}, activityComponent);

    private Object component(Class<?>[] types, Object activityScope) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, args) -> {
            switch (method.getName()) {
                case "inject":
                    inject(args[0]);
                    if (args[0] instanceof FragmentActivity) {
                        ((FragmentActivity) args[0]).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                                new FragmentManager.FragmentLifecycleCallbacks() {
                                    @Override
                                    public void onFragmentPreAttached(FragmentManager fm, Fragment f, android.content.Context context) {
                                        inject(f);
                                    }
                                }, true);
                    }
                    return null;
                case "getHiltInternalFactoryFactory":
                    return newInstance(DefaultViewModelFactories.class.getName() + "$InternalFactoryFactory",
                            this, Collections.emptySet(), null);
                case "getActivityRetainedLifecycle":
                    return newInstance(RETAINED + "$Lifecycle");
                case "activityComponentBuilder":
                    return activityScope;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "InjectingTestApp component";
                default:
                    // retainedComponentBuilder, build, activity: the builders build themselves
                    return proxy;
            }
        });
    }

    @Override
    public Object generatedComponent() {
        return component;
    }

    @Override
    public Session createSession(String turnpikeSessionId, Date expires) {
        session = new Session(turnpikeSessionId, expires);
        credentials.storeSessionId(turnpikeSessionId);
        return session;
    }

    @Override
    public boolean isLoggedIn() {
        return session != null && session.isValid();
    }

    @Override
    public void logout() {
        session = null;
        credentials.storeSessionId(null);
    }

    @Override
    public void logoutAndRestart(android.app.Activity activity) {
        logout();
        activity.finish();
    }

    private static void inject(Object target) {
        Consumer<Object> injector = injectors.get(target.getClass());
        if (injector != null) {
            injector.accept(target);
        }
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(String className, Object... args) throws Exception {
        Constructor<?> constructor = Class.forName(className).getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    /** Registers how instances of the class get their fields, e.g. for an activity or a fragment. */
    public static <T> void inject(Class<T> type, Consumer<T> injector) {
        injectors.put(type, target -> injector.accept(type.cast(target)));
    }
}
