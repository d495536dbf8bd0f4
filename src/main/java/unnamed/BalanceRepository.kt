package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.calmelio.android.api.Api
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.entities.BalanceType
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.TypedBalance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Balances of the signed-in customer's accounts, loaded from the backend one account at a time.
 */
interface BalanceRepository : ClearableRepository {

    /** Loads the balance of every account of the session's customer. */
    suspend fun refreshBalance(): Result<Unit>

    fun observeBalances(): LiveData<List<Balance>>

    /** The balance of one account; without an id, of the regular account. */
    fun observeBalance(accountId: String? = null): LiveData<Balance?>

    /** The account the card pays from, once GetCardLinkedAccountUseCase or a card-account change stored it. */
    val cardLinkedAccount: LiveData<CardLinkedAccount?>

    fun saveCardLinkedAccount(account: CardLinkedAccount)

    /** The balances together with the card's linked account, given again whenever either changes. */
    fun getAccountBalances(): LiveData<Pair2<List<Balance>, CardLinkedAccount>> =
        MediatorLiveData<Pair2<List<Balance>, CardLinkedAccount>>().apply {
            // Each source re-reads the other's current value, and either may still be null when
            // the first value arrives.
            addSource(observeBalances()) { value = Pair2(it, cardLinkedAccount.value) }
            addSource(cardLinkedAccount) { value = Pair2(observeBalances().value, it) }
        }

    /** Loads the balances and the account the card pays from (the balance widget shows both). */
    suspend fun fetchBalances(): Result<Unit>

    class Impl(private val api: Api, private val session: Session) : BalanceRepository {
        private val balances = ValueLiveData<List<Balance>>(emptyList())
        override val cardLinkedAccount = ValueLiveData<CardLinkedAccount?>(null)

        override fun saveCardLinkedAccount(account: CardLinkedAccount) = cardLinkedAccount.set(account)

        override suspend fun refreshBalance(): Result<Unit> = withContext(Dispatchers.IO) {
            val loaded = mutableListOf<Balance>()
            // Accounts load one after another. A customer with no accounts ends with an empty list
            // and success.
            for (account in session.customer.accounts.orEmpty()) {
                val response = api.getBalance(account.id).await()
                // The first failing account ends the refresh with its error. The stored balances
                // stay as they were, never half-updated.
                if (response !is ApiResult.ApiCallSuccess) return@withContext Result.error(response.error)
                // A body the mapper turns into null is left out rather than failing the refresh.
                DtoMapping.mapper.mapAccountBalance(account, response.body)?.let { loaded.add(it) }
            }
            balances.set(loaded)
            Result.Success(Unit)
        }

        override fun observeBalances(): LiveData<List<Balance>> = balances

        override suspend fun fetchBalances(): Result<Unit> {
            val refreshed = refreshBalance()
            val linked = GetCardLinkedAccountUseCase(api, this, session).run(Unit)
            // The linked account loads even when the refresh failed. Its error, if any, is
            // returned in place of the refresh's.
            return if (linked is Result.Error) Result.Error(linked.error) else refreshed
        }

        /** Holds the balance at once, so a caller that reads its value without observing gets it too. */
        override fun observeBalance(accountId: String?): LiveData<Balance?> {
            // Without an id, the regular account is looked up again on every change, not once.
            val pick = { list: List<Balance>? -> (accountId ?: session.customer.getRegularAccount()?.id).let { id -> list.orEmpty().firstOrNull { it.id == id } } }
            return MediatorLiveData(pick(balances.value)).apply { addSource(balances) { value = pick(it) } }
        }

        override fun clear() {
            balances.set(emptyList())
            cardLinkedAccount.set(null)
        }
    }

    companion object {
        /**
         * The balance of the account with the given id, typed SOLO or DUO when the customer has
         * both kinds of account and REGULAR otherwise. A blank id (no card, so the card pays from no
         * account: CardLinkedAccount("", "", REGULAR)) gives the regular account's balance.
         */
        fun findTypedBalance(balances: List<Balance>, accountId: String): TypedBalance? {
            // && binds before ||: the match is either the id, or a blank id on the regular
            // account.
            val balance = balances.firstOrNull { it.id == accountId || accountId.isBlank() && it.type == AccountType.REGULAR.value } ?: return null
            // Example with regular A and duo B: id B gives DUO and id A gives SOLO. With only A, A
            // gives REGULAR.
            val hasDuo = balances.any { it.type == "duo" }
            val type = when {
                !hasDuo -> BalanceType.REGULAR
                balance.type == "duo" -> BalanceType.DUO
                else -> BalanceType.SOLO
            }
            return TypedBalance(type, balance)
        }
    }
}
