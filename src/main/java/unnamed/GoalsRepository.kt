/*
 * Keeps the savings goals in the local database in step with the remote API and exposes them to
 * observers as LiveData. Screens observe goals through the goal DAO, while the total balance lives
 * only in memory and is filled by loadGoals. Every network method runs on the IO dispatcher,
 * awaits a deferred ApiResult and returns Result.error at the first failed call, so later steps
 * run only after earlier calls succeed. After goal data is stored, the banner and account balance
 * are refreshed, and a successful transfer reloads budget details into the budget repository.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.api.Api
import com.calmelio.android.api.model.Automated
import com.calmelio.android.api.model.CreateGoalRequest
import com.calmelio.android.api.model.EditGoalPreferencesRequest
import com.calmelio.android.api.model.Session
import com.calmelio.android.api.model.TransferRequest
import com.calmelio.android.base.database.AppLocalStorage
import com.calmelio.android.base.database.Goal
import com.calmelio.android.base.database.GoalBalance
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.Banner
import com.calmelio.android.base.entities.GoalWithTransactions
import com.calmelio.android.base.model.GoalAutomatedPreferencesDto
import com.calmelio.android.base.model.GoalPreferencesDto
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Write methods report through Result, while reads are observed from LiveData that updates when
 * the sync methods write to storage.
 */
interface GoalsRepository : ClearableRepository {

    val totalBalance: LiveData<Amount?>
    val goals: LiveData<List<Goal>>

    suspend fun loadGoals(): Result<Unit>

    suspend fun createGoal(name: String, goalAmount: Amount?, deadline: Date?, automatedAmount: Amount?): Result<GoalPreferencesDto?>

    suspend fun editGoalPreferences(
        id: String?, name: String, pfcAccountId: String, goalAmount: Amount?,
        deadline: Date?, automated: Boolean, automatedAmount: Amount?
    ): Result<Unit>

    fun getGoal(id: String): LiveData<Goal?>
    fun getGoalWithTransactions(id: String): LiveData<GoalWithTransactions?>

    suspend fun refreshGoal(id: String): Result<Unit>

    suspend fun transfer(
        fromAccountId: String?,
        toAccountId: String?,
        message: String,
        reference: String,
        amount: Amount
    ): Result<Unit>

    class Default(
        private val api: Api,
        private val localStorage: AppLocalStorage,
        private val bannerRepository: BannerRepository,
        private val balanceRepository: BalanceRepository,
        private val budgetRepository: BudgetRepository,
        private val session: Session
    ) : GoalsRepository {

        // This value is never written to the database, so it is empty until loadGoals succeeds.
        // postValue is used because the writes happen on IO threads.
        private val totalBalanceData = MutableLiveData<Amount?>()
        override val totalBalance: LiveData<Amount?>
            get() = totalBalanceData

        // The query is built lazily on first access and then shared by all observers.
        // distinctUntilChanged stops an identical list from being re-emitted when a sync rewrites
        // unchanged rows.
        private val goalsLazy by lazy { localStorage.goalDao().observeAll().distinctUntilChanged() }
        override val goals: LiveData<List<Goal>>
            get() = goalsLazy

        // Only the in-memory total is reset. Goals already stored in the database stay where they
        // are.
        override fun clear() {
            totalBalanceData.postValue(null)
        }

        override fun getGoal(id: String): LiveData<Goal?> {
            return localStorage.goalDao().observeById(id).distinctUntilChanged()
        }

        override suspend fun createGoal(
            name: String,
            goalAmount: Amount?,
            deadline: Date?,
            automatedAmount: Amount?
        ): Result<GoalPreferencesDto?> = withContext(Dispatchers.IO) {
            // A zero automated amount sends no automation block at all. For example, an amount
            // with number 0 maps to automated = null, while 500 becomes Automated(enabled = true,
            // fixedAmount = 500).
            @Suppress("DeferredResultUnused")
            val response = api.createGoal(CreateGoalRequest(name = name,
                goal = DtoMapping.mapper.toAmountDto(goalAmount),
                deadline = deadline,
                automated = automatedAmount?.let { amount ->
                    // don't send a zero automated amount
                    amount.takeIf { it.number != 0L }?.let {
                        Automated(
                            enabled = true,
                            fixedAmount = DtoMapping.mapper.toAmountDto(amount)
                        )
                    }
                }
            )).await()
            // On success the full goal list is reloaded before returning. The reload's result is
            // not checked, so the created preferences are returned even if that reload fails.
            when (response) {
                is ApiResult.ApiCallError -> {
                    return@withContext Result.error(response.error)
                }
                is ApiResult.ApiCallSuccess -> loadGoals()
            }
            return@withContext Result.Success(response.body)
        }

        override suspend fun loadGoals(): Result<Unit> = withContext(Dispatchers.IO) {
            @Suppress("DeferredResultUnused")
            val preferencesResponse = api.getGoalsPreferences().await()
            // Balances are requested only after the preferences call has succeeded. A failure in
            // either call leaves the total and the stored goals unchanged.
            if (preferencesResponse !is ApiResult.ApiCallSuccess) return@withContext Result.error(preferencesResponse.error)

            @Suppress("DeferredResultUnused")
            val balancesResponse = api.getGoalsBalances().await()
            if (balancesResponse !is ApiResult.ApiCallSuccess) return@withContext Result.error(balancesResponse.error)

            // map total
            totalBalanceData.postValue(DtoMapping.mapper.mapAmount(balancesResponse.body?.total))
            // map goals
            preferencesResponse.body?.preferences?.let { preferencesList ->
                val goals = preferencesList.mapNotNull { preferences ->
                    val balance = balancesResponse.body?.balances?.firstOrNull { balance ->
                        balance.preferencesId == preferences.id
                    }
                    // Each preference is paired with the balance whose preferencesId matches its
                    // id. Preferences without an id are dropped by mapNotNull. For example,
                    // preferences A and B with balances only for B give goal A a mapping of a null
                    // balance.
                    val preferences = preferences.id?.let { id ->
                        Goal(id,
                            DtoMapping.mapper.mapGoalPreferences(preferences),
                            DtoMapping.mapper.mapGoalBalance(balance)
                        )
                    }
                    return@mapNotNull preferences
                }
                // This block runs only when the preferences list is present. A null body still
                // posts the total but leaves the stored goals as they were.
                val localGoals = localStorage.goalDao().getAll()
                localStorage.goalDao().replaceAll(localGoals, goals)
            }
            // The banner and balance refreshes are fired without checking their results, so the
            // method reports success regardless of them. An empty account id is passed when the
            // customer has no regular account.
            @Suppress("DeferredResultUnused")
            bannerRepository.getBanner(Banner.PlaceId.TX_LIST.value, session.customer.getRegularAccount()?.id ?: "")
            // refresh balance
            @Suppress("DeferredResultUnused")
            balanceRepository.refreshBalance()
            return@withContext Result.Success(Unit)
        }

        override suspend fun editGoalPreferences(
            id: String?,
            name: String,
            pfcAccountId: String,
            goalAmount: Amount?,
            deadline: Date?,
            automated: Boolean,
            automatedAmount: Amount?
        ): Result<Unit> = withContext(Dispatchers.IO) {
            // A goal without an id cannot be edited, so Empty is returned without any request.
            if (id == null) return@withContext Result.Empty()
            @Suppress("DeferredResultUnused")
            val response = api.editGoalPreferences(
                EditGoalPreferencesRequest(
                    id = id,
                    ucid = session.customer.universalCustomerId,
                    name = name,
                    amountDto = DtoMapping.mapper.toAmountDto(goalAmount),
                    deadline = deadline,
                    automatedPreferencesDto = GoalAutomatedPreferencesDto(
                        enabled = automated,
                        fixedAmount = DtoMapping.mapper.toAmountDto(automatedAmount)
                    )
                )
            ).await()
            // After a successful edit, the single goal is re-synced. Its result is ignored, so
            // Success is returned even when that refresh fails.
            if (response is ApiResult.ApiCallError) return@withContext Result.error(response.error)
            refreshGoal(id)
            return@withContext Result.Success(Unit)
        }

        override fun getGoalWithTransactions(id: String): LiveData<GoalWithTransactions?> {
            return localStorage.goalDao().observeWithTransactions(id).distinctUntilChanged()
        }

        override suspend fun refreshGoal(id: String): Result<Unit> = withContext(Dispatchers.IO) {
            @Suppress("DeferredResultUnused")
            val preferencesResponse = api.getGoalPreferences(id).await()
            if (preferencesResponse !is ApiResult.ApiCallSuccess) return@withContext Result.error(preferencesResponse.error)
            // A body that maps to null yields Empty, and nothing is written.
            val preferences = DtoMapping.mapper.mapGoalPreferences(preferencesResponse.body)
                ?: return@withContext Result.Empty()

            @Suppress("DeferredResultUnused")
            val balanceResponse = api.getGoalBalance(preferenceId = id).await()
            if (balanceResponse !is ApiResult.ApiCallSuccess) return@withContext Result.error(balanceResponse.error)
            // Both the preferences and the balance must map to non-null values before the stored
            // row is updated. If either is missing, the method stops with Empty.
            val balance = DtoMapping.mapper.mapAmount(balanceResponse.body?.amountDto)
                ?: return@withContext Result.Empty()

            // The stored row is written first, and then the goal's transactions are synced. A
            // failure in loadGoalTransactions does not change this method's result.
            localStorage.goalDao().update(Goal(id, preferences, GoalBalance(balance)))
            // sync goal transactions
            loadGoalTransactions(goalId = id)
            @Suppress("DeferredResultUnused")
            bannerRepository.getBanner(Banner.PlaceId.TX_LIST.value, session.customer.getRegularAccount()?.id ?: "")
            // refresh balance
            @Suppress("DeferredResultUnused")
            balanceRepository.refreshBalance()

            return@withContext Result.Success(Unit)
        }

        override suspend fun transfer(
            fromAccountId: String?,
            toAccountId: String?,
            message: String,
            reference: String,
            amount: Amount
        ): Result<Unit> = withContext(Dispatchers.IO) {
            // Validation happens before any network call. If the amount cannot be converted or
            // either account id is null, the method returns Empty.
            val amountDto = DtoMapping.mapper.toAmountDto(amount) ?: return@withContext Result.Empty()
            if (fromAccountId == null || toAccountId == null) return@withContext Result.Empty()
            @Suppress("DeferredResultUnused")
            val response = api.transfer(TransferRequest(
                sourceAccount = fromAccountId,
                destinationAccount = toAccountId,
                transferCategory = message,
                sourceId = reference,
                amountDto = amountDto
            )).await()
            // Only a successful transfer reloads budget details. The outcome of that reload is
            // discarded.
            when (response) {
                is ApiResult.ApiCallError -> return@withContext Result.error(response.error)
                is ApiResult.ApiCallSuccess -> getBudgetDetails()
            }
            return@withContext Result.Success(Unit)
        }

        // Fetches one goal's transactions and replaces the stored transactions for that goal only.
        private suspend fun loadGoalTransactions(goalId: String): Result<Unit> = withContext(Dispatchers.IO) {
            @Suppress("DeferredResultUnused")
            val response = api.getGoalTransactions(goalId).await()
            val transactions = when (response) {
                is ApiResult.ApiCallError -> return@withContext Result.error(response.error)
                is ApiResult.ApiCallSuccess -> DtoMapping.mapper.mapGoalTransactions(goalId, response.body?.transactions)
            } ?: return@withContext Result.Empty()
            // The currently stored transactions for this goal are read and passed to replaceAll
            // together with the fresh list. Other goals' transactions are not read here.
            val old = localStorage.goalTransactionDao().getByGoalId(goalId)
            localStorage.goalTransactionDao().replaceAll(old, transactions)
            return@withContext Result.Success(Unit)
        }

        // The regular account id, or an empty string when there is none, selects the budget to
        // fetch. A null body yields Empty and leaves the budget repository unchanged.
        private suspend fun getBudgetDetails(): Result<Unit> = withContext(Dispatchers.IO) {
            @Suppress("DeferredResultUnused")
            val response = api.getBudgetDetails(session.customer.getRegularAccount()?.id ?: "").await()
            val details = when (response) {
                is ApiResult.ApiCallError -> return@withContext Result.error(response.error)
                is ApiResult.ApiCallSuccess -> response.body?.let { DtoMapping.mapper.mapBudgetDetails(it) }
            } ?: return@withContext Result.Empty()
            budgetRepository.setDetails(details)
            return@withContext Result.Success(Unit)
        }
    }
}
