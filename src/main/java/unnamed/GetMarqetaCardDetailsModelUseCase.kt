/*
 * Builds a card-details model by loading the current card, then that card's preferences, then
 * premium status, user configuration and anti-stress state. The card and preferences calls run in
 * sequence and write any failure into one shared error variable. Any recorded error becomes the
 * whole result, even if some data loaded. When both card and preferences arrive with data, the
 * model is assembled. When either is missing without an error, the EmptyState object, itself a
 * Result.Error, is returned.
 */
package unnamed

import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.entities.AntiStressConfiguration
import com.calmelio.android.base.entities.MarqetaCard
import com.calmelio.android.base.entities.MarqetaCardPreferences

class GetMarqetaCardDetailsModelUseCase(
    private val getMarqetaCurrentCardUseCase: GetMarqetaCurrentCardUseCase,
    private val getMarqetaCardPreferencesUseCase: GetMarqetaCardPreferencesUseCase,
    private val loadPremiumSubscriptionUseCase: LoadPremiumSubscriptionUseCase,
    private val customerRepository: UserConfigurationHolder,
    private val antiStressRepository: AntiStressRepository,
    private val balanceRepository: BalanceRepository
) : CoroutineUseCase<GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel, GetMarqetaCardDetailsModelUseCase.Params>() {

    /**
     * withDelay is accepted here, but run always passes false to the card lookup.
     */
    data class Params(
        val isKidFlow: Boolean,
        val kidUCID: String?,
        val withDelay: Boolean
    )

    data class MarqetaCardDetailsModel(
        val card: MarqetaCard,
        val preferences: MarqetaCardPreferences,
        val isPremiumSubscriber: Boolean,
        val antiStressConfig: AntiStressConfiguration?,
        val antiStress: Boolean?
    )

    object EmptyState : Result.Error<MarqetaCardDetailsModel>()

    override suspend fun run(params: Params): Result<MarqetaCardDetailsModel> {
        /**
         * The card lookup always uses withDelay = false, whatever the caller's Params say.
         */
        val currentCard = getMarqetaCurrentCardUseCase.run(
            GetMarqetaCurrentCardUseCase.Params(
                isKidFlow = params.isKidFlow,
                kidUCID = params.kidUCID,
                withDelay = false
            )
        )

        /**
         * Only an Error result fills error and only a Success fills card. A Success holding null
         * data leaves both null, which later leads to EmptyState.
         */
        var error = (currentCard as? Result.Error<*>)?.error
        val card = (currentCard as? Result.Success<MarqetaCard?>)?.data

        val cardPreferences = getMarqetaCardPreferencesUseCase.run(
            GetMarqetaCardPreferencesUseCase.Params(
                cardId = card?.id.toString(),
                isKidFlow = params.isKidFlow,
                kidUCID = params.kidUCID
            )
        ).let {
            // A preferences failure replaces an earlier card failure.
            (it as? Result.Error<*>)?.let { failure -> error = failure.error }
            (it as? Result.Success<MarqetaCardPreferences?>)?.data
        }

        /**
         * Any non-Success outcome, including Empty or Error, counts as not premium.
         */
        val isPremiumSubscriber = loadPremiumSubscriptionUseCase.run(Unit) is Result.Success
        /**
         * Reads the holder's current value synchronously. A null configuration makes
         * antiStressConfig null and so disables anti-stress below.
         */
        val userConfiguration = customerRepository.userConfiguration.value
        val antiStressConfig = userConfiguration?.antiStressConfiguration

        return when {
            // Checked first, so an error from either lookup wins over any loaded card or
            // preferences.
            error != null -> Result.Error(error)
            card != null && cardPreferences != null -> {
                // Only an explicit allowed == true enables the check, so a null config or a null
                // flag counts as not allowed.
                val antiStressAllowed = antiStressConfig?.allowed == true
                // The anti-stress state only applies to regular accounts outside the kid flow.
                val antiStressIsOn = if (antiStressAllowed && !params.isKidFlow &&
                    balanceRepository.cardLinkedAccount.value?.accountType == AccountType.REGULAR
                ) {
                    // A null LiveData value is read as off, giving false rather than null.
                    antiStressRepository.isAntiStressOn().value == true
                } else {
                    // null here means anti-stress does not apply, as opposed to false, which means
                    // it applies but is off.
                    null
                }

                Result.Success(
                    MarqetaCardDetailsModel(
                        card = card,
                        preferences = cardPreferences,
                        isPremiumSubscriber = isPremiumSubscriber,
                        antiStressConfig = antiStressConfig,
                        antiStress = antiStressIsOn
                    )
                )
            }
            else -> {
                // Reached when neither lookup failed but the card or its preferences came back
                // without data.
                EmptyState
            }
        }
    }
}
