package unnamed

import com.calmelio.android.base.model.SmallWidgetDto
import com.google.gson.Gson

/**
 * The small widgets of the "small_widgets" widget, kept as JSON in the widget's params column.
 */
object WidgetJson {
    /**
     * A new Gson on each call; an empty list gives "[]".
     */
    fun toJson(smallWidgets: List<SmallWidgetDto>): String = Gson().toJson(smallWidgets)
}
