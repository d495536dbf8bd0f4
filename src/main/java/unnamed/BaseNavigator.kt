package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmelio.android.R

/**
 * The fragment transactions every screen change goes through: each screen is put into the
 * activity's contentFrame and kept on the back stack under its tag.
 */
open class BaseNavigator(val activity: FragmentActivity) {

    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    /** Shows the screen over the current one, which stays underneath. */
    fun addFragment(fragment: Fragment, tag: String) {
        // Enter and pop-exit slide, while exit and pop-enter are 0, so the screen underneath stays
        // still as the new one slides over it.
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right)
            .add(R.id.contentFrame, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Like addFragment, but the screen slides up from the bottom. */
    fun addFragmentWithAnimations(fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_bottom, 0, 0, R.anim.slide_out_to_bottom)
            .add(R.id.contentFrame, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Shows the screen in place of the current one; back brings the current one again. */
    fun replaceFragment(fragment: Fragment, tag: String) {
        // commit() throws once the activity has saved its state, so screen changes must come
        // before that.
        fragmentManager.beginTransaction()
            .replace(R.id.contentFrame, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Like replaceFragment, with the screens fading into each other. */
    fun navigateToFragment(fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.contentFrame, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Closes the current screen. */
    fun goBack() {
        // Asynchronous: the screen closes once pending transactions run, not when this returns.
        fragmentManager.popBackStack()
    }

    /**
     * Closes every screen from the earliest one on the back stack under any of the tags; when none
     * of them is there, nothing is closed.
     */
    fun popToTags(vararg tags: String) {
        // Read from the bottom of the stack, so the earliest matching tag wins and every entry
        // above it closes too.
        val first = (0 until fragmentManager.backStackEntryCount)
            .map { fragmentManager.getBackStackEntryAt(it).name }
            .firstOrNull { it in tags } ?: return
        fragmentManager.popBackStack(first, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Opens the Swish app's page in the store, so the customer can install it. */
    fun openSwishInstall() {
        // Opened by whichever app handles the market scheme.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SwishPackages.swishPackageName)))
    }
}
