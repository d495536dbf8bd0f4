/*
 * Runs a QR-based enrollment. It fetches an enrollment id for childUcid, shows the id as a QR
 * code, then polls the enrollment state until it completes, fails or the poll limit runs out.
 * attach must run before setupQr, since it sets the lateinit childUcid; enrollIdValue is set only
 * once the id arrives, and polling starts after that. A SCANNED state starts an authorization, and
 * completing the flow closes the view. unsubscribe detaches the view, releases the QR generator
 * and stops polling.
 */
package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.calmelio.android.base.model.EnrollIdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GenerateQrPresenter(private val qrGenerator: QrGenerator,
                          private val repository: EnrollRepository,
                          private val analytics: Analytics
) : GenerateQrContract {

    private var view: QrView? = null
    private lateinit var childUcid: String
    private lateinit var enrollIdValue: String
    /**
     * Chooses what happens once the login dialog callback runs. If true, the view launches BankId
     * with the auto-start token and order ref; if false, the order ref goes straight to
     * completeEnrollment.
     */
    private var autoStart: Boolean = true
    private var enrollJob: Job? = null

    override fun attach(view: QrView, childUcid: String, autoStart: Boolean) {
        this.view = view
        this.childUcid = childUcid
        this.autoStart = autoStart
    }

    override fun setupQr() {
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)
            val response = repository.getEnrollId(childUcid)
            when (response) {
                is Result.Success -> {
                    view?.setLoading(false)
                    val enrollId: EnrollIdDto? = response.data
                    // If the mapped id is null, the enrollment error is shown and polling does
                    // not start.
                    enrollId?.enrollId?.let { enrollId ->
                        this@GenerateQrPresenter.enrollIdValue = enrollId
                    } ?: run {
                        // Returning from launch here skips the QR code and polling entirely.
                        view?.showEnrollmentError()
                        analytics.track(EnrollFailedEvent)
                        return@launch
                    }

                    // The whole EnrollIdDto is serialised with snake_case field names, not just
                    // the id string; the inner enrollId name shadows the outer one only inside its
                    // own lambda.
                    val json = GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create().toJson(enrollId)

                    val qrByte = qrGenerator.generate(json)
                    // If the generator returns null, no QR code is shown, but polling still starts
                    // below.
                    qrByte?.let {
                        view?.showQrCode(qrByte)
                    }

                    pullToGetEnrollState()
                }

                else -> {
                    view?.setLoading(false)
                    view?.showEnrollmentError()
                    analytics.track(EnrollFailedEvent)
                }
            }
        }
    }

    private suspend fun getEnrollState() {
        when (val response = repository.getEnrollState(enrollIdValue)) {
            is Result.Success -> {
                // States other than SCANNED and COMPLETE leave polling running, and every poll
                // that still reads SCANNED starts a new authorization.
                if (response.data.state == "SCANNED") {
                    startEnrollAuthorization()
                } else if (response.data.state == "COMPLETE") {
                    analytics.track(EnrollCompletedEvent)
                    view?.onBackPressed()
                    // Cancelling from inside the polling loop takes effect at the next delay,
                    // which throws a cancellation exception, so no further poll runs.
                    cancelEnrollJob()
                }
            }

            is Result.Error -> {
                view?.showEnrollmentError()
                cancelEnrollJob()
                analytics.track(EnrollFailedEvent)
            }

            else -> cancelEnrollJob()
        }
    }

    /**
     * This is a no-op when polling never started or has already stopped.
     */
    internal fun cancelEnrollJob() {
        enrollJob?.cancel()
    }

    override fun completeEnrollment(orderRef: String) {
        GlobalScope.launch(Dispatchers.Main) {
            when (repository.completeEnrollAuthorization(orderRef)) {
                !is Result.Success -> {
                    view?.showEnrollmentError()
                    analytics.track(EnrollFailedEvent)
                }
                else -> {}
            }
        }
    }

    private fun pullToGetEnrollState() {
        // Poll the enrollment state every two seconds, at most 200 times
        enrollJob = GlobalScope.launch(Dispatchers.Main) {
            // With a two-second delay after each request, polling stops by itself after about 400
            // seconds plus request time if no final state arrives.
            repeat(200) {
                getEnrollState()
                delay(2000L)
            }
        }
    }

    private suspend fun startEnrollAuthorization() {
        when (val response = repository.startEnrollAuthorization(enrollIdValue)) {
            is Result.Success -> {
                // The view decides when this callback runs; when it does, it switches loading on
                // and then follows the autoStart choice.
                view?.showLoginAttemptDialog(response.data.deviceMetadata) {
                    view?.setLoading(true)
                    if (autoStart) {
                        view?.launchBankId(response.data.autoStartToken, response.data.orderRef)
                    } else {
                        completeEnrollment(response.data.orderRef)
                    }
                }
            }

            is Result.Error -> {
                view?.setLoading(false)
                // A 409 code in the error body shows the BankId-specific error instead of the
                // general enrollment error.
                if (response.error?.body?.code == 409) {
                    view?.showBankIdError()
                } else {
                    view?.showEnrollmentError()
                }
            }

            else -> {
                view?.setLoading(false)
                view?.showEnrollmentError()
                analytics.track(EnrollFailedEvent)
            }
        }
    }

    override fun unsubscribe() {
        view = null
        // Releasing the generator here means setupQr should not be called again after unsubscribe.
        qrGenerator.release()
        cancelEnrollJob()
    }

    companion object
}
