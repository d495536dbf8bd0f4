/*
 * Handles a keep-alive reply by clearing ModuleManager's keepingAlive flag and, when the reply
 * asks for it, starting another keep-alive round.
 */
package unnamed;

import android.os.Bundle;

public final class AssetPackKeepAliveCallback extends com.google.android.play.core.assetpacks.a<Void> {
    public final ModuleManager service;

    public AssetPackKeepAliveCallback(ModuleManager service, ModuleListener<Void> taskCompletion) {
        super(service, taskCompletion);
        this.service = service;
    }

    @Override
    public final void V(Bundle bundle, Bundle extras) {
        super.V(bundle, extras);
        // compareAndSet swaps true to false atomically. If the flag was already false, the
        // mismatch is only logged and handling continues.
        if (!ModuleManager.getKeepingAlive(this.service).compareAndSet(true, false)) {
            ModuleManager.getLogger().error("Expected keepingAlive to be true, but was false.");
        }

        // Bundle.getBoolean returns false for a missing key, so only an explicit true triggers
        // keepAlive, which runs after the flag has been cleared.
        if (bundle.getBoolean("keep_alive")) {
            this.service.keepAlive();
        }

    }
}
