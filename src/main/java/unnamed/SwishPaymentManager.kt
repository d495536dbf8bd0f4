/*
 * Runs a Swish top-up: asks the backend for a payment token and reference, opens the Swish app
 * with that token, then polls the payment status until it reaches a final state or times out.
 * startPayment and checkPaymentStatus run on the main thread, and the network calls switch to the
 * IO dispatcher. Both share paymentReference, which says which payment is current. Every delayed
 * check and every status result is compared against it, so a newer payment or a cleared state
 * drops the stale ones. Results go to an observer that is held only weakly.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.fragment.app.Fragment
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.SwishPaymentStatusResponse
import com.calmelio.android.api.entities.SwishStartPaymentRequest
import com.calmelio.android.api.entities.SwishStartPaymentResponse
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.model.AmountDto
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwishPaymentManager(
        private val handler: Handler,
        private val api: Api,
        private val analytics: Analytics,
        private val session: Session,
) {
	var paymentReference: String? = null
	/**
	 * The host fragment and the observer are held through weak references, so this manager does
	 * not keep them alive. Once either is collected, the Swish app is not launched and callbacks
	 * are silently skipped.
	 */
	private var hostFragmentRef: WeakReference<Fragment>? = null
	private var observerRef: WeakReference<SwishPaymentObserver>? = null

	val pollIntervalMs = 2000L
	var paymentStartTime = 0L

	var payerId: String? = null

	private val observer: SwishPaymentObserver?
		get() = observerRef?.get()

	fun setObserver(observer: SwishPaymentObserver) {
		observerRef = WeakReference(observer)
	}

	companion object {
	}

	/**
	 * Call setObserver first if callbacks are wanted. The amount must be a decimal integer string,
	 * because startSwishPayment parses it with toLong.
	 */
	fun startPayment(hostFragment: Fragment, payerId: String?, amount: String) {
		hostFragmentRef = WeakReference(hostFragment)
		// Nulling the reference before the request makes any delayed check or in-flight status
		// result from an earlier payment fail its reference comparison.
		paymentReference = null
		this.payerId = payerId
		GlobalScope.launch(Dispatchers.Main) {
			observer?.onPaymentStarted()

			val result = startSwishPayment(payerId, amount)
			when (result) {
				is Result.Success -> {
					val token = result.data?.paymentRequestToken
					val reference = result.data?.paymentReference

					if (token != null && reference != null) {
						paymentReference = reference
						openSwishApp(token)
						// The timeout is measured from here, after the Swish app is opened, not
						// from when the request started.
						paymentStartTime = System.currentTimeMillis()
						handler.postDelayed({
							if (paymentReference == reference) checkPaymentStatus()
						}, pollIntervalMs)
					} else {
						observer?.onPaymentError("pfc_android_swish_no_payment_token_or_payment_reference")
					}
				}
				is Result.Error -> observer?.onFailure(result.error)
				is Result.Empty -> {}
			}
		}
	}

	fun clearObserver() {
		observerRef = null
	}

	private fun clearPaymentState() {
		hostFragmentRef = null
		paymentReference = null
	}

	private fun openSwishApp(token: String) {
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse("swish://paymentrequest?token=" + token + "&callbackurl=pfcapp://topUp"))
		intent.setPackage(SwishPackages.swishPackageName)
		// If the fragment has already been collected, no activity is launched, but polling still
		// starts.
		hostFragmentRef?.get()?.startActivityForResult(intent, 812)
	}

	/**
	 * Does nothing once clearPaymentState has run or no payment has started. Each call schedules
	 * at most one follow-up check.
	 */
	fun checkPaymentStatus() {
		val reference = paymentReference ?: return

		GlobalScope.launch(Dispatchers.Main) {
			val result = getSwishPaymentStatus(reference)
			// A newer payment replaced this one while the check was in flight.
			if (paymentReference != reference) return@launch
			when (result) {
				is Result.Success -> {
					val statusResponse = result.data

					val status = statusResponse?.status

					if (statusResponse == null || status == null) {
						observer?.onPaymentError("pfc_android_swish_no_payment_status")
						return@launch
					}

					if ("pending" == status) {
						// Stop polling once the payment has been pending for more than 25 seconds
						if (System.currentTimeMillis() - paymentStartTime > 25000L) {
							observer?.onPaymentError("pfc_android_swish_gave_up_on_payment_status")
							clearPaymentState()
							return@launch
						}
						handler.postDelayed({
							if (paymentReference == reference) checkPaymentStatus()
						}, pollIntervalMs)
					} else {
						if ("success" == status) {
							// A null payerId is looked up as an empty string.
							if (session.customer.getAccountType(payerId ?: "") == AccountType.DUO) {
								analytics.track(DuoAnalyticsEvents.DUO_MOBILE_TOPUP_DONE)
							}

							observer?.onPaymentSucceeded(statusResponse.amount)
							clearPaymentState()
						} else if ("error" == status) {
							// A missing errorReason is reported as an empty string.
							observer?.onPaymentError(statusResponse.errorReason ?: "")
							clearPaymentState()
						}
					}
				}
				is Result.Error -> {
					observer?.onFailure(result.error)
					clearPaymentState()
				}
				is Result.Empty -> {}
			}
		}
	}

	// region Api calls

	private suspend fun startSwishPayment(payerId: String?, amount: String): Result<SwishStartPaymentResponse?> {
		return withContext(Dispatchers.IO) {
			val response = api.startSwishPayment(payerId ?: "",
					SwishStartPaymentRequest().apply {
						this.amount = AmountDto(amount.toLong(), "SEK")
					})
			// Any ApiResult other than ApiCallSuccess becomes an error carrying result.error.
			return@withContext when(val result = response.await()) {
				is ApiResult.ApiCallSuccess -> Result.Success(result.body)
				else -> Result.error(result.error)
			}
		}
	}

	private suspend fun getSwishPaymentStatus(paymentReference: String): Result<SwishPaymentStatusResponse?> {
		return withContext(Dispatchers.IO) {
			val response = api.getSwishPaymentStatus(paymentReference)
			return@withContext when(val result = response.await()) {
				is ApiResult.ApiCallSuccess -> Result.Success(result.body)
				else -> Result.error(result.error)
			}
		}
	}

	// endregion
}
