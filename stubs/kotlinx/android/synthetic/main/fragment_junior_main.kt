// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served)
// generated for the layout fragment_junior_main: each looks its view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_junior_main

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calmelio.android.R
import com.calmelio.android.ui.components.toolbar.BalanceToolbarView

/**
 * This throws without a view; the plugin gave null.
 */
val Fragment.toolbar: BalanceToolbarView get() = requireView().findViewById(R.id.toolbar)
val Fragment.viewPager: ViewPager get() = requireView().findViewById(R.id.viewPager)
val Fragment.ivDashboard: ImageView get() = requireView().findViewById(R.id.ivDashboard)
val Fragment.ivTransactions: ImageView get() = requireView().findViewById(R.id.ivTransactions)
