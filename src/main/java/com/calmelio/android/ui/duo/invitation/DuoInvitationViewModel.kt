/*
 * Reports duo invitation accept and decline outcomes to analytics and, after an invitation is
 * accepted, refreshes the user's configuration before telling the UI. It overrides three hooks of
 * the base SubscriptionInvitationViewModel. onInvitationAccepted runs the configuration update on
 * the main dispatcher. On either outcome it sets state to Ready and posts one event, either the
 * accepted event or a KycErrorEvent. Failures are also recorded with the error handler under a
 * status string.
 */
package com.calmelio.android.ui.duo.invitation

import android.content.SharedPreferences

import com.calmelio.android.base.entities.UserConfiguration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.AcceptDuoInvitationInitUseCase
import unnamed.Analytics
import unnamed.ApiErrorHandler
import unnamed.BalanceRepository
import unnamed.DeclineDuoInvitationUseCase
import unnamed.KycEvents
import unnamed.Result
import unnamed.SubscriptionDuoHandler
import unnamed.SubscriptionInvitationViewModel
import unnamed.UpdateConfigurationAfterDuoActivationUseCase
import unnamed.AcceptDuoInvitationEvent
import unnamed.DeclineDuoInvitationEvent

class DuoInvitationViewModel(
    acceptDuoInvitationInitUseCase: AcceptDuoInvitationInitUseCase,
    acceptDuoInvitationProceedUseCase: SubscriptionDuoHandler,
    declineDuoInvitationUseCase: DeclineDuoInvitationUseCase,
    val updateConfigurationAfterDuoActivationUseCase: UpdateConfigurationAfterDuoActivationUseCase,
    private val balanceRepository: BalanceRepository,
    debugPrefs: SharedPreferences,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : SubscriptionInvitationViewModel(
    acceptDuoInvitationInitUseCase,
    acceptDuoInvitationProceedUseCase,
    declineDuoInvitationUseCase,
    debugPrefs
) {

    override fun onAcceptSuccess() {
        analytics.track(AcceptDuoInvitationEvent)
    }

    override fun onDeclineSuccess() {
        analytics.track(DeclineDuoInvitationEvent)
    }

    override fun onInvitationAccepted() {
        GlobalScope.launch(Dispatchers.Main) {
            updateConfigurationAfterDuoActivationUseCase(Unit) { result ->
                if (result is Result.Success) {
                    state.value = KycEvents.KycState.Ready
                    events.value = SubscriptionInvitationViewModel.InvitationAcceptedEvent
                } else if (result is Result.Error) {
                    state.value = KycEvents.KycState.Ready
                    events.value = KycEvents.KycEvent.KycErrorEvent(result.error)
                    logAcceptError(result)
                }
            }
        }
    }

    private fun logAcceptError(result: Result.Error<UserConfiguration>) {
        // The error is matched by equality against the use case's three known failure results, and
        // any other error is logged as UnspecifiedError.
        val status = when (result) {
            UpdateConfigurationAfterDuoActivationUseCase.TimeoutResult -> "TimeoutError"
            UpdateConfigurationAfterDuoActivationUseCase.PollLimitResult -> "MaxAttemptsExceedError"
            UpdateConfigurationAfterDuoActivationUseCase.RetryLimitResult -> "ErrorLimitExceedError"
            else -> "UnspecifiedError"
        }
        // Records the failure under the AcceptDuoInvitation tag with the chosen status.
        ApiErrorHandler.`recordException$default`(errorHandler, "AcceptDuoInvitation", 0, null, status, null, null, 54, null)
    }
}
