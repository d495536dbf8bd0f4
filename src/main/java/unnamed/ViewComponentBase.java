package unnamed;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the view component under an activity.
 */
public abstract class ViewComponentBase implements ViewComponent, GeneratedComponent {
}
