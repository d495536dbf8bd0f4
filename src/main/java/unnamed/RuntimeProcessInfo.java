/*
 * Gathers what process information is read from: the context, the Java runtime, a package info
 * reader and a cached flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The process info read from the context, the runtime and the package info.
 */
public final class RuntimeProcessInfo implements ProcessInfo {
    public final Context context;
    public final Runtime runtime;
    public final PackageInfoReader packageInfoReader;
    /**
     * The constructor keeps the caller's reference itself, so every holder of the same
     * AtomicReference sees one shared cached value.
     */
    public final AtomicReference<Boolean> cachedValue;

    public RuntimeProcessInfo(Context context, Runtime runtime, PackageInfoReader packageInfoReader, AtomicReference<Boolean> cachedValue) {
        this.context = context;
        this.runtime = runtime;
        this.packageInfoReader = packageInfoReader;
        this.cachedValue = cachedValue;
    }
}
