/*
 * Abstract type with no members of its own that merges several injector, entry-point and component
 * interfaces into one.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AbstractHiltHolder implements ActivityInjector, OnboardingInjector, ActivityBindings, ViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.a.a_2, ViewComponentManager.a, GeneratedComponent {
}
