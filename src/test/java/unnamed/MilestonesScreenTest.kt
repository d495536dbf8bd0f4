package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The milestones tab of the main screen in the real app, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class MilestonesScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    /** Opens the main screen on its milestones tab; gives the activity and a reader of the tab's view. */
    private fun openMilestonesTab(): Pair<MainActivity, () -> View?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_milestones
        val main = activity.supportFragmentManager.findFragmentByTag("MainScreenFragment::TAG")!!
        return activity to { main.childFragmentManager.fragments.filterIsInstance<MilestonesFragment>().singleOrNull()?.view }
    }

    @Test
    fun theMilestonesTabListsTheOpenTrophysChallengesFromTheBackend() {
        HomeBackend.signIn()
        val (activity, screen) = openMilestonesTab()
        val list = { screen()?.findViewById<RecyclerView>(R.id.recyclerView) }
        HomeBackend.await { (list()?.adapter?.itemCount ?: 0) > 0 }

        // The stand-in's user has a savings goal and a group but no card: the first open challenge is featured.
        val rows = (list()!!.adapter as MilestonesAdapter).items.map { it as ChallengeItem }
        assertEquals(listOf("create_goal", "order_card", "activate_card", "create_group"), rows.map { it.challenge.id })
        assertEquals(listOf(true, false, false, true), rows.map { it.challenge.completed })
        assertEquals(listOf(false, true, false, false), rows.map { it.isFeatured })
        assertEquals(View.VISIBLE, screen()!!.findViewById<View>(R.id.mainView).visibility)
        // The trophy's header names its batch.
        assertTrue(screen()!!.findViewById<TextView>(R.id.tvHeader).text.isNotEmpty())
        // The featured challenge is kept for the milestone dot.
        assertEquals("order_card", AppSettings(activity).challengeId)
        // Each challenge is a row of its own height, its title readable on the row's colour.
        list()!!.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list()!!.layout(0, 0, 1000, 2000)
        val drawn = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }
        assertEquals(rows.size, drawn.size)
        for (row in drawn) {
            assertTrue(row.height in 1..600)
            val title = row.findViewById<TextView>(R.id.tvTitle)
            assertTrue(title.text.isNotEmpty() && ColorUtils.calculateContrast(title.currentTextColor, (row.background as GradientDrawable).color!!.defaultColor) >= 3.0)
        }
    }

    /** Back from the card that the featured challenge opens, the tab's new view lists the challenges again. */
    @Test
    fun backFromTheFeaturedChallengeListsTheChallengesAgain() {
        HomeBackend.signIn()
        val (activity, screen) = openMilestonesTab()
        val list = { screen()?.findViewById<RecyclerView>(R.id.recyclerView) }
        HomeBackend.await { list()?.findViewHolderForAdapterPosition(1) != null }
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        HomeBackend.await { activity.supportFragmentManager.findFragmentByTag("CardFragment::TAG")?.isResumed == true }

        activity.onBackPressedDispatcher.onBackPressed()
        HomeBackend.await { list()?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(4, list()!!.adapter!!.itemCount)
    }

    @Test
    fun anAchievedTrophyShowsTheDateItWasAchieved() = HomeBackend.withFreshBackendAfter {
        // The stand-in's user has a goal and a group; ordering and activating the card achieves the rest.
        HomeBackend.signInWithActiveCard()
        val (activity, screen) = openMilestonesTab()
        val list = { screen()?.findViewById<RecyclerView>(R.id.recyclerView) }
        HomeBackend.await { (list()?.adapter as MilestonesAdapter?)?.items?.any { it is TrophyItem } == true }
        val position = (list()!!.adapter as MilestonesAdapter).items.indexOfFirst { it is TrophyItem }
        HomeBackend.await { list()!!.findViewHolderForAdapterPosition(position) != null }
        val row = list()!!.findViewHolderForAdapterPosition(position) as MilestonesAdapter.TrophyViewHolder
        assertEquals(activity.getString(R.string.milestones_date_achieved, DateFormats.Companion().formatDayMonthYear(java.util.Date())),
            row.achievedDate.text.toString())
    }
}
