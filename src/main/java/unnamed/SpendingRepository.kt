/*
 * Both loads run on the IO dispatcher, await the Api call and map its body, giving Error for a
 * failed call and Empty when mapping yields null. A successful getSpending also posts its
 * categories to the LiveData that getCategories exposes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.Spending
import com.calmelio.android.base.entities.SpendingCategory
import com.calmelio.android.base.entities.SpendingInsights
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account's spending: this month's total per category, and the spending per month of one
 * category (or all, for a null category).
 */
interface SpendingRepository {
    /** The categories of the last loaded spending. */
    fun getCategories(): LiveData<List<SpendingCategory>>

    suspend fun getSpending(accountId: String?): Result<Spending>

    suspend fun getSpendingInsights(accountId: String?, category: String?): Result<SpendingInsights>

    class Default(private val api: Api) : SpendingRepository {
        private val categories = MutableLiveData<List<SpendingCategory>>()

        override fun getCategories(): LiveData<List<SpendingCategory>> = categories

        override suspend fun getSpending(accountId: String?): Result<Spending> = withContext(Dispatchers.IO) {
            // A null account id is sent as an empty string.
            when (val response = api.getSpendingCategories(accountId.orEmpty()).await()) {
                is ApiResult.ApiCallSuccess -> {
                    // A null mapping returns Empty from withContext before the categories are
                    // touched, so observers keep the previous list.
                    val spending = DtoMapping.mapper.mapSpending(response.body) ?: return@withContext Result.Empty()
                    // postValue because this runs on an IO thread, where setValue would throw.
                    categories.postValue(spending.categories.orEmpty())
                    Result.Success(spending)
                }
                is ApiResult.ApiCallError -> Result.Error(response)
            }
        }

        override suspend fun getSpendingInsights(accountId: String?, category: String?): Result<SpendingInsights> =
            withContext(Dispatchers.IO) {
                // Unlike the account id, a null category is passed on unchanged.
                when (val response = api.getSpendingInsights(accountId.orEmpty(), category).await()) {
                    is ApiResult.ApiCallSuccess ->
                        DtoMapping.mapper.mapSpendingInsights(response.body)?.let { Result.Success(it) } ?: Result.Empty()
                    is ApiResult.ApiCallError -> Result.Error(response)
                }
            }
    }
}
