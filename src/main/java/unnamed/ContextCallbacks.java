/*
 * Three callbacks, for attach, refresh and tick, that each receive a Context.
 */
package unnamed;

import android.content.Context;

public interface ContextCallbacks {

    void onAttach(Context context);

    void onRefresh(Context context);

    void onTick(Context context);
}
