package unnamed

import com.calmelio.android.base.util.DateTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

/**
 * The Gson of the API: dates are read and written by DateTypeAdapter.
 */
object GsonProvider {
    /**
     * Every call builds a new Gson; register further adapters here before create.
     */
    fun create(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateTypeAdapter())
        .create()
}
