/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, then applies
 * any theme set through android:theme or the app theme attribute on top of it. wrapWithTheme reads
 * the overlay id and returns the context unchanged when the id is zero or the context already uses
 * that overlay. Otherwise it layers the view's theme onto the new wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ThemeResolver {

  public static final int[] themeAttrs = {
    android.R.attr.theme,
    com.google.android.material.R.attr.theme
  };

  public static final int[] overlayAttrs = {
    com.google.android.material.R.attr.materialThemeOverlay
  };

  public static int resolveThemeId(Context context, AttributeSet attrs) {
    TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
    int androidThemeId = themeArray.getResourceId(0, 0);
    int appThemeId = themeArray.getResourceId(1, 0);
    themeArray.recycle();

    // android:theme takes precedence: ids 0 and 42 give 42, while 7 and 42 give 7.
    return androidThemeId == 0 ? appThemeId : androidThemeId;
  }

  public static int resolveOverlayId(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a =
        context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int materialThemeOverlayId = a.getResourceId(0, 0);
    a.recycle();
    return materialThemeOverlayId;
  }

  public static Context wrapWithTheme(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int overlayId = resolveOverlayId(context, attrs, defStyleAttr, defStyleRes);
    // This check stops repeated calls on an already wrapped context from stacking the same
    // overlay.
    boolean wrapped = (context instanceof androidx.appcompat.view.ContextThemeWrapper) && ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId() == overlayId;
    if (overlayId != 0 && !wrapped) {
      Context themedContext = new androidx.appcompat.view.ContextThemeWrapper(context, overlayId);

      int themeId = resolveThemeId(context, attrs);
      if (themeId != 0) {
        themedContext.getTheme().applyStyle(themeId, true);
      }

      return themedContext;
    }

    return context;
  }
}
