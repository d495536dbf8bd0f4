/*
 * Checks PaydaySetupPresenter with a real PaydayRepository over HomeBackend's api and storage.
 * Screen records what the presenter shows and whether it closed. setUp attaches the view and waits
 * for the first settings, so each test starts from the loaded screen.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.calmelio.android.ui.payday.PaydaySettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Choosing the payday on the payday setup screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaydaySetupPresenterTest {
    private lateinit var home: HomeBackend
    private lateinit var repository: PaydayRepository
    private lateinit var presenter: PaydaySetupPresenter
    private val view = Screen()

    /**
     * Keeps only the last values shown; loading changes are ignored.
     */
    private class Screen : PaydaySetupView {
        var current: PaydaySettings? = null
        var choices: List<PaydaySettings> = emptyList()
        var closed = false
        override fun showPaydaySettings(currentValue: PaydaySettings, valueList: List<PaydaySettings>) {
            current = currentValue
            choices = valueList
        }
        override fun setLoading(loading: Boolean) {}
        override fun close() {
            closed = true
        }
    }

    @Before
    fun setUp() {
        home = HomeBackend()
        repository = PaydayRepository.Default(home.api, home.storage)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        presenter = PaydaySetupPresenter(repository, home.session, EventObserver(activity) {}, ApiErrorHandler(activity), Analytics())
        presenter.attach(view)
        // Waits until the presenter has shown its first settings.
        HomeBackend.await { view.current != null }
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun theChoiceIsADayOfTheMonthAndDefaultsToThe25th() {
        assertEquals(PaydaySettings(25), view.current)
        // Days 1 to 31 in order, whatever the length of the current month.
        assertEquals((1..31).toList(), view.choices.map { it.numberOfDayOfMonth })
    }

    @Test
    fun noChoiceClosesWithoutSaving() {
        // Passing null means no day was picked.
        presenter.updateSettings(null)
        HomeBackend.await { view.closed }
        // Read back through the repository: payday stays null, so nothing was saved. The cast
        // fails if the load did not succeed.
        assertNull((runBlocking { repository.getPaydaySettings() } as Result.Success).data.payday)
    }
}
