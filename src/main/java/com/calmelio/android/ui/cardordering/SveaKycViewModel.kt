/*
 * Drives the KYC step of card ordering. It loads the questionnaire answer options, then submits
 * the chosen income source and average income to fetch the contract. Both calls run in GlobalScope
 * on the IO dispatcher. They report back by posting to the inherited state and events holders:
 * state carries Loading, Updating, Loaded or the loaded options, and events carry one-off
 * outcomes. A successful submission stores the returned contract file in the shared
 * OrderCardFlowDataStore and records an analytics event.
 */
package com.calmelio.android.ui.cardordering

import com.calmelio.android.base.model.SveaKycDataDto
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnalyticsEvents
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.Event
import unnamed.GetSveaContractUseCase
import unnamed.GetSveaKycQuestionnaireUseCase
import unnamed.OrderCardFlowDataStore
import unnamed.Result

/**
 * ViewModel for KYC data collected before the Svea contract fetching.
 */
class SveaKycViewModel(
    val orderCardFlowDataStore: OrderCardFlowDataStore,
    val getSveaKycQuestionnaireUseCase: GetSveaKycQuestionnaireUseCase,
    val getSveaContractUseCase: GetSveaContractUseCase,
    val analytics: Analytics,
) : BaseViewModel() {

    /**
     * KycSubmittedEvent.
     *
     */
    object KycSubmittedEvent : Event.CardStateEvent()

    /**
     * QuestionnaireLoaded.
     *
     */
    class QuestionnaireLoaded(
        val inputSourceList: List<String>,
        val averageIncomeList: List<String>,
    ) :
        CardEffectEvent.Custom()

    /**
     * QuestionnaireFailedEvent.
     *
     */
    object QuestionnaireFailedEvent : Event.CardStateEvent()

    /**
     * On cleared.
     *
     */
    override fun onCleared() {
        super.onCleared()
        /**
         * The coroutines run in GlobalScope and are not tied to this view model, so cancelling the
         * use cases here is what stops their pending work once the view model is cleared.
         */
        getSveaContractUseCase.cancel()
        getSveaKycQuestionnaireUseCase.cancel()
    }

    /**
     * Load questionnaire data.
     *
     */
    fun loadQuestionnaireData() {
        GlobalScope.launch(Dispatchers.IO) {
            state.postValue(CardEffectEvent.Loading)

            getSveaKycQuestionnaireUseCase(Unit) {
                when (it) {
                    is Result.Success -> {
                        val incomeSourceOptions = it.data.incomeSourceOptions
                        val averageIncomeOptions = it.data.averageIncomeOptions

                        // Either option list may be null; each is replaced by an empty list, so
                        // the QuestionnaireLoaded receiver gets non-null lists.
                        state.postValue(
                            QuestionnaireLoaded(
                                incomeSourceOptions ?: emptyList(),
                                averageIncomeOptions ?: emptyList(),
                            ),
                        )
                    }

                    is Result.Error -> {
                        // Loaded ends the loading state before the error is shown, and
                        // QuestionnaireFailedEvent follows the generic error so the screen can
                        // react to the failed load itself.
                        state.postValue(CardEffectEvent.Loaded)
                        events.postValue(Event.Error(it.error))
                        events.postValue(QuestionnaireFailedEvent)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Send kyc data.
     *
     * @param inputOption
     * @param averageIncome
     */
    fun sendKycData(
        inputOption: String?,
        averageIncome: String?,
    ) {
        // Missing selections are sent as empty strings rather than rejected, so the contract
        // request is still made when nothing was picked.
        val kycData = SveaKycDataDto(inputOption ?: "", averageIncome ?: "")

        GlobalScope.launch(Dispatchers.IO) {
            state.postValue(CardEffectEvent.Updating)

            getSveaContractUseCase(
                GetSveaContractUseCase.Params(
                    false,
                    orderCardFlowDataStore.ucid,
                    kycData,
                ),
            ) {
                when (it) {
                    is Result.Success<*> -> {
                        it.data.run {
                            // The success payload is cast to File and stored as contractFile
                            // before KycSubmittedEvent is posted, so the file is already in the
                            // data store when the event is handled.
                            orderCardFlowDataStore.contractFile = this as File
                            state.postValue(CardEffectEvent.Loaded)
                            events.postValue(KycSubmittedEvent)

                            // Analytics is recorded only after a successful submission, using the
                            // income and income-source keys from the DTO built above.
                            analytics.track(
                                AnalyticsEvents.kycSubmission.apply {
                                    properties["income"] = kycData.averageIncomeKey
                                    properties["source of income"] = kycData.incomeSourceKey
                                },
                            )
                        }
                    }

                    is Result.Error -> {
                        state.postValue(CardEffectEvent.Loaded)

                        // Rejected and PEP results both end in KycRejectedEvent instead of an
                        // error message; any other error is posted as a generic Event.Error.
                        when (it) {
                            is GetSveaContractUseCase.RejectedState, is GetSveaContractUseCase.PepState ->
                                events.postValue(KycRejectedEvent)

                            else -> events.postValue(Event.Error(it.error))
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Posted when the contract request ends in a rejected or PEP state.
     */
    object KycRejectedEvent : Event.CardStateEvent()
}
