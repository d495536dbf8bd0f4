/*
 * Fetches the questionnaire from the API on each run, mapping a call error to Result.Error, a
 * success with no body to Result.Empty and any body to Result.Success.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.SveaKycQuestionnaireDto

class GetSveaKycQuestionnaireUseCase(
    private val api: Api
) : CoroutineUseCase<SveaKycQuestionnaireDto, Unit>() {

    override suspend fun run(params: Unit): Result<SveaKycQuestionnaireDto> {
        return when (val result = api.getSveaKycQuestionnaire().await()) {
            is ApiResult.ApiCallError -> Result.Error(result)
            is ApiResult.ApiCallSuccess -> {
                val data = result.body
                if (data == null) {
                    Result.Empty()
                } else {
                    Result.Success(data)
                }
            }
        }
    }
}
