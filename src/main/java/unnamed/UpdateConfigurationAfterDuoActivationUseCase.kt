/*
 * Waits for Duo to become active by polling its status, then loads the user configuration into the
 * session and the configuration holder and refreshes the balance. Each run resets the shared
 * counters and start time and then recurses. Concurrent runs on one instance would overwrite each
 * other's counters. A timeout, the poll limit or too many consecutive failed status calls each end
 * the run with its own singleton error.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.UserConfiguration
import kotlinx.coroutines.delay

class UpdateConfigurationAfterDuoActivationUseCase(
    private val api: Api,
    private val balanceRepository: BalanceRepository,
    private val customerRepository: UserConfigurationHolder,
    private val session: Session
) : CoroutineUseCase<UserConfiguration, Unit>() {

    private var pollCount = 0
    private var retryCount = 0
    private var startTimeMillis = 0L

    override suspend fun run(parameters: Unit): Result<UserConfiguration> {
        // The counters live on the instance, so every run resets them here. The timeout is
        // measured from this start across all recursive attempts.
        pollCount = 0
        retryCount = 0
        startTimeMillis = System.currentTimeMillis()
        return updateConfigurationAfterDuoActivation()
    }

    companion object {
        private const val DUO_ACTIVE_STATUS = "active"
        private const val ACTIVATION_TIMEOUT_MILLIS = 20000L
        private const val MAX_POLL_COUNT = 10L
        private const val POLL_INTERVAL_MILLIS = 2000L
        private const val MAX_RETRY_COUNT = 3
    }

    object TimeoutResult : Result.Error<UserConfiguration>()
    object RetryLimitResult : Result.Error<UserConfiguration>()
    object PollLimitResult : Result.Error<UserConfiguration>()

    // Polls the Duo status until it is active, then reloads the user configuration.
    private suspend fun updateConfigurationAfterDuoActivation(): Result<UserConfiguration> {
        /**
         * Every attempt is counted, failed ones included. Attempts 1 to 9 may wait and repeat,
         * while a non-active status on the tenth returns PollLimitResult.
         */
        pollCount++
        val duoPullStatusResult = api.pullDuoStatus(DUO_ACTIVE_STATUS).await()
        if (duoPullStatusResult is ApiResult.ApiCallSuccess) {
            // Only consecutive failures count toward RetryLimitResult.
            retryCount = 0
            val duoStatus = duoPullStatusResult.body
            if (duoStatus == null) {
                return Result.Empty()
            } else {
                when (duoStatus.status) {
                    DUO_ACTIVE_STATUS -> {
                        val userConfigurationResult = api.getUserConfiguration().await()
                        if (userConfigurationResult is ApiResult.ApiCallSuccess) {
                            val customer = DtoMapping.mapper.mapUserConfiguration(userConfigurationResult.body?.response)
                            if (customer != null) {
                                session.customer = customer.customer
                                customerRepository.setUserConfiguration(customer)
                                balanceRepository.refreshBalance()
                                return Result.Success(customer)
                            }
                        }
                        // Also reached when the configuration call fails or maps to null.
                        return Result.Empty()
                    }
                    else -> {
                        // Time is checked first, so after 20000 ms the timeout wins even if polls
                        // remain. Nine 2000 ms waits already take 18 s.
                        if (System.currentTimeMillis() - startTimeMillis > ACTIVATION_TIMEOUT_MILLIS) {
                            return TimeoutResult
                        } else if (pollCount < MAX_POLL_COUNT) {
                            delay(POLL_INTERVAL_MILLIS)
                            return updateConfigurationAfterDuoActivation()
                        } else {
                            return PollLimitResult
                        }
                    }
                }
            }
        } else {
            // The status call is retried without delay. The fourth consecutive failure makes
            // retryCount 4, which exceeds 3.
            retryCount++
            if (retryCount > MAX_RETRY_COUNT) {
                return RetryLimitResult
            } else if (System.currentTimeMillis() - startTimeMillis > ACTIVATION_TIMEOUT_MILLIS) {
                return TimeoutResult
            } else {
                return updateConfigurationAfterDuoActivation()
            }
        }
    }
}
