package unnamed

import androidx.fragment.app.Fragment
import com.calmelio.android.app.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/** The properties sent with a screen view. */
class TrackingParams(val properties: Map<String, Any>) {
    companion object {
        @JvmStatic
        fun create(): TrackingParams = TrackingParams(emptyMap())
    }
}

/** Reports that a screen was shown to the app's analytics, under the screen's name. */
object ScreenTracker {
    @JvmStatic
    fun trackScreen(fragment: Fragment, screenName: String, params: TrackingParams) {
        // Needs an attached fragment, since requireActivity throws otherwise, and an application
        // whose generated component is an AppComponent. The properties are copied into a new
        // mutable map.
        val component = (fragment.requireActivity().application as GeneratedComponentManager<*>).generatedComponent()
        (component as AppComponent).analyticsProvider.get().track(AnalyticsEvent(screenName, params.properties.toMutableMap(), 0, null))
    }
}
