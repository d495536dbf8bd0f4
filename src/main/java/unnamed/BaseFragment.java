package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calmelio.android.app.AppComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's screens: a Fragment that may be given the layout it inflates. On attach the
 * host activity's component sets its injected fields.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the host is attached and getHost() can be checked.
        inject(this);
    }

    /** Like Hilt's fragment bases: view models keyed in the activity's component come from it. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in, so screens whose host has no activity component still
        // get it.
        return viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Sets the screen's injected fields when its host is the app's activity (BaseStateFragment's screens too). */
    static void inject(Fragment fragment) {
        // Any other host, or none, leaves the fields unset without an error.
        if (fragment.getHost() instanceof GeneratedComponentManager
                && ((GeneratedComponentManager<?>) fragment.getHost()).generatedComponent() instanceof AppComponent.ActivityCImpl) {
            ((AppComponent.FragmentCImpl) new FragmentComponentManager(fragment).generatedComponent()).injectFragment(fragment);
        }
    }

    static ViewModelProvider.Factory viewModelFactory(Fragment fragment, ViewModelProvider.Factory byDefault) {
        // Same host check as inject; when it fails, the default factory is returned unchanged.
        if (fragment.getHost() instanceof GeneratedComponentManager
                && ((GeneratedComponentManager<?>) fragment.getHost()).generatedComponent() instanceof AppComponent.ActivityCImpl) {
            return ((AppComponent.FragmentCImpl) new FragmentComponentManager(fragment).generatedComponent())
                    .viewModelFactory(fragment, byDefault);
        }
        return byDefault;
    }
}
