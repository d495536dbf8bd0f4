/*
 * Gives the fully qualified class name of a view model as a fixed string.
 */
package unnamed;

public final class ViewModelNames {
  public static String getViewModelClassName() {
    return "com.calmelio.android.ui.cardordering.SveaChildContractViewModel";
  }
}
