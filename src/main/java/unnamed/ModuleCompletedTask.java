/*
 * Task that makes one binder call over the manager's connection. execute builds the call from the
 * manager's package name, a bundle of moduleId and moduleName, and extras, and it passes along a
 * ModuleCompletionCallback carrying the listener, the module and the request code.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.internal.r;

public final class ModuleCompletedTask extends ModuleTask {
    public final ModuleManager manager;
    public final int moduleId;
    public final String moduleName;
    public final ModuleListener listener;
    public final int requestCode;

    public ModuleCompletedTask(ModuleManager moduleManager, ModuleListener moduleListener, int i, String str, ModuleListener moduleListener2, int i2) {
        // The first listener goes to the base class; the second is kept for the callback built in
        // execute.
        super(moduleListener);
        this.manager = moduleManager;
        this.moduleId = i;
        this.moduleName = str;
        this.listener = moduleListener2;
        this.requestCode = i2;
    }

    @Override
    public final void execute() {
        try {
            ((r) ModuleManager.getConnection(this.manager).getBinder()).F3(ModuleManager.getPackageName(this.manager), ModuleManager.createModuleBundle(this.moduleId, this.moduleName), ModuleManager.createExtras(), new ModuleCompletionCallback(this.manager, this.listener, this.moduleId, this.moduleName, this.requestCode));
        } catch (RemoteException e) {
            // A RemoteException is logged under "notifyModuleCompleted" and not rethrown, so
            // execute returns normally.
            ModuleManager.getLogger().error(e, "notifyModuleCompleted");
        }
    }
}
