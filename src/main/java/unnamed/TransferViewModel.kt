/*
 * Holds transfer screen state: account and kid ids, the typed amount, a loading flag and the last
 * transfer result, with the amount, loading flag and result exposed as read-only LiveData. The
 * repository, analytics and handlers are lateinit, so init must run before transfer, or reading
 * them throws UninitializedPropertyAccessException. transfer tracks a start event, calls the
 * repository in the direction chosen by isKid, and maps the outcome to a TransferResult or passes
 * it to the event observer. A success also clears the amount.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TransferViewModel : BaseViewModel() {
    private lateinit var transferRepository: TransferRepository
    private lateinit var analytics: Analytics
    private lateinit var eventObserver: EventObserver
    private lateinit var errorHandler: ApiErrorHandler
    /**
     * Assigned only in init from the balance repository; reading it before init throws.
     */
    lateinit var balanceLiveData: LiveData<Balance?>
    private var kidId: String? = null
    private var fromAccountId: String? = null
    private var toAccountId: String? = null
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val amountData: MutableLiveData<String> = MutableLiveData()
    /**
     * Written by transfer and resetResult. LiveData keeps the last value, so a newly attached
     * observer receives it again until it is replaced.
     */
    private val resultEvent: MutableLiveData<TransferResult> = MutableLiveData()

    companion object {}

    fun setToAccountId(toAccountId: String?) {
        this.toAccountId = toAccountId
    }

    fun setFromAccountId(fromAccountId: String?) {
        this.fromAccountId = fromAccountId
    }

    fun setKidId(kidId: String?) {
        this.kidId = kidId
    }

    fun showLoading() {
        loadingState?.value = true
    }

    fun transfer(kidId: String, amount: Amount, isKid: Boolean) {
        if (isKid) {
            analytics.track(FamilyTransferStarted)
        } else {
            analytics.track(ParentTransferStarted)
        }
        GlobalScope.launch(Dispatchers.Main) {
            // The setters assign LiveData.value, which must happen on the main thread, and
            // Dispatchers.Main provides that.
            showLoading()
            // When isKid is false, money goes to the kid through transferToKid; when true, it
            // moves from the kid through transferFromKid. Both are keyed by kidId.
            val invoke: Result<Unit> =
                if (!isKid) transferRepository.transferToKid(amount, kidId) else transferRepository.transferFromKid(
                    amount,
                    kidId
                )
            if (invoke is Result.Success) {
                if (isKid) {
                    analytics.track(TransferSuccessEvent)
                } else {
                    analytics.track(TransferSuccessMessage.INSTANCE)
                }
                hideLoading()
                resultEvent.value = TransferResult.Success
                // Because amount is distinct-until-changed, observers see this only if the amount
                // was not already empty.
                setAmount("")
            } else if (invoke is Result.Error) {
                hideLoading()
                // The chain yields null when the error or its body is null, and null falls through
                // to the generic branch.
                val status = invoke.error?.body?.status
                // Example: this status gives NotEnoughMoney when isKid is true and OtherError when
                // it is false.
                if (status == "from_account_not_enough_money") {
                    if (isKid) {
                        resultEvent.value = TransferResult.NotEnoughMoney
                    } else {
                        resultEvent.value = TransferResult.OtherError
                    }
                } else if (status == "amount_is_too_big") {
                    resultEvent.value = TransferResult.AmountTooBig
                } else {
                    // Any other status, including null, goes to the shared error handler and event
                    // observer.
                    eventObserver.onEvent(errorHandler.toResult(invoke.error))
                }

            }
        }
    }

    fun resetResult() {
        // Overwrites the last result with Reset.
        resultEvent?.value = TransferResult.Reset
    }

    val amount: LiveData<String>
        get() = amountData.distinctUntilChanged()

    fun getToAccountId(): String? {
        return toAccountId
    }

    fun getFromAccountId(): String? {
        return fromAccountId
    }

    fun getKidId(): String? {
        return kidId
    }

    val loading: LiveData<Boolean>
        get() {
            return loadingState
        }
    val result: LiveData<TransferResult>
        get() {
            return resultEvent
        }

    fun hideLoading() {
        loadingState?.value = false
    }

    /**
     * Must be called before transfer or any read of balanceLiveData.
     */
    fun init(
        balanceRepository: BalanceRepository,
        transferRepository: TransferRepository,
        analytics: Analytics,
        eventObserver: EventObserver,
        errorHandler: ApiErrorHandler
    ) {
        balanceLiveData = balanceRepository.observeBalance()
        this.transferRepository = transferRepository
        this.analytics = analytics
        this.eventObserver = eventObserver
        this.errorHandler = errorHandler
    }

    fun setAmount(value: String) {
        amountData?.value = value
    }

}
