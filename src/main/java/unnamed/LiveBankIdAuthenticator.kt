/*
 * Runs a two-step BankID sign-in against a configured endpoint. authenticate signs a timestamp
 * with a digest of the timestamp plus the config secret and calls Authenticate. It saves the
 * timestamp, digest and orderRef in signin_prefs, then asks the delegate to open the app with the
 * autoStartToken. collect reads those values back, clears them, calls Collect and reports success
 * only for the COMPLETE status. Requests run on the IO dispatcher and delegate callbacks run on
 * Main. When the config resolves to null, both steps do nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.calmelio.android.api.Api
import com.calmelio.android.api.ApiEnvironment
import com.calmelio.android.api.model.BankIdAuthModel
import com.calmelio.android.api.model.BankIdUser
import com.calmelio.android.base.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveBankIdAuthenticator(
    private val context: Context,
    private val bankIdApiService: Api,
    private val endpointProvider: EndpointProvider
) : BankIdAuthenticator {

    private var delegate: BankIdCallback? = null
    private val debugPrefs = context.getSharedPreferences("debug_prefs", Context.MODE_PRIVATE)
    private val signinPrefs = context.getSharedPreferences("signin_prefs", Context.MODE_PRIVATE)
    /**
     * The config is resolved once, from the environment matching the base URL and the debug prefs.
     * Later pref changes do not affect this instance.
     */
    private val session: BankIdConfig? = AuthMethod.resolveConfig(
        ApiEnvironment.companion.fromBaseUrl(endpointProvider.getBaseUrl()), debugPrefs)

    override fun setDelegate(delegate: BankIdCallback) {
        this.delegate = delegate
    }

    @SuppressLint("ApplySharedPref")
    override fun authenticate() {
        session ?: return

        val time = Util.getTimestamp()
        // The same time and digest are sent now and saved, so collect can reuse the exact pair.
        val digest = Util.md5(time + session.secret())
        // Clear all prefs
        signinPrefs.edit().clear().commit()

        GlobalScope.launch(Dispatchers.Main) {
            val authResult = bankIdAuthenticate(session, time, digest)

            if (authResult is Result.Success) {
                val output = authResult.data

                // A success with a null body is reported as a network error with no cause.
                if (output == null) {
                    delegate?.showNetworkError(null)
                    return@launch
                }

                // Store the pending order for the collect step; commit() writes it immediately
                signinPrefs.edit()
                    .putString("timestamp", time)
                    .putString("digest", digest)
                    .putString("orderRef", output.orderRef)
                    .commit()

                val autoStartToken = output.autoStartToken
                // Only this success branch stores the order, so a failed authenticate leaves
                // signin_prefs empty.
                delegate?.startBankIdApp(autoStartToken)

            } else if (authResult is Result.Error) {
                delegate?.showNetworkError(authResult.error)
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun collect() {
        session ?: return

        // Missing keys fall back to empty strings, and the Collect request is still sent with
        // them.
        val time: String = signinPrefs.getString("timestamp", "") ?: ""
        val digest: String = signinPrefs.getString("digest", "") ?: ""
        val orderRef: String = signinPrefs.getString("orderRef", "") ?: ""

        // Clear all prefs
        signinPrefs.edit().clear().commit()

        // The prefs were cleared before this call, whatever its outcome. A second collect
        // therefore reads empty values, and authenticate must run again first.
        GlobalScope.launch(Dispatchers.Main) {
            val collectResult = bankIdCollect(session, time, digest, orderRef)

            if (collectResult is Result.Success) {
                val output = collectResult.data

                // 1. Check for the COMPLETE status.
                if ("COMPLETE" == output?.progressStatus) {
                    // 2. Invoke success callback
                    delegate?.onBankIdSuccess(orderRef, output)
                } else {
                    // A null body or any status other than COMPLETE, including one still in
                    // progress, becomes a login error with no cause.
                    delegate?.showLoginError(null)
                }
            } else if (collectResult is Result.Error) {
                delegate?.showLoginError(collectResult.error)
            }
        }
    }

    private suspend fun bankIdAuthenticate(
        session: BankIdConfig,
        timestamp: String,
        digest: String
    ): Result<BankIdAuthModel?> {
        return withContext(Dispatchers.IO) {

            val authCall =
                bankIdApiService.authenticate(
                    "${session.baseUrl()}/Authenticate",
                    timestamp,
                    digest,
                    endpointProvider.clientId()
                )
            val authResult = authCall.await()

            // Any API result other than ApiCallSuccess becomes Result.Error carrying its error. A
            // success wraps the body even when that body is null.
            if (authResult !is ApiResult.ApiCallSuccess) return@withContext Result.Error(authResult.error)

            return@withContext Result.Success(authResult.body)
        }
    }

    private suspend fun bankIdCollect(
        session: BankIdConfig,
        time: String,
        digest: String,
        orderId: String
    ): Result<BankIdUser?> {
        return withContext(Dispatchers.IO) {

            val collectCall = bankIdApiService.collect(
                "${session.baseUrl()}/Collect",
                time,
                digest,
                orderId,
                endpointProvider.clientId()
            )
            val collectResult = collectCall.await()

            // The failure mapping matches the one in bankIdAuthenticate, so collect sees the same
            // Success and Error split.
            if (collectResult !is ApiResult.ApiCallSuccess) return@withContext Result.Error(collectResult.error)

            val bankIdUser: BankIdUser? = collectResult.body
            return@withContext Result.Success(bankIdUser)
        }
    }

    override fun unsubscribe() {
        // Only the delegate is dropped. Jobs already launched still finish, but their null-safe
        // callbacks reach no one.
        delegate = null
    }
}
