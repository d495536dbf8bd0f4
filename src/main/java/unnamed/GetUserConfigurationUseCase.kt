/*
 * Fetches the user configuration from the API and maps the response body into a UserConfiguration.
 * On success it stores that configuration in the holder, then sets the repository's anti-stress
 * flag from the response's overdraft section. An API error is wrapped with Result.error. If
 * mapping returns null, Result.Empty is returned before either repository is written.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.UserConfiguration

class GetUserConfigurationUseCase(
    private val api: Api,
    private val customerRepository: UserConfigurationHolder,
    private val antiStressRepository: AntiStressRepository
) : CoroutineUseCase<UserConfiguration, Unit>() {

    override suspend fun run(params: Unit): Result<UserConfiguration> {
        val result = api.getUserConfiguration().await()

        return when (result) {
            is ApiResult.ApiCallSuccess -> {
                val userConfigResponse = result.body?.response
                val configuration = DtoMapping.mapper.mapUserConfiguration(result.body?.response)
                    ?: return Result.Empty()
                customerRepository.setUserConfiguration(configuration)

                val overdraft = userConfigResponse?.overdraft
                val antiStress = overdraft?.antiStress
                // A missing overdraft or antiStress section, or a null enabled value, all count as
                // false.
                val enabled = antiStress?.enabled == true

                antiStressRepository.antiStressEnabled = enabled
                Result.Success(configuration)
            }
            is ApiResult.ApiCallError -> Result.error(result)
        }
    }
}
