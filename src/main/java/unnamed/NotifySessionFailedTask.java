/*
 * A module task that reports a failed session to a remote service. execute looks up the service
 * for the manager and passes it the manager's package name, a bundle for the session ID, a default
 * bundle, and a callback bound to the manager and the completion listener.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.internal.r;

public final class NotifySessionFailedTask extends ModuleTask {

    public final ModuleManager manager;

    public final int sessionId;

    public final ModuleListener completion;

    public NotifySessionFailedTask(ModuleManager assetModuleManager, ModuleListener task, int sessionId, ModuleListener completion) {
        // The task listener goes to the base; completion is kept separately for the callback.
        super(task);
        this.manager = assetModuleManager;
        this.sessionId = sessionId;
        this.completion = completion;
    }

    @Override
    public final void execute() {
        try {
            ((r) ModuleManager.serviceOf(this.manager).getService()).x4(ModuleManager.packageNameOf(this.manager), ModuleManager.sessionBundle(this.sessionId), ModuleManager.defaultBundle(), new com.google.android.play.core.assetpacks.a<>(this.manager, this.completion, (int[]) null));
        } catch (RemoteException e) {
            // A RemoteException is logged under notifySessionFailed and swallowed, so execute
            // returns normally.
            ModuleManager.logger().logError(e, "notifySessionFailed");
        }
    }
}
