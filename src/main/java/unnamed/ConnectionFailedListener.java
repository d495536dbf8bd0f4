/*
 * Callback contract for reporting a failed connection along with its non-null ConnectionResult.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener
{
    void onConnectionFailed(@RecentlyNonNull final ConnectionResult result);
}
