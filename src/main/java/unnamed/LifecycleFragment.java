/*
 * Defines the host that lifecycle callbacks register with and that launches activities for
 * results.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Host that keeps lifecycle callbacks by key and exposes its activity.
 */
public interface LifecycleFragment {

    @RecentlyNonNull
    Activity getActivity();

    /**
     * A callback is registered under a String key, and getCallback retrieves it by that key cast
     * to the requested type.
     */
    void addCallback(@RecentlyNonNull String key, @RecentlyNonNull LifecycleCallback callback);

    /**
     * Marked nullable, so callers must be ready for a null result.
     */
    @RecentlyNullable
    <T extends LifecycleCallback> T getCallback(@RecentlyNonNull String key, @RecentlyNonNull Class<T> type);

    void startActivityForResult(@RecentlyNonNull Intent intent, @RecentlyNonNull int requestCode);
}
