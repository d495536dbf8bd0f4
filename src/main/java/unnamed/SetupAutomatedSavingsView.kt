/*
 * A view and presenter pair for the automated-savings step: attachView gives the presenter its
 * view, which takes loading state and the possibly null ids of the new goal and account.
 */
package unnamed

import com.calmelio.android.base.entities.Amount
import java.util.Date

/** The automated-savings step that ends the goal creation flow. */
interface SetupAutomatedSavingsView {
    fun setLoading(loading: Boolean)

    fun onSavingsAccountCreated(goalId: String?, accountId: String?)
}

interface SetupAutomatedSavingsPresenter {
    fun attachView(view: SetupAutomatedSavingsView)

    fun createSavingsAccount(name: String, targetAmount: Amount?, goalDate: Date?, initialAmount: Amount?)

    fun unsubscribe()
}
