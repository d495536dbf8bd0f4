/*
 * Builds the view model from init and proceed use cases over the SignedInStandIn's api and a
 * private "debug_prefs" preferences file. It then drives sendInvitationInitiate through invite()
 * and checks which event object each refused invitation publishes. invite() clears the last event
 * before each call, so the wait ends only on the new one.
 */
package unnamed

import android.content.Context
import com.calmelio.android.ui.duo.addparticipant.AddDuoParticipantViewModel
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Adding a Duo participant: the backend's refusals reach the screen as their own events. */
@RunWith(RobolectricTestRunner::class)
class AddDuoParticipantViewModelTest {
    private val standIn = SignedInStandIn()
    private val model = AddDuoParticipantViewModel(AddDuoParticipantInitUseCase(standIn.api),
        AddDuoParticipantProceedUseCase(standIn.api),
        RuntimeEnvironment.getApplication().getSharedPreferences("debug_prefs", Context.MODE_PRIVATE))

    @After
    fun tearDown() = standIn.stop()

    private fun invite(name: String, personalNumber: String): Any? {
        // Without this reset, awaitMain would return at once on the previous call's event, and the
        // second assertion would see the first refusal.
        model.events.value = null
        model.orderRef = name
        model.personalNumber = personalNumber
        model.sendInvitationInitiate()
        standIn.awaitMain { model.events.value != null }
        return model.events.value
    }

    @Test
    fun refusalsBecomeTheirOwnEvents() {
        standIn.backend.markPaidForTest("duo")
        // A blank name is expected to end as Failed, while a named invitee with this number ends
        // as Invalid.
        assertSame(AddSubscriptionParticipantViewModel.Failed, invite(" ", "198502022380"))
        assertSame(AddSubscriptionParticipantViewModel.Invalid, invite("Alex Friend", "198502022381"))
        // After both refusals the state is still Idle: refusals reach the screen as events only,
        // never as a state.
        assertSame(BaseViewModel.CardEffectEvent.Idle, model.state.value)
    }
}
