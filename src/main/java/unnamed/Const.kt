package unnamed

import com.calmelio.android.ui.main.MainActivity
import java.io.Serializable

/** Keys and values the screens share. */
object Const {
    /** The activity that holds the start (main) screen. */
    @JvmField
    val currentActivity: Class<MainActivity> = MainActivity::class.java

    /** Extra of a push or link intent: the deep link to open. */
    const val KEY_DEEP_LINK = "deep_link"

    /** Extra of a Duo invitation push: the inviter's name. */
    const val KEY_INVITER = "inviter"

    /** Where a group creation started; the icon selector's last step goes back there. */
    sealed class CreateGroupOriginContext : Serializable {
        /**
         * Passed as Serializable; deserializing creates a new instance of an object, so compare
         * with is rather than ===.
         */
        object Default : CreateGroupOriginContext()
        object GroupsList : CreateGroupOriginContext()
        object Widget : CreateGroupOriginContext()
    }
}
