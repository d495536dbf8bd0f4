/*
 * Sets menu item attributes across platform versions. Each setter calls the SupportMenuItem method
 * when the item implements that interface. Otherwise it calls the framework MenuItem method on API
 * 26 and later, and does nothing on older releases. setActionProvider has no framework fallback
 * and only logs a warning.
 */
package unnamed;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class MenuItemCompatHelper {

    /**
     * Returns whatever setSupportActionProvider returns, or the unchanged item when the provider
     * could not be applied.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider provider) {
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionProvider(provider);
        }
        // A plain MenuItem only accepts the framework ActionProvider type, not this androidx one,
        // so the request is logged and ignored.
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return item;
    }

    public static void setAlphabeticShortcut(MenuItem item, char alphaShortcut,
                                             int alphaModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(alphaShortcut, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // Shortcuts with modifier keys exist on plain MenuItem only from API 26; on older
            // releases the shortcut is silently skipped.
            item.setAlphabeticShortcut(alphaShortcut, alphaModifiers);
        }
    }

    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // On older plain MenuItems the content description is dropped without any warning.
            item.setContentDescription(contentDescription);
        }
    }

    public static void setIconTintList(MenuItem item, ColorStateList tint) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(tint);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // Below API 26 a plain MenuItem keeps its icon untinted.
            item.setIconTintList(tint);
        }
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(tintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // Below API 26 the tint mode is ignored for plain MenuItems, just as the tint list is.
            item.setIconTintMode(tintMode);
        }
    }

    public static void setNumericShortcut(MenuItem item, char numericShortcut,
                                          int numericModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(numericShortcut, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // On older releases neither the numeric shortcut nor its modifiers are applied.
            item.setNumericShortcut(numericShortcut, numericModifiers);
        }
    }

    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // Plain MenuItems before API 26 get no tooltip.
            item.setTooltipText(tooltipText);
        }
    }
}
