package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.ui.components.toolbar.ToolbarView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The groups list, opened from the main screen by the app's navigator, opens a group's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class GroupScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    @Test
    fun aGroupTappedInTheListShowsItsDetails() {
        val activity = HomeBackend.signedInActivity()

        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openGroupsList()
        val fragments = activity.supportFragmentManager
        HomeBackend.await { fragments.findFragmentByTag("GroupsListFragment::TAG")?.view != null }
        val list = fragments.findFragmentByTag("GroupsListFragment::TAG")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        HomeBackend.await { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        HomeBackend.await { fragments.findFragmentByTag("GroupDetailsV2::TAG")?.view?.findViewById<TextView>(R.id.tvTotalAmount)?.text?.isNotEmpty() == true }
        val details = fragments.findFragmentByTag("GroupDetailsV2::TAG")!!.requireView()
        assertEquals("Dinner club", details.findViewById<ToolbarView>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
