/*
 * Pairs the edit-goal view with its presenter: subscribe hands over a view and a goal id,
 * editSavingsAccount takes the edited name, amount and date, and unsubscribe ends the pairing.
 */
package unnamed

import com.calmelio.android.base.database.GoalPreferences
import com.calmelio.android.base.entities.Amount
import java.util.Date

/** The edit-goal screen: setting state redraws it. */
interface EditSavingsGoalView {
    var state: State

    sealed class State {
        object Loading : State()
        data class Loaded(val goal: GoalPreferences) : State()
        data class Failed(val error: ApiResult.ApiCallError<*>?) : State()
        object Done : State()
    }
}

interface SavingsGoalPresenter {
    fun subscribe(view: EditSavingsGoalView, id: String)

    fun editSavingsAccount(name: String, amount: Amount?, date: Date?)

    fun unsubscribe()
}
