/*
 * Keeps a local store of groups and their transactions in step with a remote API, and exposes that
 * store as LiveData. Each suspend operation runs on the IO dispatcher and calls the API first. On
 * a non-success response it returns an error and leaves the database untouched. On success it
 * writes the change locally or fetches the group again, so that observers of the DAO LiveData see
 * the new state. Several operations reuse getGroup2, getGroups2 or getGroupWithTransactions as
 * their refresh step.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.GroupSettleCreditorResponse
import com.calmelio.android.api.model.AddContributorRequest
import com.calmelio.android.api.model.GroupCreateRequest
import com.calmelio.android.api.model.GroupRenameRequest
import com.calmelio.android.api.model.SettleDebtsRequest
import com.calmelio.android.api.model.TxAddRequest
import com.calmelio.android.api.model.TxReferenceNumber
import com.calmelio.android.api.model.TxRemoveRequest
import com.calmelio.android.api.model.UpdateGroupRequest
import com.calmelio.android.base.database.AppLocalStorage
import com.calmelio.android.base.database.Group2 as DaoGroup
import com.calmelio.android.base.model.CreditorDto
import com.calmelio.android.base.model.TransactionDto
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Contract for group data: the observe functions read only local storage, and the suspend
 * functions talk to the server and report the outcome as a Result.
 */
interface GroupRepository {

    fun observeGroups(): LiveData<List<DaoGroup>>

    suspend fun getGroups2(): Result<Unit>

    fun observeGroup(id: String): LiveData<DaoGroup>

    suspend fun createGroup2(name: String, transactionRefs: List<TxReferenceNumber>, icon: String): Result<DaoGroup?>

    suspend fun renameGroup(groupId: String, name: String): Result<String>

    suspend fun getGroupWithTransactions(groupId: String): Result<Unit>

    suspend fun addTxToGroup(transactionRefs: List<TxReferenceNumber>, groupId: String): Result<Unit>

    suspend fun settleDebts(groupId: String, creditors: List<CreditorDto>): Result<List<GroupSettleCreditorResponse>?>

    suspend fun getGroup2(groupId: String): Result<Unit>

    fun observeGroupDetails(groupId: String): LiveData<GroupWithTransactions>

    suspend fun addContributorToGroup(mail: String, groupId: String): Result<Unit>

    suspend fun updateGroup(groupId: String, name: String, icon: String): Result<Unit>
    suspend fun deleteGroup2(groupId: String): Result<Unit>
    suspend fun addSingleTxToGroup(transactionId: String, groupId: String, groupName: String): Result<Unit>
    suspend fun removeSingleTxFromGroup(transactionId: String, groupId: String): Result<Unit>

    /**
     * Implementation backed by the API, the local DAOs and the balance repository, which is
     * refreshed after debts are settled.
     */
    class DefaultGroupRepository(
        private val api: Api,
        private val localStorage: AppLocalStorage,
        private val balanceRepository: BalanceRepository
    ): GroupRepository {

        // The lazy delegate builds one shared LiveData on first use, and distinctUntilChanged
        // stops it re-emitting when the list is equal to the previous one.
        private val groupsLiveData by lazy { localStorage.groupDao().observeAll().distinctUntilChanged() }

        override fun observeGroups(): LiveData<List<DaoGroup>> = groupsLiveData

        override suspend fun getGroups2(): Result<Unit> = withContext(Dispatchers.IO) {
            val response = api.getGroups().execute()
            // The same guard opens every network call here: any result that is not ApiCallSuccess
            // becomes Result.error carrying that response's error.
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            response.body
                ?.groups
                ?.let { groups ->
                    val otherGroups = groups.mapNotNull { dto -> DtoMapping.mapper.mapGroup(dto) }
                    val storedGroups = localStorage.groupDao().getAll()
                    // The DAO gets both the stored rows and the fetched rows to reconcile. If the
                    // body or its groups list is null, the chain falls through to Result.Empty and
                    // nothing is written.
                    localStorage.groupDao().sync(storedGroups, otherGroups)
                    Result.Success(Unit)
                } ?: Result.Empty()
        }

        override fun observeGroup(id: String): LiveData<DaoGroup> =
            localStorage.groupDao().observeById(id).distinctUntilChanged()

        override suspend fun createGroup2(
            groupName: String,
            transactionRefs: List<TxReferenceNumber>,
            icon: String
        ): Result<DaoGroup?> = withContext(Dispatchers.IO) {
            val response = api.createGroup(GroupCreateRequest(groupName, icon, transactionRefs)).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            // If the mapper returns null, nothing is stored and Success(null) is returned.
            // Otherwise the group is inserted and its transactions are fetched, and the outcome of
            // that fetch does not change the returned value.
            response.body
                .let { dto -> DtoMapping.mapper.mapGroup(dto)?.also { group ->
                    localStorage.groupDao().insert(group)
                    updateGroupWithTransactions(group.id)
                } }.let { daoGroup -> Result.Success(daoGroup) }
        }

        override suspend fun renameGroup(groupId: String, groupName: String): Result<String> = withContext(Dispatchers.IO) {
            val response = api.renameGroup(groupId, GroupRenameRequest(groupName)).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            // Only the local row is renamed, stamped with the current time. No refetch follows, so
            // the server response body is not used.
            localStorage.groupDao().rename(groupId, groupName, Date())
            Result.Success(groupName)
        }

        // Fetches one group's transactions and syncs them into the group transaction table,
        // without touching the group row itself. Returns Empty when the body or its transaction
        // list is null.
        suspend fun updateGroupWithTransactions(groupId: String): Result<Unit> = withContext(Dispatchers.IO) {
            val response = api.getGroupTransactions(groupId).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            response.body
                ?.transactions
                ?.let { transactionsDto -> buildTransactions(groupId, transactionsDto) }
                ?.let { transactionDbs ->
                    val storedTransactions = localStorage.groupTransactionDao().getByGroupId(groupId)
                    localStorage.groupTransactionDao().sync(storedTransactions, transactionDbs)
                    Result.Success(Unit)
                }
                ?: Result.Empty()
        }

        override suspend fun addTxToGroup(transactionRefs: List<TxReferenceNumber>, groupId: String): Result<Unit> = withContext(Dispatchers.IO) {
            val response = api.addTransactions(TxAddRequest(transactionRefs), groupId).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            // The refresh result is ignored: the call reports Success once the server has accepted
            // the transactions, even if the reload fails.
            getGroupWithTransactions(groupId)
            Result.Success(Unit)
        }

        override suspend fun settleDebts(
            groupId: String,
            creditors: List<CreditorDto>
        ): Result<List<GroupSettleCreditorResponse>?> = withContext(Dispatchers.IO) {
            val response = api.settle(groupId, SettleDebtsRequest(creditors)).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            // Group data is reloaded before the balance is refreshed. The per-creditor errors in
            // the body are returned inside Success, so a caller must inspect that list, which may
            // also be null.
            getGroupWithTransactions(groupId)
            balanceRepository.refreshBalance()
            Result.Success(response.body?.errors)
        }

        override suspend fun getGroup2(groupId: String): Result<Unit> = withContext(Dispatchers.IO) {
            val response = api.getGroup(groupId).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            // Unlike createGroup2, this uses insertOrUpdate, because the group may already exist
            // locally.
            DtoMapping.mapper.mapGroup(response.body)
                ?.also { groupDb -> localStorage.groupDao().insertOrUpdate(groupDb) }
                ?.let { Result.Success(Unit) }
                ?: Result.Empty()
        }

        override fun observeGroupDetails(groupId: String): LiveData<GroupWithTransactions> =
            localStorage.groupDao().observeWithTransactions(groupId).distinctUntilChanged()

        override suspend fun addContributorToGroup(mail: String, groupId: String): Result<Unit> = withContext(Dispatchers.IO) {
            // The new contributor shows up locally only through the getGroup2 reload that follows,
            // not through a direct write.
            val response = api.addContributor(AddContributorRequest(mail), groupId).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            getGroup2(groupId)
            Result.Success(Unit)
        }

        override suspend fun updateGroup(groupId: String, name: String, icon: String): Result<Unit> = withContext(Dispatchers.IO) {
            val response = api.updateGroup(groupId, UpdateGroupRequest(name, icon)).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            // The local row is updated first so observers change straight away. The getGroup2
            // fetch that follows can then overwrite it with the server's version.
            localStorage.groupDao().update(groupId, name, icon, Date())
            getGroup2(groupId)
            Result.Success(Unit)
        }

        override suspend fun deleteGroup2(groupId: String): Result<Unit> = withContext(Dispatchers.IO) {
            val response = api.deleteGroup(groupId).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            // After the local delete, the whole group list is fetched again, so the deletion is
            // reconciled against the server's remaining groups.
            localStorage.groupDao().delete(groupId)
            getGroups2()
            Result.Success(Unit)
        }

        override suspend fun addSingleTxToGroup(transactionId: String, groupId: String, groupName: String): Result<Unit> = withContext(Dispatchers.IO) {
            // The single id is wrapped in a one-element reference list and sent through the same
            // endpoint that addTxToGroup uses.
            val response = api.addTransactions(TxAddRequest(mutableListOf(TxReferenceNumber(transactionId))), groupId).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            getGroupWithTransactions(groupId)
            // The user's own transaction is tagged with the group id and name only after the group
            // reload has run.
            localStorage.ownTransactionDao().assignGroup(transactionId, groupId, groupName)
            Result.Success(Unit)
        }

        override suspend fun removeSingleTxFromGroup(transactionId: String, groupId: String): Result<Unit> = withContext(Dispatchers.IO) {
            val response = api.removeTransactions(TxRemoveRequest(mutableListOf(TxReferenceNumber(transactionId))), groupId).execute()
            if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
            // This reloads only the group row. The transaction link is then removed locally from
            // both the group transaction table and the own transaction record.
            getGroup2(groupId)
            localStorage.groupTransactionDao().delete(groupId, transactionId)
            localStorage.ownTransactionDao().removeGroup(transactionId, groupId)
            Result.Success(Unit)
        }

        // Both requests start at once, but they are checked in a fixed order: a failed or
        // unmappable group response returns before the transaction response is examined.
        override suspend fun getGroupWithTransactions(groupId: String): Result<Unit> = withContext(Dispatchers.IO) {
            // both requests run in parallel
            val groupGet = async { api.getGroup(groupId).execute() }
            val transactionGet = async { api.getGroupTransactions(groupId).execute() }
            val groupResponse = groupGet.await()
            if (groupResponse !is ApiResult.ApiCallSuccess) return@withContext Result.error(groupResponse.error)
            val group = DtoMapping.mapper.mapGroup(groupResponse.body) ?: return@withContext Result.Empty()
            val transactionResponse = transactionGet.await()
            if (transactionResponse !is ApiResult.ApiCallSuccess) return@withContext Result.error(transactionResponse.error)
            val transactionsDto = transactionResponse.body?.transactions ?: return@withContext Result.Empty()
            val transactionDbs = buildTransactions(groupId, transactionsDto)
            // Storage is written only after both responses succeed and map. If either one fails,
            // the group and its transactions stay exactly as they were.
            localStorage.groupDao().insertOrUpdate(group)
            val storedTransactions = localStorage.groupTransactionDao().getByGroupId(group.id)
            localStorage.groupTransactionDao().sync(storedTransactions, transactionDbs)
            Result.Success(Unit)
        }

        // Builds the list to store, starting with an entry made from the group id alone and
        // followed by each DTO the mapper can convert. The result always has at least one element:
        // three DTOs with one unmappable give three entries.
        fun buildTransactions(groupId: String, transactions: List<TransactionDto>): List<GroupTransaction> {
            val transactionsWithIcon = GroupTransaction(groupId)
            val otherTransactions: List<GroupTransaction> = transactions.mapNotNull { dto ->
                DtoMapping.mapper.mapGroupTransaction(groupId, dto)
            }
            val mergedList = mutableListOf<GroupTransaction>(transactionsWithIcon).apply { addAll(otherTransactions) }
            return mergedList
        }
    }
}
