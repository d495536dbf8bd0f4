/*
 * Defines a suspend contract for an enrollment flow and a default implementation backed by Api.
 * Each method awaits exactly one Api call and turns ApiCallError into Result.error. Success
 * becomes Result.Success, or Result.Empty when mapping through DtoMapping.mapper or a null body
 * leaves nothing to return. The implementation keeps no state besides api, so any order between
 * starting, authorizing, completing, querying and revoking an enrollment is left to callers.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.EnrollCompleteAuthorizationRequest
import com.calmelio.android.api.model.EnrollCompleteRequest
import com.calmelio.android.api.model.EnrollStartAuthorizationRequest
import com.calmelio.android.api.model.EnrollStartRequest
import com.calmelio.android.base.entities.EnrollComplete
import com.calmelio.android.base.entities.EnrollStartAuthorization
import com.calmelio.android.base.entities.EnrollState
import com.calmelio.android.base.model.EnrollIdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All methods except startEnroll take the enrollment identifier as their only argument; none of
 * them throws for API errors, which come back as Result values.
 */
interface EnrollRepository {

  suspend fun completeEnroll(enrollId: String): Result<EnrollComplete>
  suspend fun startEnrollAuthorization(enrollId: String): Result<EnrollStartAuthorization>
  suspend fun completeEnrollAuthorization(enrollId: String): Result<Unit>
  suspend fun getEnrollState(enrollId: String): Result<EnrollState>
  suspend fun getEnrollId(enrollId: String): Result<EnrollIdDto>
  suspend fun revokeEnrollment(enrollId: String): Result<Unit>
  /**
   * Takes client credentials and a vendor instead of an enrollment id, and returns no data on
   * success.
   */
  suspend fun startEnroll(clientId: String, secret: String, vendor: String): Result<Unit>

  /**
   * Every call runs on Dispatchers.IO and folds the API outcome into Result, so callers never see
   * ApiResult.ApiCallError or ApiResult.ApiCallSuccess directly.
   */
  class DefaultEnrollRepository(private val api: Api) : EnrollRepository {

    override suspend fun startEnroll(clientId: String, secret: String, vendor: String): Result<Unit> = withContext(Dispatchers.IO) {
      // Any outcome other than ApiResult.ApiCallError counts as success; the response body is ignored.
      when (val result = api.startEnroll(EnrollStartRequest(clientId, secret, vendor)).await()) {
        is ApiResult.ApiCallError -> {
          Result.error(result.error)
        }
        else -> {
          Result.Success(Unit)
        }
      }
    }

    // Passes the id straight to the API, whereas the authorization and completion calls wrap it in
    // a request object.
    override suspend fun getEnrollState(enrollId: String): Result<EnrollState> = withContext(Dispatchers.IO) {
      when (val result = api.getEnrollState(enrollId).await()) {
        is ApiResult.ApiCallError -> {
          Result.error(result.error)
        }
        is ApiResult.ApiCallSuccess -> {
          // A null from the mapper becomes Result.Empty, so callers face three outcomes: error,
          // empty and success.
          DtoMapping.mapper.mapEnrollState(result.body)?.run {
            Result.Success(this)
          } ?: Result.Empty()
        }
      }
    }

    override suspend fun completeEnrollAuthorization(enrollId: String): Result<Unit> =
      withContext(Dispatchers.IO) {
        // The request object carries only the enrollment id.
        val request = EnrollCompleteAuthorizationRequest(enrollId)
        // Only ApiResult.ApiCallError is treated as an error; every other outcome maps to Success(Unit).
        when (val result = api.completeEnrollAuthorization(request).await()) {
          is ApiResult.ApiCallError -> {
            Result.error(result.error)
          }
          else -> {
            Result.Success(Unit)
          }
        }
      }

    override suspend fun startEnrollAuthorization(enrollId: String): Result<EnrollStartAuthorization> =
      withContext(Dispatchers.IO) {
        val request = EnrollStartAuthorizationRequest(enrollId)
        when (val result = api.startEnrollAuthorization(request).await()) {
          is ApiResult.ApiCallError -> {
            Result.error(result.error)
          }
          is ApiResult.ApiCallSuccess -> {
            // Follows the same null-to-Empty rule as getEnrollState, here for the authorization
            // start payload.
            DtoMapping.mapper.mapEnrollStartAuthorization(result.body)
              ?.run {
                Result.Success(this)
              } ?: Result.Empty()
          }
        }
      }

    override suspend fun completeEnroll(enrollId: String): Result<EnrollComplete> =
      withContext(Dispatchers.IO) {
        val request = EnrollCompleteRequest(enrollId)
        when (val result = api.completeEnroll(request).await()) {
          is ApiResult.ApiCallError -> {
            Result.error(result.error)
          }
          is ApiResult.ApiCallSuccess -> {
            // Follows the same rule for the completion payload: unmappable bodies give
            // Result.Empty rather than an error.
            DtoMapping.mapper.mapEnrollComplete(result.body)
              ?.run {
                Result.Success(this)
              } ?: Result.Empty()
          }
        }
      }

    override suspend fun getEnrollId(enrollId: String): Result<EnrollIdDto> =
      withContext(Dispatchers.IO) {
        when (val result = api.getEnrollId(enrollId).await()) {
          is ApiResult.ApiCallError -> {
            Result.error(result.error)
          }
          is ApiResult.ApiCallSuccess -> {
            // The DTO is passed through unmapped; only a missing body yields Result.Empty.
            result.body?.let { Result.Success(it) } ?: Result.Empty()
          }
        }
      }

    override suspend fun revokeEnrollment(enrollId: String): Result<Unit> =
      withContext(Dispatchers.IO) {

        // Only ApiCallSuccess yields Success(Unit), and the response body is never read.
        when (val result = api.revokeEnrollment(enrollId).await()) {
          is ApiResult.ApiCallError -> {
            Result.error(result.error)
          }
          is ApiResult.ApiCallSuccess -> {
            Result.Success(Unit)
          }
        }
      }
  }
}
