/*
 * Callback receiving an event name together with its Bundle payload.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener6 {
    void onEvent(String name, Bundle data);
}
