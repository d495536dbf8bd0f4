package unnamed;

/**
 * The service's answer to a module-completed notice, for one module of a session.
 */
public final class ModuleCompletionCallback extends com.google.android.play.core.assetpacks.a<Void> {
    public final int moduleId;
    public final String moduleName;
    public final int requestCode;

    /**
     * manager and task go to the base. The ids say which module and request this answer belongs
     * to.
     */
    public ModuleCompletionCallback(ModuleManager manager, ModuleListener<Void> task, int moduleId, String moduleName, int requestCode) {
        super(manager, task);
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.requestCode = requestCode;
    }
}
