/*
 * Holds the current banner in a single LiveData owned by Default. getBanner fetches by key and
 * position on the IO dispatcher and posts the mapped banner; callers see it through observeBanner
 * rather than through the returned Result. hideBanner clears the banner locally when the ids match
 * and then asks the API to hide it. clear empties the banner.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.Banner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface BannerRepository : ClearableRepository {

    /**
     * Fetch banner with key [bannerKey] with position [position], updating [observeBanner]
     */
    suspend fun getBanner(
        bannerKey: String,
        position: String
    ): Result<Unit>

    /**
     * Hide banner with specified [bannerId]
     */
    suspend fun hideBanner(bannerId: String): Result<Unit>

    /**
     * @return [LiveData] with currently active banner
     */
    fun observeBanner(): LiveData<Banner>

    class Default(
        private val api: Api
    ) : BannerRepository {

        private val bannerLiveData = MutableLiveData<Banner>()

        override suspend fun hideBanner(bannerId: String): Result<Unit> = withContext(Dispatchers.IO) {
            // The local copy is cleared only if it is the banner being hidden, and this happens
            // before the API call, whether or not that call succeeds.
            if (bannerLiveData.value?.id == bannerId) {
                // postValue is used because this code runs on the IO dispatcher.
                bannerLiveData.postValue(null)
            }
            api.hideBanner(bannerId).await().map { Unit }
        }

        override fun clear() {
            bannerLiveData.postValue(null)
        }

        override fun observeBanner(): LiveData<Banner> {
            return bannerLiveData
        }

        override suspend fun getBanner(
            bannerKey: String,
            position: String
        ): Result<Unit> = withContext(Dispatchers.IO) {
            // A null body yields Result.Empty and leaves the LiveData untouched, so any earlier
            // banner stays visible.
            api.getBanner(bannerKey, position).await()
                .flatMap { banner ->
                    banner?.let {
                        bannerLiveData.postValue(DtoMapping.mapper.mapBanner(banner.response))
                        Result.Success(Unit)
                    } ?: Result.Empty()
                }
        }
    }
}
