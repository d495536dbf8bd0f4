/*
 * Writes captured network and phone values into a Bundle. carrier and cnt are optional top-level
 * keys, while gnt and pt are always written. The active network state and metered flag go into a
 * bundle nested as device, then network.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkBundleWriter implements JsonContributor {
    public final boolean activeNetworkMetered;
    public final int activeNetworkState;
    public final String carrier;
    public final int connectionCount;
    public final int networkType;
    public final int phoneType;

    public NetworkBundleWriter(String carrier, int connectionCount, int networkType, int phoneType, boolean activeNetworkMetered, int activeNetworkState) {
        this.carrier = carrier;
        this.connectionCount = connectionCount;
        this.networkType = networkType;
        this.phoneType = phoneType;
        this.activeNetworkMetered = activeNetworkMetered;
        this.activeNetworkState = activeNetworkState;
    }

    @Override
    public final void contribute(Object obj) {
        // The argument must be a Bundle; anything else throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        String carrier = this.carrier;
        // carrier is written only when it is neither null nor empty. cnt is skipped when
        // connectionCount is -2, so 0 or -1 would still be written.
        BundleHelper.putStringIf(bundle, "carrier", carrier, !TextUtils.isEmpty(carrier));
        BundleHelper.putIntIf(bundle, "cnt", this.connectionCount, this.connectionCount != -2);
        bundle.putInt("gnt", this.networkType);
        bundle.putInt("pt", this.phoneType);
        // The bundle returned for "device" is stored back under the same key, and the same is done
        // for "network" inside it. The parent therefore ends up holding the nested bundle that
        // receives the two network values.
        Bundle deviceBundle = BundleHelper.getOrCreateBundle(bundle, "device");
        bundle.putBundle("device", deviceBundle);
        Bundle networkBundle = BundleHelper.getOrCreateBundle(deviceBundle, "network");
        deviceBundle.putBundle("network", networkBundle);
        networkBundle.putInt("active_network_state", this.activeNetworkState);
        networkBundle.putBoolean("active_network_metered", this.activeNetworkMetered);
    }
}
