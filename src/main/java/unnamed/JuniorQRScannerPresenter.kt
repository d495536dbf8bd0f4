/*
 * Runs a junior device enrollment from a scanned QR code through to a logged-in session. Scanned
 * text reaches enrollCallback, which reads an enroll_id, releases the camera, starts a timeout and
 * calls startEnroll. On success, repeatCompleteEnroll polls completeEnroll until the enrollment is
 * completed; completeEnroll then stores the junior refresh token, and loginJunior and
 * fetchUserConfiguration finish with closeScreen. attach must run first because overlay, preview
 * and clientId are lateinit. Coroutines run in GlobalScope, so unsubscribe cancels only the
 * timeout and polling jobs and clears the view.
 */
package unnamed

import android.os.Build
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.UserConfiguration
import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.BarcodeScanner
import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.CameraSourcePreview
import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.GraphicOverlay
import com.google.firebase.ml.common.FirebaseMLException
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import unnamed.Result.Error
import unnamed.Result.Success

class JuniorQRScannerPresenter(
        private val repository: EnrollRepository,
        private val preference: AppSettings,
        private val authRepository: AuthRepository,
        private val sessionBuilder: SessionBuilder,
        private val analytics: Analytics,
        private val getUserConfigurationUseCase: GetUserConfigurationUseCase
) : QRScannerPresenterContract {

    /**
     * Null after unsubscribe; every UI call goes through ?. so results that arrive later show
     * nothing.
     */
    private var view: QRScannerView? = null
    /**
     * Camera selector from attach, passed unchanged to each new BarcodeScanner.
     */
    private var cameraFacing = 0
    private lateinit var overlay: GraphicOverlay

    /**
     * Null whenever the camera is released; startScanning and resume treat null as a cue to build
     * a new scanner.
     */
    private var scanner: BarcodeScanner? = null
    private lateinit var preview: CameraSourcePreview
    private var timeoutJob: Job? = null
    private var repeatJob: Job? = null
    /**
     * Latches on the first scan that holds an enroll_id so later detections are ignored; resume
     * and unsubscribe clear it.
     */
    private var enrollStarted = false
    /**
     * Set only when completeEnroll sees completion; the timeout job reads it, and nothing resets
     * it.
     */
    private var enrolled = false
    private lateinit var clientId: String

    /**
     * Built by loginJunior; handleUserConfigResult later fills in its customer.
     */
    var session: Session? = null

    /**
     * Expects the scanned text to be a JSON object such as {"enroll_id":"abc"}. Text that is not
     * JSON or lacks the key is tracked as a failure and leaves enrollStarted false, so the next
     * detection is tried.
     */
    private val enrollCallback = { result: String ->
        if (!enrollStarted) {
            try {
                val json = JSONObject(result)
                if (json.has("enroll_id")) {
                    // Set before the network call so that detections arriving while the camera
                    // still runs cannot start a second enrollment.
                    enrollStarted = true
                    analytics.track(EnrollIdReceivedEvent)
                    startTimeoutJob()
                    startEnroll(json.getString("enroll_id"))
                    // Stops the preview and drops the scanner; resume builds a new one if the
                    // screen returns.
                    releaseCamera()
                } else {
                    analytics.track(EnrollFailedEvent)
                }
            } catch (e: JSONException) {
                analytics.track(EnrollFailedEvent)
                e.printStackTrace()
            }

        }
    }

    // Shows an error if enrollment has not completed within TIMEOUT.
    private fun startTimeoutJob() {
        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            // TIMEOUT is 60000 ms, so after 60 seconds the error appears unless enrolled is true;
            // completeEnroll cancels this job on every outcome except an unfinished Success.
            delay(TIMEOUT)
            if (!enrolled) {
                view?.hideLoading()
                view?.showEnrollmentError()
            }
        }
    }

    override fun attach(view: QRScannerView, preview: CameraSourcePreview, overlay: GraphicOverlay, cameraSource: Int, clientId: String) {
        this.view = view
        this.cameraFacing = cameraSource
        this.overlay = overlay
        this.preview = preview
        this.clientId = clientId
    }

    override fun startScanning() {
        // Builds a scanner only once; calls made while one exists do nothing.
        if (scanner == null) {
            val newScanner = BarcodeScanner(overlay, cameraFacing)
            scanner = newScanner
            try {
                newScanner.setDetectorCallback(DetectorCallback(enrollCallback))
            } catch (e: FirebaseMLException) {
                // A FirebaseMLException from attaching the callback is only printed.
                e.printStackTrace()
            }
        }
    }

    override fun resume() {
        enrollStarted = false
        // A scanner is created here only while a view is attached, so a resume after unsubscribe
        // starts no camera.
        if (view != null && scanner == null)
            startScanning()
        scanner?.let {
            try {
                preview.start(it, overlay)
            } catch (e: IOException) {
                e.printStackTrace()
                // A preview that fails to start here releases the scanner, so the next resume retries
                // with a new one. One that waited for its surface and failed then is retried on the
                // next resume with the same scanner.
                releaseCamera()
            }
        }
    }

    override fun unsubscribe() {
        view = null
        enrollStarted = false
        // The coroutines started by startEnroll and loginJunior are not stored, so they keep
        // running; their UI calls fall on the null view.
        releaseCamera()
        cancelRepeatJob()
        cancelTimeoutJob()
    }

    private fun startEnroll(enrollId: String) {
        // A new id for each attempt; repeatCompleteEnroll polls with this id, not with the scanned
        // enroll id.
        val requestId = UUID.randomUUID().toString()
        GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading()
            // For example, manufacturer "Google" and model "Pixel 3" give "Google Pixel 3".
            val device = "${Build.MANUFACTURER} ${Build.MODEL}"
            val response = repository.startEnroll(enrollId, requestId, device)
            // Any result other than Success or Error only hides the loading indicator.
            when (response) {
                is Success -> repeatCompleteEnroll(requestId)
                is Error -> {
                    view?.hideLoading()
                    view?.showEnrollmentError()
                    analytics.track(EnrollFailedEvent)
                }
                else -> view?.hideLoading()
            }
        }
    }

    private fun releaseCamera() {
        // Requires attach to have set preview; when the scanner is already null, release is
        // skipped.
        preview.stop()
        scanner?.release()
        scanner = null
    }

    private suspend fun completeEnroll(enrollId: String) {
        val response = repository.completeEnroll(enrollId)
        when (response) {
            is Success -> {
                // A Success that is not yet completed leaves both jobs running, so the next poll
                // asks again.
                if (response.data.completed) {
                    enrolled = true
                    preference.setJuniorRefreshToken(response.data.refreshToken)
                    preference.setJuniorRefreshTokenId(response.data.refreshTokenId)
                    analytics.track(EnrollCompletedEvent)
                    // loginJunior launches its own coroutine, so cancelling repeatJob next, often
                    // the caller's own job, does not stop the login.
                    loginJunior()
                    // Called from the polling loop, this cancels the running coroutine, so its
                    // next delay throws CancellationException and the loop ends.
                    cancelRepeatJob()
                    cancelTimeoutJob()
                }
            }
            is Error -> {
                view?.hideLoading()
                view?.showEnrollmentError()
                cancelRepeatJob()
                cancelTimeoutJob()
                analytics.track(EnrollFailedEvent)
            }
            else -> {
                view?.hideLoading()
                cancelRepeatJob()
                cancelTimeoutJob()
            }
        }

    }

    private fun cancelTimeoutJob() {
        timeoutJob?.cancel()
    }

    private fun cancelRepeatJob() {
        repeatJob?.cancel()
    }

    // Polls the enrollment status every 2 seconds, at most 200 times.
    private fun repeatCompleteEnroll(enrollId: String) {
        repeatJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading()
            // The loop ends early only when completeEnroll cancels repeatJob; otherwise it runs
            // 200 times at 2000 ms, about 400 seconds.
            for (i in 0 until 200) {
                completeEnroll(enrollId)
                delay(2000L)
            }
        }
    }

    private fun fetchUserConfiguration() {
        getUserConfigurationUseCase(Unit, ::handleUserConfigResult)
    }

    private fun handleUserConfigResult(result: Result<UserConfiguration>) {
        when (result) {
            is Success -> {
                val customer = result.data.customer
                // Skipped when session is null; the rest of the branch still runs.
                session?.customer = customer
                analytics.setUser(customer)
                Intercom.client().apply {
                    // Logging out first drops any identity Intercom held before this customer is
                    // registered.
                    logout()
                    // The !! throws NullPointerException on a null universalCustomerId, before
                    // Branch or closeScreen run.
                    val userRegistration = Registration.create().withUserId(customer.universalCustomerId!!)
                    registerIdentifiedUser(userRegistration)
                    val userAttributes = UserAttributes.Builder()
                            .withName(customer.name)
                            .withPhone(customer.phone)
                            .withEmail(customer.email)
                            .build()
                    updateUser(userAttributes)
                }
                Branch.getInstance().setIdentity(customer.universalCustomerId!!)
                // Junior mode needs no flag of its own: the junior refresh token stored above
                // marks it (AuthRepository.hasJuniorCredentials).
                view?.closeScreen()
            }
            is Error -> {
                view?.hideLoading()
                view?.showEnrollmentError()
                analytics.track(EnrollFailedEvent)
            }
            else -> {}
        }
    }

    private fun loginJunior() {
        GlobalScope.launch(Dispatchers.Main) {
            // The session request runs on the IO dispatcher, and its result is handled back on
            // Main.
            val response = withContext(Dispatchers.IO) { authRepository.getJuniorSession(clientId) }
            when (response) {
                is Success -> {
                    // A Success must carry both id and expires; !! throws if either is null.
                    val sessionId = response.data.id!!
                    val expires = response.data.expires!!
                    session = sessionBuilder.createSession(sessionId, expires)
                    analytics.track(ChildLoggedInEvent.INSTANCE)
                    fetchUserConfiguration()
                }
                is Error -> {
                    view?.hideLoading()
                    view?.showEnrollmentError()
                }
                else -> {}
            }
        }
    }

    private companion object {
        private const val TIMEOUT = 60000L
    }
}
