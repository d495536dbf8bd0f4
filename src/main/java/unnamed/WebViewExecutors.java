package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executors of the ad's web view; MAIN runs a task on the main thread.
 */
public final class WebViewExecutors {
    /**
     * Handler.post only queues the task, so it runs later and in order, never inline, even when
     * already on the main thread.
     */
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;
}
