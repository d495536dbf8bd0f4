package unnamed;

/**
 * Provides the fully qualified class name of the top-up page view model as a fixed string.
 */
public final class TopUpPageNames
{
  public static String getViewModelClassName()
  {
    return "com.calmelio.android.ui.topup.pages.TopUpPageViewModel";
  }
}
