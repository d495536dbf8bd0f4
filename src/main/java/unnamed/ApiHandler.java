package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The base of the Google API client's handlers, on the client's looper.
 */
public class ApiHandler extends Handler {
    public ApiHandler(Looper looper) {
        // Messages run on the given looper's thread, not on the sender's.
        super(looper);
    }
}
