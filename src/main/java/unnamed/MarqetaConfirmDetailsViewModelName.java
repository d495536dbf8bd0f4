/*
 * Returns the confirm-details view model's fully qualified class name as a string.
 */
package unnamed;

public final class MarqetaConfirmDetailsViewModelName {
  public static String getViewModelName() {
    return "com.calmelio.android.ui.cardordering.MarqetaConfirmDetailsViewModel";
  }
}
