package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler ThreadExecutors posts its main-thread commands to, on the looper it is given.
 */
public final class i84 extends Handler {
    /**
     * Messages run on the thread of the given looper, not on the thread that creates the handler.
     */
    public i84(Looper looper) {
        super(looper);
    }
}
