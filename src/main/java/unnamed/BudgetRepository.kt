/*
 * Impl keeps one value in a ValueLiveData that starts as null; setDetails replaces it and clear
 * sets null again, so observers see no details after a clear.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.calmelio.android.base.model.BudgetDetails

/**
 * Holds the budget details last loaded for the regular account.
 */
interface BudgetRepository : ClearableRepository {

    fun observeBudgetDetails(): LiveData<BudgetDetails?>

    fun setDetails(details: BudgetDetails)

    class Impl : BudgetRepository {
        private val details = ValueLiveData<BudgetDetails?>(null)

        override fun observeBudgetDetails(): LiveData<BudgetDetails?> = details

        override fun setDetails(details: BudgetDetails) = this.details.set(details)

        override fun clear() = details.set(null)
    }
}
