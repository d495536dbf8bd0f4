package unnamed

import com.calmelio.android.base.model.SmallWidgetDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads back the small widgets that WidgetRepository stored as JSON with the "small_widgets" widget. */
object SmallWidgetParser {
    fun parse(json: String?): List<SmallWidgetDto> {
        if (json.isNullOrEmpty()) return emptyList()
        // Gson returns null for a JSON null literal, which also becomes an empty list.
        return Gson().fromJson(json, object : TypeToken<List<SmallWidgetDto>>() {}.type) ?: emptyList()
    }
}
