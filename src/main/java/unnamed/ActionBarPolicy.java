/*
 * Answers action-bar layout questions for one Context. Every method reads the current resources,
 * configuration, application info or styled attributes each time it is called, and nothing is
 * cached, so results follow configuration changes. getActionBarHeight depends on shouldEmbedTabs;
 * the other methods stand alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

public class ActionBarPolicy {
    public Context context;

    public ActionBarPolicy(Context context) {
        this.context = context;
    }

    public static ActionBarPolicy from(Context context) {
        return new ActionBarPolicy(context);
    }

    public boolean isLegacyTargetSdk() {
        // True only for targets below API 14, so a target of exactly 14 does not count as legacy.
        return this.context.getApplicationInfo().targetSdkVersion < 14;
    }

    public int getHalfDisplayWidth() {
        // Integer division rounds down, so a display 1081 pixels wide gives 540.
        return this.context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public int getDisplayWidthBucket() {
        int smallestScreenWidthDp;
        int i;
        Configuration c = this.context.getResources().getConfiguration();

        int screenWidthDp = c.screenWidthDp;
        int screenHeightDp = c.screenHeightDp;
        smallestScreenWidthDp = c.smallestScreenWidthDp;

        // A smallest width or current width above 600dp gives bucket 5. A 411x731dp phone passes
        // this check, fails the 500dp test below, and is at least 360dp wide, so it gets bucket 3.
        // A width of 540dp gets 4 and 320dp gets 2.
        if (smallestScreenWidthDp <= 600 && screenWidthDp <= 600 &&
                (screenWidthDp <= 960 || screenHeightDp <= 720) &&
                (screenWidthDp <= 720 || screenHeightDp <= 960)) {
            if (screenWidthDp >= 500 || (screenWidthDp > 640 && screenHeightDp > 480)
                    || (screenWidthDp > 480 && screenHeightDp > 640)) {
                i = 4;
            } else if (screenWidthDp >= 360) {
                i = 3;
            } else {
                i = 2;
            }
        } else {
            i = 5;
        }

        return i;
    }

    public int getStackedTabMaxWidth() {
        return this.context.getResources()
                .getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public int getActionBarHeight() {
        TypedArray a = this.context.obtainStyledAttributes(null,
                androidx.appcompat.R.styleable.ActionBar, androidx.appcompat.R.attr.actionBarStyle, 0);
        // The height falls back to 0 when the style sets none.
        int height = a.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0);

        final Resources res = this.context.getResources();
        // When tabs are not embedded, the height is capped at the stacked maximum; embedded tabs
        // keep the styled height.
        if (!this.shouldEmbedTabs()) {

            height = Math.min(height, res.getDimensionPixelSize(
                    androidx.appcompat.R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled only after the last read from it.
        a.recycle();
        return height;
    }

    public boolean shouldEmbedTabs() {
        return this.context.getResources().getBoolean(AppCompatIds.abc_action_bar_embed_tabs);
    }

    public boolean showsOverflowButton() {
        // API 19 and later always report an overflow button; older releases show it only on
        // devices without a hardware menu key.
        if (Build.VERSION.SDK_INT >= 19) {
            return true;
        }
        return !ViewConfiguration.get(this.context).hasPermanentMenuKey();
    }
}
