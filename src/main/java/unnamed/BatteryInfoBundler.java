/*
 * Writes charge state and battery level into a Bundle under a device, then battery, nesting.
 */
package unnamed;

import android.os.Bundle;

public final class BatteryInfoBundler implements BundleSignal {
    public final boolean charging;
    public final double batteryLevel;

    public BatteryInfoBundler(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }

    @Override
    public final void apply(Object obj) {
        // The argument must be a Bundle; any other type fails this cast with ClassCastException.
        Bundle bundle = (Bundle) obj;
        Bundle device = BundleUtils.getBundle(bundle, "device");
        // Each nested bundle is stored back under its key so the values are reachable from the
        // outer bundle.
        bundle.putBundle("device", device);
        Bundle battery = BundleUtils.getBundle(device, "battery");
        device.putBundle("battery", battery);
        battery.putBoolean("is_charging", this.charging);
        battery.putDouble("battery_level", this.batteryLevel);
    }
}
