/*
 * Asks the server whether an app version needs an upgrade and runs the network call on the IO
 * dispatcher. A call error becomes Result.Error wrapping the whole response. A success wraps the
 * response body, which may be null.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.AppUpgradeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface VersionControlRepository {
    suspend fun checkForUpgrade(appId: String, platform: String, version: String): Result<AppUpgradeResponse?>

    class Default constructor(private val api: Api) : VersionControlRepository {
        // The platform sent to the server is always "android", whatever is passed in.
        override suspend fun checkForUpgrade(appId: String, platform: String, version: String): Result<AppUpgradeResponse?> =
                withContext(Dispatchers.IO) {
                    // await() suspends inside the IO context until the call finishes. appId and
                    // version are passed through unchanged.
                    when (val response = api.getUpgradeStatus(appId = appId, platform = "android", version = version).await()) {
                        is ApiResult.ApiCallError -> Result.Error(response)
                        is ApiResult.ApiCallSuccess -> Result.Success(response.body)
                    }
                }
    }
}
