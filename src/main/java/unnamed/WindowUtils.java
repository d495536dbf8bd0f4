/*
 * Sets up a window's system bars for edge-to-edge display: whether bar icons are drawn for a light
 * or dark background, the bar colors, and contrast enforcement. Each method finds the content view
 * under the decor view and asks ViewCompat for its insets controller, and leaves the appearance
 * alone when either is null. Dark mode, as reported by ContextExtensionsKt.isDarkMode, always
 * forces the light-appearance flags off.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.os.Build;

import android.view.View;
import android.view.Window;

public final class WindowUtils {

    /**
     * Applies the requested light status bar appearance when supported; in dark mode it is
     * always turned off.
     */
    public static final void setLightStatusBars(final Window window, final boolean lightStatusBars) {
        // Below API 26 the method returns without changing anything.
        if (Build.VERSION.SDK_INT >= 26) {
            // A decor view with no content view leaves the bars untouched.
            final View view = (window.getDecorView().findViewById(android.R.id.content));
            if (view != null) {
                // In dark mode the caller's flag is ignored, and icons are set for a dark
                // background.
                if (ContextExtensionsKt.isDarkMode(window.getContext())) {
                    final WindowInsetsControllerCompat insetsControllerCompat = ViewCompat.getWindowInsetsController(view);
                    if (insetsControllerCompat != null) {
                        insetsControllerCompat.setAppearanceLightStatusBars(false);
                    }
                } else {
                    final WindowInsetsControllerCompat insetsControllerCompat = ViewCompat.getWindowInsetsController(view);
                    if (insetsControllerCompat != null) {
                        insetsControllerCompat.setAppearanceLightStatusBars(lightStatusBars);
                    }
                }
            }
        }
    }

    /**
     * Applies the requested light navigation bar appearance when supported; in dark mode it is
     * always turned off.
     */
    public static final void setLightNavigationBars(
            final Window window,
            final boolean lightNavigationBars
    ) {
        // This check starts at API 23, three levels lower than the one in setLightStatusBars.
        if (Build.VERSION.SDK_INT >= 23) {
            final View view = window.getDecorView().findViewById(android.R.id.content);
            if (view != null) {
                if (ContextExtensionsKt.isDarkMode(window.getContext())) {
                    final WindowInsetsControllerCompat insetsControllerCompat = ViewCompat.getWindowInsetsController(view);
                    if (insetsControllerCompat != null) {
                        insetsControllerCompat.setAppearanceLightNavigationBars(false);
                    }
                } else {
                    final WindowInsetsControllerCompat insetsControllerCompat = ViewCompat.getWindowInsetsController(view);
                    if (insetsControllerCompat != null) {
                        insetsControllerCompat.setAppearanceLightNavigationBars(lightNavigationBars);
                    }
                }
            }
        }
    }

    /**
     * Lets the window draw behind the system bars, picks the bar appearance from the dark mode
     * setting and makes the bars transparent where supported.
     */
    public static final void setEdgeToEdge(final Window window) {
        // false lets content draw under both bars; layouts then have to add the insets themselves,
        // as ProfileFragment does for its toolbar and scroll view.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        final View view = window.getDecorView().findViewById(android.R.id.content);

        if (view != null) {
            final WindowInsetsControllerCompat insetsControllerCompat = ViewCompat.getWindowInsetsController(view);

            if (insetsControllerCompat != null) {
                // Unlike the two setters, this method picks the appearance from dark mode alone:
                // both light flags on outside dark mode, both off inside it.
                if (ContextExtensionsKt.isDarkMode(window.getContext())) {
                    insetsControllerCompat.setAppearanceLightStatusBars(false);
                    insetsControllerCompat.setAppearanceLightNavigationBars(false);
                } else {
                    insetsControllerCompat.setAppearanceLightStatusBars(true);
                    insetsControllerCompat.setAppearanceLightNavigationBars(true);
                }
            }
        }

        // Below API 23 status bar icons cannot be switched to dark, so a black bar keeps the white
        // icons readable.
        window.setStatusBarColor(
                (Build.VERSION.SDK_INT >= 23
                        ? ContextCompat.getColor(window.getContext(), android.R.color.transparent)
                        : ContextCompat.getColor(window.getContext(), android.R.color.black)
                )
        );

        // The same rule for the navigation bar, where dark icons need API 26.
        window.setNavigationBarColor(
                (Build.VERSION.SDK_INT >= 26
                        ? ContextCompat.getColor(window.getContext(), android.R.color.transparent)
                        : ContextCompat.getColor(window.getContext(), android.R.color.black)
                )
        );

        // From API 29 the system may add a contrast scrim behind the bars; turning it off keeps
        // them fully transparent.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
