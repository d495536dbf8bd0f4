/*
 * Reports a failure to obtain a JavascriptEngine. run passes a zzaly carrying that message to the
 * callback's b method, then calls release on the holder, in that order.
 */
package unnamed;

import com.google.android.gms.internal.ads.e3;
import com.google.android.gms.internal.ads.zzaly;

public final class EngineLoadErrorTask implements Task {
    public final com.google.android.gms.internal.ads.d8 callback;
    public final JsEngineHolder parent;

    public EngineLoadErrorTask(e3 engine, com.google.android.gms.internal.ads.d8 callback, JsEngineHolder holder) {
        this.callback = callback;
        this.parent = holder;
    }

    @Override
    public final void run() {
        this.callback.b(new zzaly("Unable to obtain a JavascriptEngine."));
        this.parent.release();
    }
}
