/*
 * Runs the Flex activation presenter on a FlexRepository built over the backend API and storage.
 * The first test refreshes the Flex state, attaches the view, waits for the limits and then
 * activates, which should show the KYC questionnaire. The second test turns on anti-stress for a
 * premium user first, so activating shows the anti-stress error and no questionnaire. tearDown
 * unsubscribes the presenter before stopping the backend.
 */
package unnamed

import com.calmelio.android.base.entities.FlexServiceLimits
import com.calmelio.android.base.model.FlexKycQuestionnaireDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Flex activation: the limits show, and activating opens the KYC questions (refused to anti-stress users). */
@RunWith(RobolectricTestRunner::class)
class ActivateFlexPresenterTest {
    private val c = CreditStandIn()
    /**
     * The repository writes to the app cache directory.
     */
    private val flex = FlexRepository.Default(c.backend.api, c.storage, RuntimeEnvironment.getApplication().cacheDir)
    private val presenter = ActivateFlexPresenter(c.activity, flex, c.events, ApiErrorHandler(c.activity), Analytics())
    private val view = Screen()

    private class Screen : FlexKycView2 {
        var limits: FlexServiceLimits? = null
        var questions: FlexKycQuestionnaireDto? = null
        var antiStress = false
        override fun showAntiStressError() {
            antiStress = true
        }
        override fun showError() {}
        override fun showBlockedUaoUserDialog() {}
        override fun showProgress(visible: Boolean) {}
        override fun showQuestionnaire(questionnaire: FlexKycQuestionnaireDto) {
            questions = questionnaire
        }
        override fun showServiceLimits(limits: FlexServiceLimits) {
            this.limits = limits
        }
    }

    @After
    fun tearDown() {
        // The presenter is unsubscribed before the backend stops.
        presenter.unsubscribe()
        c.stop()
    }

    @Test
    fun theLimitsShowAndActivatingAsksTheKycQuestions() {
        // The Flex state and limits are refreshed into the repository before the view is attached,
        // so attach has limits to show.
        runBlocking { flex.refreshFlexServiceStateWithLimits() }
        presenter.attach(view)
        c.backend.awaitMain { view.limits != null }
        // The maximum credit limit the backend reports is 500000.
        assertEquals(500_000L, view.limits!!.maxCreditLimit.number)

        presenter.activate()
        c.backend.awaitMain { view.questions != null }
        assertTrue(view.questions!!.employmentsOptions.contains("employee"))
    }

    @Test
    fun anAntiStressUserIsRefused() {
        // The user is marked as paid for premium before anti-stress is switched on for them.
        c.backend.backend.markPaidForTest("premium")
        runBlocking { ToggleAntiStressUseCase(c.backend.api, AntiStressRepository.Impl()).run(ToggleAntiStressUseCase.Params(true)) }
        presenter.attach(view)
        presenter.activate()
        c.backend.awaitMain { view.antiStress }
        // The questionnaire is never shown to a user who has anti-stress turned on.
        assertEquals(null, view.questions)
    }
}
