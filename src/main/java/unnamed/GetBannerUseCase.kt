/*
 * Fetches the banner for a place and account ID as a coroutine use case and maps the response body
 * into a Banner.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.Banner

class GetBannerUseCase(private val api: Api) : CoroutineUseCase<Banner, GetBannerUseCase.Params>() {

    data class Params(val placeId: String, val accountId: String)

    override suspend fun run(params: Params): Result<Banner> {
        return when (val r = api.getBanner(params.placeId, params.accountId).await()) {
            is ApiResult.ApiCallSuccess -> {
                // A null body or a null mapping result gives an all-null Banner with ViewId.NONE,
                // so a successful call always yields a Banner.
                Result.Success(DtoMapping.mapper.mapBanner(r.body?.response)
                        ?: Banner(null, null, null, null, Banner.ViewId.NONE, null, null))
            }
            is ApiResult.ApiCallError -> Result.Error(r)
        }
    }
}
