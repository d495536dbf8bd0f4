/*
 * Fetches transaction lists from the API on the IO dispatcher, maps the DTOs through
 * DtoMapping.mapper and writes the results into local DAOs, while the observe methods read those
 * DAOs back as LiveData passed through distinctUntilChanged. Observers see new data only after a
 * load or sync method has written it. The category, kid and account loaders replace the stored
 * rows for one id with a placeholder keyed by that id followed by the mapped transactions. After
 * storing, the kid and account loaders trigger balance refreshes in other repositories, and the
 * account sync also reports analytics counts.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.api.Api
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.AppLocalStorage
import com.calmelio.android.base.entities.ConvertibleTransactions
import com.calmelio.android.base.model.Account
import com.calmelio.android.base.model.TransactionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

interface TransactionRepository {
    /**
     * The optional ids choose which store the single transaction is read from; see the precedence
     * in the implementation.
     */
    fun observeTransaction(
        transactionId: String,
        groupId: String? = null,
        kidId: String? = null,
        categoryId: String? = null,
        isDirect: Boolean = false
    ): LiveData<out TransactionItem>

    suspend fun loadCategoryTransactions(accountId: String, categoryId: String): Result<Unit>
    suspend fun loadKidTransactions(kidId: String): Result<Unit>
    fun observeCategoryTransactions(categoryId: String): LiveData<List<CategoryTransaction>>
    fun observeKidTransactions(kidId: String): LiveData<List<KidTransaction>>
    fun observeAccountTransactions(accountId: String): LiveData<List<AccountTransaction>>

    suspend fun getConvertibleTransactions(): Result<ConvertibleTransactions>
    suspend fun refreshOwnTransactions(): Result<Unit>
    suspend fun syncAccountTransactions(account: Account?): Result<Unit>

    /**
     * Holds no mutable state of its own; every result is either returned directly or written to
     * localStorage for the observe methods to emit.
     */
    class DefaultTransactionRepository(
        private val session: Session,
        private val api: Api,
        private val localStorage: AppLocalStorage,
        private val analytics: Analytics,
        private val balanceRepository: BalanceRepository,
        private val familyRepository: FamilyRepository
    ) : TransactionRepository {

        // Returns Error if either request fails, and Empty if the credit limits map to null or the
        // transaction list is missing.
        override suspend fun getConvertibleTransactions(): Result<ConvertibleTransactions> {
            return withContext(Dispatchers.IO) {
                // Both requests run in parallel; the credit limits are checked first
                val creditLimitsReq = async { api.getCreditLimits().execute() }
                val spendingReq = async { api.getConvertibleTransactions().execute() }

                // Credit limits are awaited first, so their failure returns early; the spending
                // request is a child of this withContext scope, so it still runs to completion and
                // its result is discarded.
                val creditLimitsResult = creditLimitsReq.await()
                if (creditLimitsResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(creditLimitsResult.error)
                }
                // A successful call whose body maps to null still yields Empty rather than
                // Success.
                val creditLimits = DtoMapping.mapper.mapCreditServiceLimits(creditLimitsResult.body)
                    ?: return@withContext Result.Empty()

                val spendingResult = spendingReq.await()
                if (spendingResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(spendingResult.error)
                }
                val spendingsResponse = spendingResult.body
                // The body can be null here, in which case mapAmount receives null.
                val avail = DtoMapping.mapper.mapAmount(spendingsResponse?.availableCredit)

                // A missing debt flag is treated as false.
                val hasDebt = spendingsResponse?.paymentsInDebtCollection ?: false
                val debtPhone = spendingsResponse?.contactNumber
                val txs = spendingsResponse?.transactions

                // Only a null list yields Empty; an empty list yields Success with no
                // transactions.
                if (txs == null) {
                    return@withContext Result.Empty()
                } else {
                    // Transactions the mapper cannot convert are dropped, and the account id
                    // passed in is null if the customer has no regular account.
                    val mapped = txs.mapNotNull { DtoMapping.mapper.mapTransaction(it, session.customer.getRegularAccount()?.id) }
                    // Unlike the other loaders, this inserts rows without first reading and
                    // replacing the existing ones.
                    localStorage.ownTransactionDao().insertAll(mapped)
                    Result.Success(ConvertibleTransactions(hasDebt, debtPhone, avail, creditLimits, mapped))
                }
            }
        }

        override suspend fun refreshOwnTransactions(): Result<Unit> {
            // With no regular account, syncAccountTransactions returns Success without making a
            // request.
            return syncAccountTransactions(session.customer.getRegularAccount())
        }

        override suspend fun loadCategoryTransactions(accountId: String, categoryId: String): Result<Unit> {
            return withContext(Dispatchers.IO) {
                val transactionsRequest = api.getSpendingTransactions(accountId, categoryId)
                // The blocking execute call runs on the IO dispatcher selected above.
                val transactionsResult = transactionsRequest.execute()
                if (transactionsResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(transactionsResult.error)
                }
                val txs = transactionsResult.body?.transactions
                // Either a null body or a null list yields Empty, leaving the stored rows
                // untouched.
                if (transactionsResult.body == null || txs == null) {
                    return@withContext Result.Empty()
                } else {
                    // The first stored item is a placeholder keyed by the category id
                    val starPlaceholder = CategoryTransaction(categoryId)
                    val mappedTxs = txs.mapNotNull {
                        DtoMapping.mapper.mapCategoryTransaction(categoryId, it)
                    }

                    // Order matters: the placeholder is stored first, ahead of the mapped
                    // transactions.
                    val allTxs = mutableListOf<CategoryTransaction>()
                    allTxs.add(starPlaceholder)
                    allTxs.addAll(mappedTxs)

                    // The current rows for the category are read so that replace can swap them for
                    // the new list in a single DAO call.
                    val old = localStorage.categoryTransactionDao().getTransactions(categoryId)
                    localStorage.categoryTransactionDao().replace(old, allTxs)
                    return@withContext Result.Success(Unit)
                }
            }
        }

        // Follows the same fetch, map and replace flow as the category loader, but for one kid.
        override suspend fun loadKidTransactions(kidId: String): Result<Unit> {
            return withContext(Dispatchers.IO) {
                val result = api.getKidTransactions(kidId).execute()
                if (result !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(result.error)
                }
                val txs = result.body?.transactions
                if (txs == null) {
                    return@withContext Result.Empty()
                } else {
                    // The first stored item is a placeholder keyed by the kid id
                    val starPlaceholder = KidTransaction(kidId)
                    val mappedTxs = txs.mapNotNull {
                        DtoMapping.mapper.mapKidTransaction(kidId, it)
                    }
                    val allTxs = mutableListOf<KidTransaction>()
                    allTxs.add(starPlaceholder)
                    allTxs.addAll(mappedTxs)

                    val old = localStorage.kidTransactionDao().getTransactions(kidId)
                    localStorage.kidTransactionDao().replace(old, allTxs)

                    // The kid's balance is requested after the new rows are stored; its return
                    // value is not used here.
                    familyRepository.getKidBalance(kidId)

                    return@withContext Result.Success(Unit)
                }
            }
        }

        override fun observeKidTransactions(kidId: String): LiveData<List<KidTransaction>> {
            // distinctUntilChanged suppresses emissions when the stored list has not changed
            // between database updates.
            return localStorage.kidTransactionDao().observeTransactions(kidId).distinctUntilChanged()
        }

        override fun observeTransaction(
            transactionId: String,
            groupId: String?,
            kidId: String?,
            categoryId: String?,
            isDirect: Boolean
        ): LiveData<out TransactionItem> {
            // The first matching branch wins: isDirect overrides every id, then kidId, categoryId
            // and groupId in that order. For example, if both kidId and categoryId are given, the
            // kid store is used; if none are given, the call falls back to the own-transaction
            // store.
            return when {
                isDirect -> localStorage.ownTransactionDao().observeTransaction(transactionId)
                kidId != null -> localStorage.kidTransactionDao().observeTransaction(kidId, transactionId)
                categoryId != null -> localStorage.categoryTransactionDao().observeTransaction(categoryId, transactionId)
                groupId != null -> localStorage.groupTransactionDao().observeTransaction(groupId, transactionId)
                else -> localStorage.ownTransactionDao().observeTransaction(transactionId)
            }.distinctUntilChanged()
        }

        override fun observeCategoryTransactions(categoryId: String): LiveData<List<CategoryTransaction>> {
            return localStorage.categoryTransactionDao().observeTransactions(categoryId).distinctUntilChanged()
        }

        override fun observeAccountTransactions(accountId: String): LiveData<List<AccountTransaction>> {
            return localStorage.ownTransactionDao().observeTransactions(accountId).distinctUntilChanged()
        }

        override suspend fun syncAccountTransactions(account: Account?): Result<Unit> {
            return withContext(Dispatchers.IO) {
                // A null account is treated as nothing to sync and returns Success without calling
                // the API.
                if (account == null) {
                    return@withContext Result.Success(Unit)
                }

                val response = api.getTransactions(account.id).execute()
                if (response !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(response.error)
                }
                // Transactions are nested one level deeper in this response than in the other
                // endpoints.
                val txs = response.body?.response?.transactions

                if (txs == null) {
                    return@withContext Result.Empty()
                } else {
                    // Statistics are computed from the raw DTOs, so transactions that mapping
                    // later drops are still counted.
                    trackTransactionStats(txs)

                    // The first stored item is a placeholder keyed by the account id
                    val starPlaceholder = AccountTransaction(account.id)
                    val mappedTxs = txs.mapNotNull {
                        DtoMapping.mapper.mapTransaction(it, account.id)
                    }
                    val allTxs = mutableListOf<AccountTransaction>()
                    allTxs.add(starPlaceholder)
                    allTxs.addAll(mappedTxs)

                    val old = localStorage.ownTransactionDao().getTransactions(account.id)
                    // The account's old rows are replaced by the placeholder followed by the
                    // mapped list.
                    localStorage.ownTransactionDao().replace(old, allTxs)

                    // The balance is refreshed only after a successful store, not on the Error or
                    // Empty paths.
                    balanceRepository.refreshBalance()

                    return@withContext Result.Success(Unit)
                }
            }
        }

        // Reports analytics events derived from the fetched transactions, ignoring declined ones for incomes and spends
        private fun trackTransactionStats(txs: List<TransactionDto>) {
            // A missing billing amount counts as 0, so that transaction is counted as neither an
            // income nor a spend.
            val incomesCount = txs.count {
                val amount = it.billingAmoung?.number ?: 0L
                amount > 0 && it.status != "declined"
            }
            val spendsCount = txs.count {
                val amount = it.billingAmoung?.number ?: 0L
                amount < 0 && it.status != "declined"
            }
            // Both counts must exceed one: for example, 2 incomes and 1 spend track nothing, while
            // 2 and 2 track the event.
            if (incomesCount > 1 && spendsCount > 1) {
                analytics.track(AnalyticsEvents.IncomeAndSpending)
            }

            // Unlike the income and spend counts, referral bonuses are counted regardless of
            // status, including declined ones.
            val refBonusCount = txs.count { it.type == "referral_bonus" }
            if (refBonusCount > 0) {
                val event = ReferralEvents.BonusReceived
                // The count is stored under the "number" property of the event before it is
                // tracked; with 3 bonus transactions the property is 3.
                event.properties["number"] = refBonusCount
                analytics.track(event)
            }
        }
    }
}
