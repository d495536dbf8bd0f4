/*
 * Static setters that assign analytics, navigation and the presenter straight onto a
 * SetupAutomatedSavingsFragment's fields, each overwriting the previous value.
 */
package unnamed;

public final class SetupAutomatedSavingsFieldSetters {


   public static void setAnalytics(SetupAutomatedSavingsFragment fragment, Analytics value) {
     fragment.analytics=value;
   }

   public static void setNav(SetupAutomatedSavingsFragment fragment, AppNavigator value) {
      fragment.navigation=value;
   }

   public static void setCoordinator(SetupAutomatedSavingsFragment fragment, SetupAutomatedSavingsPresenter value) {
      fragment.presenter=value;
   }
}
