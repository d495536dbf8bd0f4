package unnamed

import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The credit repository as the app builds it, against the backend stand-in signed in as its user. */
class CreditStandIn {
    val backend = SignedInStandIn()
    val storage = TestApi.storage()
    /**
     * Built first because the credit repository takes it, so both share the same storage, API and
     * session.
     */
    val transactions = TransactionRepository.DefaultTransactionRepository(backend.session, backend.api, storage, Analytics(),
        BalanceRepository.Impl(backend.api, backend.session), FamilyRepository.Default(backend.api, storage, backend.session))
    val repository = CreditRepository.Default(backend.api, storage, WidgetRepository.Default(backend.api, storage),
        BalanceRepository.Impl(backend.api, backend.session), BannerRepository.Default(backend.api), transactions,
        RuntimeEnvironment.getApplication().cacheDir, backend.session)
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val events = EventObserver(activity) {}

    fun stop() {
        storage.close()
        backend.stop()
    }
}
