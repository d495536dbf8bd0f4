package unnamed

import com.calmelio.android.base.database.Goal
import com.calmelio.android.base.entities.Amount

/** The goals list screen as GoalsListPresenter drives it. */
interface GoalsListView {
    fun render(event: Event)

    sealed class Event {
        // A single instance, so render can compare it with ==.
        object ShowLoading : Event()
        data class ShowContent(val goals: List<Goal>, val totalBalance: Amount, val hasSubscription: Boolean) : Event()
        // error defaults to null, so ShowError() can be sent with no API error at hand.
        data class ShowError(val error: ApiResult.ApiCallError<*>? = null) : Event()
    }
}

/** The latest goals, total balance and subscription, combined for the goals list. */
data class Summary<A, B, C>(val goals: A?, val balance: B?, val subscription: C?)
