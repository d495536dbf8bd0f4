/*
 * Holds lite extensions keyed by ExtensionKey, built from a containing message and a field number.
 * findLiteExtensionByNumber looks them up and yields null when no entry matches. EMPTY is backed
 * by an immutable empty map. Two shared instances are created lazily with double-checked locking
 * on volatile fields: the generated one comes from RegistryLoader.load, and the global one
 * defaults to EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite(true);
    /**
     * Both shared fields are volatile, so a thread that reads a non-null value without taking the
     * lock also sees a fully built registry.
     */
    public static volatile ExtensionRegistryLite generatedInstance = null;
    public static volatile ExtensionRegistryLite globalInstance = null;
    public final Map<ExtensionKey, LiteExtension<?, ?>> extensionsByKey;

    public ExtensionRegistryLite() {
        this.extensionsByKey = new HashMap();
    }

    public static ExtensionRegistryLite getGeneratedInstance() {
        ExtensionRegistryLite extensionRegistryLite = generatedInstance;
        if (extensionRegistryLite == null) {
            // Re-reading the field inside the lock keeps two racing threads from both running the
            // load.
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = generatedInstance;
                if (extensionRegistryLite == null) {
                    generatedInstance = RegistryLoader.load(ExtensionRegistryLite.class);
                    extensionRegistryLite = generatedInstance;
                }
            }
        }
        return extensionRegistryLite;
    }

    public static ExtensionRegistryLite getGlobalInstance() {
        ExtensionRegistryLite extensionRegistryLite = globalInstance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = globalInstance;
                if (extensionRegistryLite == null) {
                    extensionRegistryLite = EMPTY;
                    globalInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }

    public final <ContainingType extends com.google.android.gms.internal.measurement.o2> LiteExtension<ContainingType, ?> findLiteExtensionByNumber(ContainingType containingType, int i) {
        return (LiteExtension<ContainingType, ?>) this.extensionsByKey.get(new ExtensionKey(containingType, i));
    }

    /**
     * Collections.emptyMap rejects puts, so this registry always stays empty.
     */
    public ExtensionRegistryLite(boolean z) {
        this.extensionsByKey = Collections.emptyMap();
    }
}
