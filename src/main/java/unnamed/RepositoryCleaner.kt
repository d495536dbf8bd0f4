/*
 * Clears the app's cached user state. Each injected repository's clear() runs in turn on the
 * caller's thread. cleanAll also wipes every local storage table in a background coroutine.
 */
package unnamed

import com.calmelio.android.base.database.AppLocalStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepositoryCleaner(
        private val localStorage: AppLocalStorage,
        private val antiStressRepository: AntiStressRepository,
        private val balanceRepository: BalanceRepository,
        private val bannerRepository: BannerRepository,
        private val budgetRepository: BudgetRepository,
        private val customerRepository: UserConfigurationHolder,
        private val duoRepository: SubscriptionRepository,
        private val goalsRepository: GoalsRepository,
        private val premiumSubscriptionRepository: PremiumSubscriptionRepository) {

    /**
     * Returns once the repositories are cleared. The table wipe runs later in GlobalScope, so
     * callers cannot await it and it is not tied to any caller's lifecycle.
     */
    fun cleanAll() {
        cleanRepositories()
        GlobalScope.launch { cleanInMemoryDatabase() }
    }

    /**
     * Can also be called on its own, which resets the repositories and leaves the local storage
     * tables intact.
     */
    fun cleanRepositories() {
        antiStressRepository.clear()
        balanceRepository.clear()
        bannerRepository.clear()
        budgetRepository.clear()
        customerRepository.clear()
        duoRepository.clear()
        goalsRepository.clear()
        premiumSubscriptionRepository.clear()
    }

    /**
     * Runs clearAllTables on Dispatchers.IO instead of the Default dispatcher that
     * GlobalScope.launch would otherwise use.
     */
    private suspend fun cleanInMemoryDatabase() = withContext(Dispatchers.IO) {
        localStorage.clearAllTables()
    }
}
