/*
 * An Executor that hands each command to the held Handler with post, so the command runs later on
 * that handler's thread, in posting order.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each command on its handler's thread.
 */
public final class HandlerExecutor implements Executor {
    public final ResponseDelivery delivery;
    public final Handler handler;

    public HandlerExecutor(ResponseDelivery delivery, Handler handler) {
        this.delivery = delivery;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
