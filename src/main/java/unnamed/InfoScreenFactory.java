/*
 * Builds an InfoScreenFragment whose arguments Bundle carries six display values under KEY_ keys.
 * InfoScreenFragment reads them back in onViewCreated. The factory cannot be created, so the
 * companion is the only entry point.
 */
package unnamed;

import android.os.Bundle;

/**
 * Builds the info screens (InfoScreenFragment) from their texts and icon.
 */
public final class InfoScreenFactory {
    public static final Companion Companion = new Companion();

    private InfoScreenFactory() {
    }

    public static final class Companion {
        public final InfoScreenFragment newInstance(boolean navigateFromBelow, String title, int icon,
                String header, String description, boolean showIcon) {
            // The keys must match those the fragment reads. A mismatch yields null text, a 0 icon
            // or false flags there.
            Bundle args = new Bundle();
            args.putBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);
            args.putString("KEY_TITLE", title);
            args.putInt("KEY_ICON", icon);
            args.putString("KEY_HEADER", header);
            args.putString("KEY_DESCRIPTION", description);
            args.putBoolean("KEY_SHOW_ICON", showIcon);
            return FragmentExtensions.withArguments(new InfoScreenFragment(), args);
        }
    }
}
