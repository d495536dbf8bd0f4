package unnamed

import com.calmelio.android.api.model.Session
import java.util.Date

/**
 * The application's session: made from what the backend grants, asked whether one is held, and
 * dropped on logout.
 */
interface SessionBuilder {
    fun createSession(turnpikeSessionId: String, expires: Date): Session

    fun isLoggedIn(): Boolean

    fun logout()
}
