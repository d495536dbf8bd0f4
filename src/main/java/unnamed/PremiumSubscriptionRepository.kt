/*
 * Loads, cancels and starts the premium subscription through the API, and publishes the current
 * subscription as LiveData. Default runs each call on Dispatchers.IO. ApiCallSuccess with a body
 * becomes Result.Success, a missing body becomes Result.Empty, and other outcomes carry the API
 * error. On success the server's subscription DTO is posted to one lazily created LiveData that
 * all methods and clear share. Cancelling or subscribing also reloads goals through
 * GoalsRepository. loadPremiumPlans returns plans with the current user configuration and leaves
 * the LiveData alone.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.SubscribeToPlanRequest
import com.calmelio.android.base.entities.UserConfiguration
import com.calmelio.android.base.model.subscription.PlanDto
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface PremiumSubscriptionRepository : ClearableRepository {
    suspend fun loadPremiumSubscription(): Result<Unit>

    suspend fun cancelPremium(): Result<Unit>

    suspend fun subscribeToPremium(): Result<Unit>

    suspend fun loadPremiumPlans(): Result<Pair<List<PlanDto>?, UserConfiguration?>>

    fun getSubscriptionData(): LiveData<SubscriptionDto>

    // Returned when the server reports that there is no active premium subscription.
    class SubscriptionNotFound : Result.Error<Unit>()

    class Default(
        private val api: Api,
        private val customerRepository: UserConfigurationHolder,
        private val goalsRepository: GoalsRepository
    ) :
        PremiumSubscriptionRepository {
        // Built on first access by the provider object. The MutableLiveData casts below hold
        // because distinctUntilChanged returns a MediatorLiveData, which extends MutableLiveData.
        // Every post in this class goes to that mediator itself, not to the inner MutableLiveData
        // the provider creates.
        private val subscriptionLiveData: LiveData<SubscriptionDto> by lazy(SubscriptionLiveDataProvider)

        object SubscriptionLiveDataProvider : () -> LiveData<SubscriptionDto> {
            override fun invoke(): LiveData<SubscriptionDto> {
                val liveData = MutableLiveData<SubscriptionDto>()
                return liveData.distinctUntilChanged()
            }
        }

        override suspend fun loadPremiumSubscription(): Result<Unit> =
            withContext(Dispatchers.IO) {
                // This block runs on Dispatchers.IO, so the subscription is posted to the main
                // thread rather than set.
                val result = api.getActiveSubscription("premium").await()
                when (result) {
                    is ApiResult.ApiCallError -> {
                        // Only this status is treated as "no subscription". It posts null so
                        // observers see no subscription and returns the marker type, which callers
                        // can tell apart from an ordinary error. Any other status passes the API
                        // error through unchanged.
                        if (result.body.status == "subscription_not_found") {
                            (getSubscriptionData() as MutableLiveData<SubscriptionDto>).postValue(null)
                            SubscriptionNotFound()
                        } else {
                            Result.error(result.error)
                        }

                    }
                    is ApiResult.ApiCallSuccess -> {
                        // A success with no body returns Empty and leaves the last posted
                        // subscription in place.
                        result.body?.let { dto ->
                            (getSubscriptionData() as MutableLiveData<SubscriptionDto>).postValue(dto.response)
                            Result.Success(Unit)
                        } ?: run {
                            Result.Empty()
                        }
                    }
                }
            }

        override suspend fun cancelPremium(): Result<Unit> =
            withContext(Dispatchers.IO) {
                val result = api.cancelPackageSubscription("premium").await()
                when (result) {
                    is ApiResult.ApiCallError -> {
                        Result.error(result.error)
                    }
                    is ApiResult.ApiCallSuccess -> {
                        result.body?.let { dto ->
                            (getSubscriptionData() as MutableLiveData<SubscriptionDto>).postValue(dto.response)
                            // Goals reload only after a successful cancel with a body. This
                            // happens after the new subscription state is posted, so an error or
                            // an empty body leaves both goals and LiveData untouched.
                            goalsRepository.loadGoals()
                            Result.Success(Unit)
                        } ?: run {
                            Result.Empty()
                        }
                    }
                }
            }

        // Makes two calls: fetch the premium plans, then subscribe by name to the first plan whose
        // package name is "premium". For plans [A: basic, B: premium, C: premium], B's name is
        // sent. There are three distinct Empty outcomes: no plans body, a null list or no matching
        // plan, and no body in the subscribe response. A failed plans fetch returns its error
        // without a second call.
        override suspend fun subscribeToPremium(): Result<Unit> =
            withContext(Dispatchers.IO) {
                val resultPlans = api.getSubscriptionsPlans("premium").await()
                when (resultPlans) {
                    is ApiResult.ApiCallSuccess -> {
                        resultPlans.body?.let { plansDto ->
                            plansDto.plans?.firstOrNull { it.subscriptionPackageName == "premium" }?.let { freePlan ->
                                api.subscribeToPlan(SubscribeToPlanRequest(freePlan.name)).await().let { result ->
                                    when (result) {
                                        is ApiResult.ApiCallError -> {
                                            Result.error(result.error)
                                        }
                                        is ApiResult.ApiCallSuccess -> {
                                            result.body?.let { dto ->
                                                (getSubscriptionData() as MutableLiveData<SubscriptionDto>).postValue(dto.response)
                                                goalsRepository.loadGoals()
                                                Result.Success(Unit)
                                            } ?: run {
                                                Result.Empty()
                                            }
                                        }
                                    }
                                }
                            } ?: run {
                                Result.Empty()
                            }
                        } ?: run {
                            Result.Empty()
                        }
                    }
                    else -> {
                        Result.error(resultPlans.error)
                    }
                }
            }

        // Posting rather than setting means observers see the null reset only once the main thread
        // runs it, not when clear returns.
        override fun clear() {
            (getSubscriptionData() as MutableLiveData<SubscriptionDto>).postValue(null)
        }

        override suspend fun loadPremiumPlans(): Result<Pair<List<PlanDto>?, UserConfiguration?>> =
            withContext(Dispatchers.IO) {
                api.getSubscriptionsPlans("premium").await().let { result ->
                    when (result) {
                        is ApiResult.ApiCallSuccess -> {
                            result.body?.let { plansDto ->
                                Result.Success(Pair(plansDto.plans, customerRepository.getUserConfiguration().value))
                            } ?: run {
                                Result.Empty()
                            }
                        }
                        else -> {
                            Result.error(result.error)
                        }
                    }
                }
            }

        // Returns the same lazily created instance on every call, so all posts and observers share
        // it.
        override fun getSubscriptionData() = subscriptionLiveData
    }
}
