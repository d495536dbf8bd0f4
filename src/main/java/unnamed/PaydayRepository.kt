/*
 * Keeps payday settings and the payday sticker in sync between the API and local storage. Each
 * network call runs on the IO dispatcher and turns any non-success API result into an error
 * Result. getPayday maps the fetched sticker and inserts it through the payday DAO, whose observed
 * LiveData is exposed by getPaydayLiveData. updatePaydaySettings calls getPayday after a
 * successful update, so observers of that LiveData receive the refreshed sticker.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.PaydayResponse
import com.calmelio.android.api.entities.PaydayUpdateRequest
import com.calmelio.android.base.database.AppLocalStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface PaydayRepository {

    suspend fun updatePaydaySettings(day: Int, message: String): Result<Unit>

    fun getPaydayLiveData(): LiveData<PayDayStickerModel?>

    suspend fun getPaydaySettings(): Result<PaydayResponse>

    suspend fun getPayday(): Result<Unit>

    class Default(
        private val api: Api,
        private val localStorage: AppLocalStorage
    ) : PaydayRepository {

        override suspend fun updatePaydaySettings(day: Int, message: String): Result<Unit> =
            withContext(Dispatchers.IO) {
                val response = api
                    .updateCustomPayday(PaydayUpdateRequest(day, message))
                    .await()
                if (response !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(response.error)
                }
                // Refresh the stored sticker after a successful update.
                getPayday()
                // getPayday's result is discarded, so a failed refresh still leaves this call
                // returning Success.
                Result.Success(Unit)
            }

        // distinctUntilChanged drops emissions equal to the previous one. Re-inserting an equal
        // sticker therefore does not notify observers again.
        override fun getPaydayLiveData(): LiveData<PayDayStickerModel?> =
            localStorage.paydayDao().observePayDaySticker().distinctUntilChanged()

        override suspend fun getPaydaySettings(): Result<PaydayResponse> =
            withContext(Dispatchers.IO) {
                val response = api
                    .getCustomPayday()
                    .await()
                if (response !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(response.error)
                }
                // A success with no body yields Result.Empty rather than an error.
                response.body?.let { Result.Success(it) } ?: Result.Empty()
            }

        override suspend fun getPayday(): Result<Unit> =
            withContext(Dispatchers.IO) {
                val response = api
                    .getPayDaySticker()
                    .await()
                if (response !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(response.error)
                }
                // If the mapper returns null, Empty is returned before anything is written to the
                // DAO.
                val sticker = DtoMapping.mapper.mapPayDaySticker(response.body)
                    ?: return@withContext Result.Empty()
                localStorage.paydayDao().insert(sticker)
                Result.Success(Unit)
            }
    }
}
