/*
 * Installs extra dex files into a class loader: bulk installs go to DexLoader, and single files go
 * to ReflectiveInstaller.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DexInstaller implements InstallerBase {

    @Override
    public final void performInstall(ClassLoader classLoader, Set<File> additionalClassPathEntries) {
        DexLoader.loadDexes(classLoader, additionalClassPathEntries);
    }

    @Override
    public final boolean installDex(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean isVmSafeMode) {
        // Passes the current version info, the key "path" and a fresh ElementFetcher, and returns
        // ReflectiveInstaller's result unchanged.
        return ReflectiveInstaller.install(classLoader, dexFile, optimizedDirectory, isVmSafeMode, Environment.getVersionInfo(), "path", new ElementFetcher());
    }
}
