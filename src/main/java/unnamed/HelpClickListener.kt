/*
 * A function object that opens the Intercom help center when clicked.
 */
package unnamed

import android.view.View
import io.intercom.android.sdk.Intercom

object HelpClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        Intercom.client().displayHelpCenter()
    }
}
