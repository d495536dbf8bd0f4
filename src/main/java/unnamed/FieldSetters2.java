/*
 * Assigns the navigator to a trophy details fragment's navigation field for injection.
 */
package unnamed;

public final class FieldSetters2 {

    // Field injection: TrophyDetailsFragment.navigation
    public static void setValue(TrophyDetailsFragment fragment, AppNavigator navigation) {
        fragment.navigation = navigation;
    }
}
