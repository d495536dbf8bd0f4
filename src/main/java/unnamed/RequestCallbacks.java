package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Set up with the permissions a request needs, and detached when it is done.
 */
public interface RequestCallbacks {
    /**
     * detach undoes what initialize set up for these permissions.
     */
    void initialize(Context context, List<String> requiredPermissions);

    void detach();
}
