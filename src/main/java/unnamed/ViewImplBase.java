package unnamed;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the view component under a fragment.
 */
public abstract class ViewImplBase implements ViewWithFragmentComponent, GeneratedComponent {
}
