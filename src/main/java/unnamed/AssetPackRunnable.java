/*
 * Runnable wrapper that, when run, calls p() on the instance given to its constructor; create is a
 * static factory that returns such a wrapper as a plain Runnable.
 */
package unnamed;

public final class AssetPackRunnable implements Runnable {
    public final com.google.android.play.core.assetpacks.d assetPackManager;

    public AssetPackRunnable(com.google.android.play.core.assetpacks.d dVar) {
        this.assetPackManager = dVar;
    }

    public static Runnable create(com.google.android.play.core.assetpacks.d dVar) {
        return new AssetPackRunnable(dVar);
    }

    @Override
    public final void run() {
        this.assetPackManager.p();
    }
}
