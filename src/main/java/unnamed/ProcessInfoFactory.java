/*
 * Creates RuntimeProcessInfo objects for a given context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class ProcessInfoFactory {

    /**
     * One AtomicReference passed to every RuntimeProcessInfo that create returns, so a value
     * stored through one is seen by the rest.
     */
    public static final AtomicReference<Boolean> cachedValue = new AtomicReference<>();

    public static ProcessInfo create(Context context) {

        return new RuntimeProcessInfo(context,
                Runtime.getRuntime(),
                new PackageInfoReader(context, context.getPackageManager()),
                cachedValue);
    }
}
