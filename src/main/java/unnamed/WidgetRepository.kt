/*
 * Fetches the widget list from the API on the IO dispatcher, maps it to Widget entities and stores
 * them in the local widget table. observeWidgets exposes that table as LiveData that emits only
 * when the list changes. Callers trigger getWidgetList to refresh and read results only through
 * the observed data. The params argument is not used.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.api.Api
import com.calmelio.android.base.database.AppLocalStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface WidgetRepository {
    suspend fun getWidgetList(params: Array<String?>? = null): Result<Unit>

    fun observeWidgets(): LiveData<List<Widget>>

    class Default(private val api: Api, private val localStorage: AppLocalStorage) : WidgetRepository {
        override suspend fun getWidgetList(params: Array<String?>?): Result<Unit> = withContext(Dispatchers.IO) {
            when (val response = api.getWidgetsList().await()) {
                is ApiResult.ApiCallSuccess -> when (val responseBody = response.body) {
                    null -> Result.Empty()
                    else -> {
                        val widgets = mutableListOf<Widget>().apply {
                            // A default-constructed Widget always heads the stored list, ahead of
                            // the mapped entries.
                            add(Widget())
                            // Each widget gets its index in the response, and only the
                            // "small_widgets" entry carries its serialized sub-widgets. Entries
                            // the mapper returns null for are skipped, so the stored indexes can
                            // have gaps.
                            responseBody.widgets.forEachIndexed { i, widgetDto ->
                                DtoMapping.mapper.mapWidget(
                                        widgetDto,
                                        i,
                                        when (widgetDto.id) {
                                            "small_widgets" -> responseBody.subWidgets?.smallWidgets
                                                    ?.let(WidgetJson::toJson)
                                            else -> null
                                        }
                                )?.let(::add)
                            }
                        }

                        localStorage.widgetDao().also { dao ->
                            dao.update(oldItems = dao.getAll(), newItems = widgets)
                        }
                        Result.Success(Unit)
                    }
                }
                else -> Result.error(response.error)
            }
        }

        override fun observeWidgets(): LiveData<List<Widget>> =
                localStorage.widgetDao().observeAll().distinctUntilChanged()
    }
}
