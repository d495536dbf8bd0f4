/*
 * Registers the device's push token with the backend for the signed-in customer. registerToken
 * returns at once when the session has no universal customer id, takes a language tag from the
 * device configuration, then launches a coroutine that calls the suspending helper, which builds
 * the request and awaits the API on the IO dispatcher. A failed call is passed to the error
 * handler, and a successful one produces no further action.
 */
package com.calmelio.android.app

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.PushTokenRegistrationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiErrorHandler
import unnamed.ApiResult
import unnamed.Result
import unnamed.SessionKeeper

object RegisterPushToken {
    /**
     * Maps the API outcome to Result: a success carries Unit, and an ApiCallError is wrapped whole
     * in Result.Error.
     */
    private suspend fun registerPushToken(
        api: Api,
        pushToken: String,
        ucid: String,
        language: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        val request =
            PushTokenRegistrationRequest(pushToken, ucid, "Android/11.0.2", language)
        when (val result = api.registerPushToken(request).await()) {
            is ApiResult.ApiCallSuccess -> Result.Success(Unit)
            is ApiResult.ApiCallError -> Result.Error(result)
        }
    }

    fun registerToken(
        sessionKeeper: SessionKeeper,
        token: String,
        context: Context,
        errorHandler: ApiErrorHandler,
        api: Api
    ) {
        // The request below sends session.ucid, read when the coroutine runs, not the
        // universalCustomerId checked here.
        if (sessionKeeper.session.customer.universalCustomerId == null) return
        // Falls back to Swedish when the configuration lists no locale
        var language = "sv_SE"
        if (ConfigurationCompat.getLocales(context.resources.configuration).size() > 0) {
            // Only the first configured locale is used, so a device listing en_US then sv_SE sends
            // "en_US".
            language = ConfigurationCompat.getLocales(context.resources.configuration).get(0).toString()
        }

        // GlobalScope ties the call to no lifecycle, so registerToken returns before the request
        // finishes.
        GlobalScope.launch(Dispatchers.Main) {
            val ucid = sessionKeeper.session.ucid
            val result = registerPushToken(api, token, ucid, language)
            if (result is Result.Error) {
                errorHandler.reportError(result.error, null)
            }
        }
    }
}
