package unnamed

import com.calmelio.android.ui.cardordering.SveaKycViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The KYC questions before the card contract: answered, they bring the contract to sign. */
@RunWith(RobolectricTestRunner::class)
class SveaKycViewModelTest {
    private val standIn = SignedInStandIn()
    private val dataStore = OrderCardFlowDataStore()
    private val contract = GetSveaContractUseCase(RuntimeEnvironment.getApplication().cacheDir, standIn.api)
    private val analytics = Analytics()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun questionnaireAnsweredBringsTheContract() {
        val vm = SveaKycViewModel(dataStore, GetSveaKycQuestionnaireUseCase(standIn.api), contract, analytics)
        vm.loadQuestionnaireData()
        standIn.awaitMain { vm.state.value is SveaKycViewModel.QuestionnaireLoaded }
        val loaded = vm.state.value as SveaKycViewModel.QuestionnaireLoaded
        assertEquals("50000+", loaded.averageIncomeList.last())

        vm.sendKycData(loaded.inputSourceList.first(), loaded.averageIncomeList.first())
        standIn.awaitMain { vm.events.value != null }
        assertSame(SveaKycViewModel.KycSubmittedEvent, vm.events.value)
        assertTrue(dataStore.contractFile!!.readText().contains("Card contract"))
        assertEquals("kyc_submission", analytics.trackedEvents.single().first)
    }

    /** Unanswered questions get no contract: the backend's refusal comes back as an error. */
    @Test
    fun unansweredQuestionsGetNoContract() = runBlocking {
        val result = contract.run(GetSveaContractUseCase.Params(false, "", com.calmelio.android.base.model.SveaKycDataDto("", "")))
        assertEquals("invalid_kyc", (result as Result.Error).error?.body?.status)
    }
}
