package unnamed

import com.calmelio.android.ui.payday.PaydaySettings

/** Presenter of the payday setup screen. */
interface PaydaySetupContract {
    fun attach(view: PaydaySetupView)

    fun unsubscribe()

    /** Saves the chosen day; null closes the screen without saving. */
    fun updateSettings(settings: PaydaySettings?)
}

/** The payday setup screen: the current day and the 31 choices, a loading state, and closing. */
interface PaydaySetupView {
    /**
     * valueList holds every choice offered; currentValue is the one preselected.
     */
    fun showPaydaySettings(currentValue: PaydaySettings, valueList: List<PaydaySettings>)

    fun setLoading(loading: Boolean)

    fun close()
}
