package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Sets a fragment's arguments in one expression. */
object FragmentArgs {
    @JvmStatic
    fun <T : Fragment> putArguments(fragment: T, arguments: Bundle): T {
        // Replaces any arguments already set; must run before the fragment's state is saved.
        fragment.arguments = arguments
        return fragment
    }
}
