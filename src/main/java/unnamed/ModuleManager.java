package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The asset pack service client: the app's package name, its connection to the Play Store's asset module
 * service, whether a keep-alive is pending, and the bundles its calls carry.
 */
public final class ModuleManager {
    /**
     * Every instance logs under this one shared tag.
     */
    private static final TagLogger LOGGER = new TagLogger("AssetPackServiceImpl");
    private final String packageName;
    private final Connection connection = new Connection();
    /**
     * Starts false, so no keep-alive is pending until keepAlive is called.
     */
    private final AtomicBoolean keepingAlive = new AtomicBoolean();

    public ModuleManager(Context context) {
        this.packageName = context.getPackageName();
    }

    public static AtomicBoolean getKeepingAlive(ModuleManager manager) {
        return manager.keepingAlive;
    }

    /**
     * Asks for the service to be kept alive; the service's next keep-alive answer clears the mark.
     */
    public final void keepAlive() {
        keepingAlive.set(true);
    }

    /**
     * getLogger and logger return the same logger.
     */
    public static TagLogger getLogger() {
        return LOGGER;
    }

    public static TagLogger logger() {
        return LOGGER;
    }

    /**
     * getConnection, getServiceConnection and serviceOf all return the one connection. It is made
     * with the manager and never replaced.
     */
    public static Connection getConnection(ModuleManager manager) {
        return manager.connection;
    }

    public static Connection getServiceConnection(ModuleManager manager) {
        return manager.connection;
    }

    public static Connection serviceOf(ModuleManager manager) {
        return manager.connection;
    }

    /**
     * packageNameOf returns the same value, read once from the context at construction.
     */
    public static String getPackageName(ModuleManager manager) {
        return manager.packageName;
    }

    public static String packageNameOf(ModuleManager manager) {
        return manager.packageName;
    }

    /**
     * Every call's bundle starts with the session id; session 7 gives {session_id=7}.
     */
    public static Bundle sessionBundle(int sessionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        return bundle;
    }

    /**
     * Adds the module name to a new session bundle, e.g. {session_id=7, module_name=base}.
     */
    public static Bundle createModuleBundle(int sessionId, String moduleName) {
        Bundle bundle = sessionBundle(sessionId);
        bundle.putString("module_name", moduleName);
        return bundle;
    }

    /**
     * Builds on the module bundle: session, module, slice, then chunk number, in a bundle made
     * fresh for each call.
     */
    public static Bundle createChunkBundle(int sessionId, String moduleName, String sliceId, int chunkNumber) {
        Bundle bundle = createModuleBundle(sessionId, moduleName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkNumber);
        return bundle;
    }

    /**
     * The options every call carries: the Play Core version the app was built with.
     */
    public static Bundle defaultBundle() {
        // A fresh bundle each call, so a caller can add to it without touching another call's
        // options.
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", 10800);
        return bundle;
    }

    /**
     * Same options as defaultBundle, in a new bundle each time.
     */
    public static Bundle createExtras() {
        return defaultBundle();
    }

    public static Bundle createOptionsBundle() {
        return defaultBundle();
    }

    /**
     * The bound service, or null while none is bound.
     */
    public static final class Connection {
        /**
         * getService and getBinder both return this field.
         */
        public IInterface service;

        public IInterface getService() {
            return service;
        }

        public IInterface getBinder() {
            return service;
        }
    }

    /**
     * Writes errors to the Android log under its tag.
     */
    public static final class TagLogger {
        private final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        public void error(String message) {
            Log.e(tag, message);
        }

        /**
         * This and logError log the message and throwable the same way.
         */
        public void error(Throwable throwable, String message) {
            Log.e(tag, message, throwable);
        }

        public void logError(Throwable throwable, String message) {
            Log.e(tag, message, throwable);
        }
    }
}
