package unnamed

import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Presenter of the goals small widget: loads the goals with progress shown, then the widget or its retry error. */
class GoalsPresenter(private val goalsRepository: GoalsRepository) {
    private var view: SmallWidget? = null

    fun attach(view: SmallWidget) {
        this.view = view
        refresh()
    }

    fun unsubscribe() {
        view = null
    }

    fun refresh() {
        GlobalScope.launch(Dispatchers.Main) {
            view?.showProgress()
            // view is read again after the suspending load because unsubscribe may have cleared
            // it; any Result that is not an Error shows the widget.
            if (goalsRepository.loadGoals() is Result.Error) view?.showError() else view?.showPrimary()
        }
    }
}
