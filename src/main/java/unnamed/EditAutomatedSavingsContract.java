/*
 * Both save arguments and the goal id may be null; only the view is required, and unsubscribe ends
 * the binding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelio.android.base.entities.Amount;

/**
 * Presenter of the automated-savings editor: starts with the view and the goal id, saves the
 * switch state with the chosen fixed amount.
 */
public interface EditAutomatedSavingsContract {

    void save(@Nullable Boolean automated, @Nullable Amount amount);

    void attachView(@NonNull EditAutomatedSavingsView view, @Nullable String goalId);

    void unsubscribe();
}
