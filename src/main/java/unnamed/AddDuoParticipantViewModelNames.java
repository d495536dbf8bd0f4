/*
 * Returns the fully qualified name of the add-participant view-model class.
 */
package unnamed;

public final class AddDuoParticipantViewModelNames {
    public static String getViewModelClassName() {
        return "com.calmelio.android.ui.duo.addparticipant.AddDuoParticipantViewModel";
    }
}
