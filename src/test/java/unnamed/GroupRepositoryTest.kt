/*
 * Runs GroupRepository.DefaultGroupRepository against a BackendStandIn server. The Api comes from
 * the same NetworkModule chain the app uses, and the storage is an in-memory Room database. The
 * field initialisers start the backend and build the Api. init then creates a session and stores
 * its id in credentials, so every test starts signed in. Each test drives a presenter or a
 * repository call, then pumps the paused main looper with waitFor until the collected states or
 * LiveData values reach the expected shape, and only then asserts.
 */
package unnamed

import android.os.Looper
import androidx.room.Room
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.CreateSessionRequest
import com.calmelio.android.api.model.TxReferenceNumber
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.database.AppLocalStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared groups against the backend stand-in: create and list, add transactions, settle. */
@RunWith(RobolectricTestRunner::class)
class GroupRepositoryTest {
    private val backend = BackendStandIn.start()
    private val credentials = CredentialsStorage()
    private val api: Api = NetworkModule.INSTANCE.run {
        // The base-URL property is set inside the block, before the endpoint provider is built.
        // System properties are process-wide, so tearDown clears it again.
        System.setProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY, backend.baseUrl())
        val endpoint = provideEndpointProvider(provideDebugPreferences(RuntimeEnvironment.getApplication()))
        val rules = provideRetryRules()
        // The same retry rules feed both the retry interceptor and createApi. The auth interceptor
        // is given the credentials object that init later fills with the session id.
        createApi(provideRetrofit(provideHttpClient(provideHttpClientBuilder(createAuthInterceptor(credentials, endpoint),
            provideLoggingInterceptor(provideLogger()), provideRetryInterceptor(rules))), provideGson(), endpoint, rules))
    }
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppLocalStorage::class.java)
        .allowMainThreadQueries().build()
    private val repository = GroupRepository.DefaultGroupRepository(api, db,
        BalanceRepository.Impl(api, NetworkModule.INSTANCE.provideSession()))

    init {
        runBlocking {
            // The cast to ApiCallSuccess throws if session creation fails, so the test fails while
            // it is being constructed rather than running without a session.
            val session = api.createSession(CreateSessionRequest("android", "", BackendStandIn.PERSONAL_NUMBER, null)).await()
            credentials.storeSessionId((session as ApiResult.ApiCallSuccess).body!!.id)
        }
    }

    @After
    fun tearDown() {
        // The in-memory database stays open: a group reload still running on the main looper
        // after the test would otherwise fail on a closed pool and take the looper thread down.
        backend.stop()
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
    }

    private fun firstRef(): TxReferenceNumber {
        // Takes the first transaction the backend lists for its account whose groupable flag is
        // true. A null flag counts as false, and first throws when no transaction qualifies.
        val txs = (api.getTransactions(BackendStandIn.ACCOUNT_ID).execute() as ApiResult.ApiCallSuccess).body!!.response!!.transactions!!
        return TxReferenceNumber(txs.first { it.groupable == true }.referenceNumber!!)
    }

    /**
     * Runs every task queued on Robolectric's main looper, where the presenters and LiveData post
     * their work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        // Each round checks the condition, then idles the looper and sleeps 20 ms, for at most
        // 1000 rounds (about 20 seconds plus idling). If the condition never holds, it returns
        // quietly and the assertions that follow report the failure.
        repeat(1000) { if (done()) return; idle(); Thread.sleep(20) }
    }

    @Test
    fun aGroupCreatedWithAnIconIsListed() {
        // Every state the list presenter emits is kept, so the waits and checks read the latest
        // one.
        val listed = mutableListOf<GroupsListView.State>()
        val list = GroupsListPresenter(repository)
        list.attach { listed += it }
        // The first load syncs the stored groups; creating meanwhile would race with that sync.
        waitFor { listed.lastOrNull() is GroupsListView.State.Success }
        val created = mutableListOf<GroupIconSelectorView.State>()
        val selector = GroupIconSelectorPresenter(repository)
        selector.attach(object : GroupIconSelectorView {
            override fun showState(state: GroupIconSelectorView.State) { created += state }
        })

        // the list's own first refresh ends before the group is created
        waitFor { listed.lastOrNull() is GroupsListView.State.Success }
        selector.setIconName("travel")
        selector.createGroup("Ski trip", emptyList())
        // The wait needs the selector to have reported Created and the list to show two groups:
        // the backend's existing Dinner club plus the new one.
        waitFor { created.lastOrNull() is GroupIconSelectorView.State.Created && (listed.lastOrNull() as? GroupsListView.State.Success)?.groups?.size == 2 }

        val group = (created.last() as GroupIconSelectorView.State.Created).group
        assertEquals("Ski trip" to "travel", group.name to group.iconName)
        val shown = (listed.last() as GroupsListView.State.Success).groups.map { it.name }
        // Sorting makes the check independent of the order in which the list shows its groups.
        assertEquals(listOf("Dinner club", "Ski trip"), shown.sorted())
        list.unsubscribe()
        selector.unsubscribe()
    }

    @Test
    fun addedTransactionsShowInTheGroup() = runBlocking {
        val group = (repository.createGroup2("Groceries", emptyList(), "food") as Result.Success).data!!
        val ref = firstRef()

        assertTrue(repository.addTxToGroup(listOf(ref), group.id) is Result.Success)

        val details = repository.observeGroupDetails(group.id)
        // An empty observer keeps the LiveData active, so its value keeps updating while waitFor
        // polls it.
        details.observeForever {}
        waitFor { details.value?.transactions?.any { it.referenceNumber == ref.referenceNumber } == true }
        val refs = details.value!!.transactions.map { it.referenceNumber }
        assertTrue(refs.contains(ref.referenceNumber))
    }

    @Test
    fun settlingLeavesTheGroupWithoutDebts() = runBlocking {
        // Loads the backend's known group through the repository before observing it. The observed
        // value must carry debts for the settlement to be tested.
        repository.getGroup2(BackendStandIn.GROUP_ID)
        val group = repository.observeGroup(BackendStandIn.GROUP_ID).also { it.observeForever {} }
        waitFor { group.value != null }
        val debts = group.value!!.debts!!
        assertTrue(debts.isNotEmpty())

        // Each debt is mapped to a creditor DTO, and all of them are settled in one call.
        val result = repository.settleDebts(group.value!!.id, debts.map { DtoMapping.mapper.toCreditorDto(it) })
        waitFor { group.value!!.debts.isNullOrEmpty() }

        assertTrue((result as Result.Success).data.isNullOrEmpty())
        assertTrue(group.value!!.debts.isNullOrEmpty())
    }
}
