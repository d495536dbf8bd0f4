/*
 * Sets up a FragmentActivity whose content is a single frame with id contentFrame, the container
 * BaseNavigator commits into. Each navigation call is then checked against the back stack names
 * and the fragment showing in that frame.
 */
package unnamed

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmelio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The navigator's fragment transactions on the activity's content frame and back stack. */
@RunWith(RobolectricTestRunner::class)
class BaseNavigatorTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = R.id.contentFrame })
    }
    private val navigator = BaseNavigator(activity)
    private val fragments = activity.supportFragmentManager

    /**
     * Transactions commit asynchronously, so the main looper is idled first. The names come back
     * from bottom to top.
     */
    private fun stack(): List<String?> {
        ShadowLooper.idleMainLooper()
        return (0 until fragments.backStackEntryCount).map { fragments.getBackStackEntryAt(it).name }
    }

    @Test
    fun screensAreStackedAndPoppedByTag() {
        val home = Fragment()
        navigator.replaceFragment(home, "home")
        navigator.addFragment(Fragment(), "order")
        navigator.addFragmentWithAnimations(Fragment(), "sign")
        val details = Fragment()
        navigator.navigateToFragment(details, "details")
        // All four calls, replaceFragment included, push an entry named by the tag.
        assertEquals(listOf("home", "order", "sign", "details"), stack())
        assertSame(details, fragments.findFragmentById(R.id.contentFrame))

        // A tag not on the stack pops nothing: all four entries remain.
        navigator.popToTags("unknown")
        assertEquals(4, stack().size)

        // With several tags it pops down to and including the deepest one present, here "order",
        // leaving only "home".
        navigator.popToTags("sign", "order")
        assertEquals(listOf("home"), stack())
        assertSame(home, fragments.findFragmentById(R.id.contentFrame))

        // goBack from a single entry empties both the stack and the frame.
        navigator.goBack()
        assertEquals(emptyList<String>(), stack())
        assertNull(fragments.findFragmentById(R.id.contentFrame))
    }
}
