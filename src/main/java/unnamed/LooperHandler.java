/*
 * Handler subclass that only forwards a Looper, and optionally a Callback, to the Handler
 * constructors.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler
{
    public LooperHandler(final Looper looper) {
        super(looper);
    }
    
    public LooperHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
    }
}
